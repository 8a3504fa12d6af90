/*
 * Shows a full-screen coupon picker, anchored at the bottom, for one purchase, described by a
 * product number, an optional SKU id and a quantity. Two tabs, "use" and "not use", are tracked by
 * isSelectedUseCoupon. Each tab switch requests available coupons again with type "1" or "2". Each
 * result decides whether the list or the empty placeholder is shown, whether the selected-coupon
 * summary is visible, and whether the use button is enabled. Tapping a coupon in the list updates
 * the shown discount through the adapter's callback. The use button returns the adapter's selected
 * coupon to the caller, and the cancel button calls onCancel.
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

import com.blankj.utilcode.util.ScreenUtils
import com.evvivo.wcbjdcoupon.bean.CouponBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.CouponAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * skuId is nullable and is sent only when present; num is sent as a decimal string.
 */
class CouponSelectPopwindow(activity: Activity, productNum: String, skuId: String?, num: Int, myResultCallback: MyResultCallback) : PopupWindow() {
    private var activity: Activity
    var jianPriceTv: TextView?
    var dataCouponLayout: ViewGroup?
    var placeEmptyLayout: ViewGroup?
    var selectCouponLayout: ViewGroup?
    var useCouponBtn: Button?
    var couponAdapter: CouponAdapter?
    private val productNum: String
    private val skuId: String?
    private val num: Int
    /**
     * True for the "use" tab, false for "not use"; it picks the request type, the item view type
     * and the button state.
     */
    private var isSelectedUseCoupon = true
    private var myResultCallback: MyResultCallback
    /**
     * Builds the request from the current tab state, so it must be called after
     * isSelectedUseCoupon changes; each call replaces the adapter's data with the new result.
     */
    fun getUseCouponData() {
        val params = HashMap<String, String>()
        params["productNum"] = productNum
        // Example: on the "not use" tab the request carries type=2; on the "use" tab it carries
        // type=1.
        params["type"] = if (isSelectedUseCoupon) {
            "1"
        } else {
            "2"
        }
        if (skuId != null) {
            params["skuId"] = skuId
        }
        params["num"] = num.toString()
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getAvailableCoupons(params)
                .map(RetrofitHelper.HttpResultFuct())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressObserver<List<CouponBean>>(activity) {
                    // Retries the request with whatever tab state is current at retry time.
                    override fun reload() {
                        getUseCouponData()
                    }

                    override fun next(data: List<CouponBean>) {
                        // An empty result disables the use button and gives it the pale
                        // background, whichever tab is active.
                        if (data.isEmpty()) {
                            selectCouponLayout?.let {
                                it.visibility = View.GONE
                            }
                            dataCouponLayout?.let {
                                it.visibility = View.GONE
                            }
                            placeEmptyLayout?.let {
                                it.visibility = View.VISIBLE
                            }
                            useCouponBtn?.let {
                                it.isClickable = false
                            }
                            useCouponBtn?.let {
                                it.background = activity.resources.getDrawable(R.drawable.shape_f3bcb8_right90)
                            }
                        } else {
                            // On the "use" tab with results, the first coupon's money is shown,
                            // which matches the selectedPosition of 0 set below.
                            if (isSelectedUseCoupon && data.isNotEmpty()) {
                                useCouponBtn?.let {
                                    it.isClickable = true
                                }
                                useCouponBtn?.let {
                                    it.background = activity.resources.getDrawable(R.drawable.shape_fb536a_f83d2a_right90)
                                }
                                jianPriceTv?.let {
                                    it.text = String.format(activity.getString(R.string.place_yuan), data[0].money)
                                }
                                selectCouponLayout?.let {
                                    it.visibility = View.VISIBLE
                                }
                            } else {
                                // On the "not use" tab the list is shown but the use button stays
                                // disabled.
                                useCouponBtn?.let {
                                    it.isClickable = false
                                }
                                useCouponBtn?.let {
                                    it.background = activity.resources.getDrawable(R.drawable.shape_f3bcb8_right90)
                                }
                            }
                            dataCouponLayout?.let {
                                it.visibility = View.VISIBLE
                            }
                            placeEmptyLayout?.let {
                                it.visibility = View.GONE
                            }
                            // Items get view type 2 on the "use" tab and 3 on the "not use" tab,
                            // so the adapter can render the two tabs differently.
                            for (bean in data) {
                                if (isSelectedUseCoupon) {
                                    bean.setmTypeView(2)
                                } else {
                                    bean.setmTypeView(3)
                                }
                            }
                            couponAdapter?.let {
                                // Reset before setNewData so the selection starts at the first
                                // item of the new list; the button handler indexes data with this
                                // position.
                                it.selectedPosition = 0
                            }
                            couponAdapter?.let {
                                it.setNewData(data)
                            }
                        }
                    }
                })
    }

    /**
     * Runs after the property declarations, so every non-null val and var above gets its value
     * here before the first fetch at the end.
     */
    init {
        isSelectedUseCoupon = true
        this.activity = activity
        this.productNum = productNum
        this.skuId = skuId
        this.num = num
        this.myResultCallback = myResultCallback
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popw_coupon_select, null)
        val couponRv = view.findViewById<RecyclerView>(R.id.couponRv)
        val userLayout = view.findViewById<ViewGroup>(R.id.userLayout)
        val unUserLayout = view.findViewById<ViewGroup>(R.id.unUserLayout)
        val useLine = view.findViewById<View>(R.id.useLine)
        val unUseLine = view.findViewById<View>(R.id.unUseLine)
        val dialogRootLayout = view.findViewById<ViewGroup>(R.id.dialogRootLayout)
        jianPriceTv = view.findViewById(R.id.jianPriceTv)
        val useTv = view.findViewById<TextView>(R.id.useTv)
        val unUseTv = view.findViewById<TextView>(R.id.unUseTv)
        dataCouponLayout = view.findViewById(R.id.dataCouponLayout)
        placeEmptyLayout = view.findViewById(R.id.placeEmptyLayout)
        selectCouponLayout = view.findViewById(R.id.selectCouponLayout)
        useCouponBtn = view.findViewById(R.id.useCouponBtn)
        couponRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        couponAdapter = CouponAdapter()
        couponAdapter?.let {
            // Called by the adapter with the chosen coupon; a null coupon is ignored and the last
            // shown amount stays.
            it.setMyResultCallback(object : MyResultCallback() {
                override fun onResult(couponBean: CouponBean?) {
                    if (couponBean == null) {
                        return
                    }
                    jianPriceTv?.let {
                        it.text = String.format(activity.getString(R.string.place_yuan), couponBean.money)
                    }
                }
            })
        }
        couponRv.adapter = couponAdapter
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val h = ScreenUtils.getScreenHeight()
        val layoutParams = dialogRootLayout.layoutParams
        // Dialog height scales with the screen, based on an 812-high design with a 600-high dialog
        if (h == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Multiplying before dividing keeps integer precision: a 1624-pixel screen gives 1624
            // * 600 / 812 = 1200, and a 2000-pixel screen gives 1200000 / 812 = 1477 after
            // truncation.
            layoutParams.height = h * 600 / 812
        }
        dialogRootLayout.layoutParams = layoutParams
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val unUseCouponBtn = view.findViewById<Button>(R.id.unUseCouponBtn)
        // onCancel is sent, and the popup dismissed, only when couponAdapter is non-null.
        unUseCouponBtn.setOnClickListener {
            couponAdapter?.let {
                myResultCallback.onCancel()
                dismiss()
            }
        }
        // Setting a click listener makes the button clickable; later fetch results may turn that
        // off again through isClickable.
        useCouponBtn?.let {
            it.setOnClickListener {
                couponAdapter?.let { adapter ->
                    if (isSelectedUseCoupon && adapter.data.size > 0) {
                        // A coupon is passed back only on the "use" tab with a non-empty list; in
                        // every case the popup is then dismissed.
                        myResultCallback.onResult(adapter.data[adapter.getSelectedPosition()])
                    }
                    dismiss()
                }
            }
        }
        isSelectedUseCoupon = true
        userLayout.setOnClickListener {
            // Tapping the tab that is already active does nothing, so it does not start a
            // duplicate request.
            if (!isSelectedUseCoupon) {
                isSelectedUseCoupon = true
                useLine.visibility = View.VISIBLE
                unUseLine.visibility = View.INVISIBLE
                useTv.setTextColor(activity.resources.getColor(R.color.color_FB422E))
                unUseTv.setTextColor(activity.resources.getColor(R.color.color_9b9b9b))
                selectCouponLayout?.let {
                    it.visibility = View.VISIBLE
                }
                getUseCouponData()
            }
        }
        unUserLayout.setOnClickListener {
            if (isSelectedUseCoupon) {
                isSelectedUseCoupon = false
                useLine.visibility = View.INVISIBLE
                unUseLine.visibility = View.VISIBLE
                useTv.setTextColor(activity.resources.getColor(R.color.color_9b9b9b))
                unUseTv.setTextColor(activity.resources.getColor(R.color.color_FB422E))
                selectCouponLayout?.let {
                    it.visibility = View.GONE
                }
                getUseCouponData()
            }
        }
        // The first load uses the "use" tab state set at the top of init.
        getUseCouponData()
    }


    fun show(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }


}
