/*
 * Shows a full-screen popup, anchored at the bottom, that lists a product's coupons in two lists:
 * coupons already received and coupons that can still be received. The constructor inflates the
 * layout, attaches one CouponAdapter to each list and starts the optimal-coupons request right
 * away, so data may arrive before or after show is called. Tapping a receivable coupon calls
 * receiveCoupon. On success it sets isReceiverCoupon and fetches again, so both lists refresh.
 * Both close paths dismiss the popup and call the caller's callback only if a coupon was received
 * while the popup existed.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvivo.wcbjdcoupon.bean.CouponBean
import com.evvivo.wcbjdcoupon.bean.OptimalCouponsBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.CouponAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * mProduceNum is sent as the productNum parameter on every fetch; the callback may be null, in
 * which case closing only dismisses.
 */
class CouponGetPopwindow(private val mActivity: Activity, private val mProduceNum: String, myResultCallback: MyResultCallback?) : PopupWindow() {
    /**
     * Backs the received-coupons list; it is replaced wholesale by setNewData on each fetch that
     * returns received coupons.
     */
    var yilingAdapter: CouponAdapter?
    var lingAdapter: CouponAdapter?
    private var isReceiverCoupon = false

    /**
     * Container for the received section; its visibility is toggled by each fetch result.
     */
    var unGetCouponLayout: ViewGroup?
    var receiveTitleTv: TextView?
    var couponPricePopwTv: TextView?
    var canReceiverTitleTv: TextView?
    var getCouponLayout: ViewGroup?

    init {
        isReceiverCoupon = false
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // popup's size comes from the width and height set below.
        val view = inflater.inflate(R.layout.popw_coupon, null)
        val yilingquCouponRv = view.findViewById<RecyclerView>(R.id.yilingquCouponRv)
        val lingquCouponRv = view.findViewById<RecyclerView>(R.id.lingquCouponRv)
        unGetCouponLayout = view.findViewById(R.id.unGetCouponLayout)
        receiveTitleTv = view.findViewById(R.id.receiveTitleTv)
        couponPricePopwTv = view.findViewById(R.id.couponPricePopwTv)
        canReceiverTitleTv = view.findViewById(R.id.canReceiverTitleTv)
        getCouponLayout = view.findViewById(R.id.getCouponLayout)
        yilingquCouponRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        yilingAdapter = CouponAdapter()
        yilingquCouponRv.adapter = yilingAdapter
        lingquCouponRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        lingAdapter = CouponAdapter()
        lingquCouponRv.adapter = lingAdapter
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With both flags false, touches outside the content do not dismiss the popup, so it
        // closes only through the button or background listeners below.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val zhidaoleBtn = view.findViewById<Button>(R.id.zhidaoleBtn)
        // Dismiss runs first, then the callback, so the caller sees the popup already closed when
        // onResult fires.
        zhidaoleBtn.setOnClickListener {
            dismiss()
            if (isReceiverCoupon && myResultCallback != null) {
                myResultCallback.onResult()
            }
        }
        val couponBg = view.findViewById<View>(R.id.couponBg)
        couponBg.setOnClickListener {
            dismiss()
            if (isReceiverCoupon && myResultCallback != null) {
                myResultCallback.onResult()
            }
        }
        // Runs during construction; it reads the view fields, so it must stay after they are
        // assigned above.
        getCouponData()
    }

    private fun getCouponData() {
        val params = HashMap<String, String>()
        params["productNum"] = mProduceNum
        // The same params map is passed to setParamsCompleteGetAPI and to getOptimalCoupons; the
        // network call runs on the IO scheduler and next runs on the main thread, where touching
        // views is allowed.
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getOptimalCoupons(params)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<OptimalCouponsBean>(mActivity) {
                    override fun next(data: OptimalCouponsBean) {
                        // A null section, a null list and an empty list are all treated the same:
                        // no received coupons.
                        if (data.received != null && data.received.coupons != null && data.received.coupons.size != 0) {
                            unGetCouponLayout?.let {
                                it.visibility = View.VISIBLE
                            }
                            receiveTitleTv?.let {
                                it.text = MyUtils.getString(data.received.title)
                            }
                            couponPricePopwTv?.let {
                                it.text = MyUtils.getString(data.received.money)
                            }
                            for (bean in data.received.coupons) {
                                // Marks each coupon as already obtained before it reaches the
                                // adapter.
                                bean.setGet(true)
                                bean.setmTypeView(1)
                            }
                            yilingAdapter?.let {
                                it.setNewData(data.received.coupons)
                            }
                        } else {
                            // Sections are hidden here. The available section, once hidden by one
                            // fetch, stays hidden even if a later fetch returns coupons for it.
                            unGetCouponLayout?.let {
                                it.visibility = View.GONE
                            }
                        }
                        // Same null-or-empty test as above, applied to the receivable section.
                        if (data.canReceive != null && data.canReceive.coupons != null && data.canReceive.coupons.size != 0) {
                            canReceiverTitleTv?.let {
                                it.text = MyUtils.getString(data.canReceive.title)
                            }
                            for (bean in data.canReceive.coupons) {
                                bean.setmTypeView(1)
                            }
                            lingAdapter?.let {
                                it.setNewData(data.canReceive.coupons)
                            }
                            lingAdapter?.let {
                                // Attached again on every successful fetch; each call replaces the
                                // previous listener, so only one receive request is sent per tap.
                                it.setOnItemClickListener { adapter, view, position ->
                                    val couponId = (adapter.getItem(position) as CouponBean).couponId
                                    receiveCoupon(couponId)
                                }
                            }
                        } else {
                            getCouponLayout?.let {
                                it.visibility = View.GONE
                            }
                        }
                    }
                })
    }

    /**
     * The MyResultCallback passed here is separate from the one given to the constructor; it only
     * reacts to a successful receive.
     */
    fun receiveCoupon(couponId: String) {
        NetworkUtils.receiverCoupon(mActivity, couponId, 1, object : MyResultCallback() {
            override fun onResult() {
                super.onResult()
                ToastUtils.toast(mActivity.getString(R.string.coupon_receiver_success))
                // Set before the refetch so that a later close notifies the caller even if the
                // refetch fails.
                isReceiverCoupon = true
                getCouponData()
            }
        })
    }



    /**
     * Offsets of 0, 0 with Gravity.BOTTOM pin the full-screen content to the bottom of the
     * parent's window.
     */
    fun show(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }


}
