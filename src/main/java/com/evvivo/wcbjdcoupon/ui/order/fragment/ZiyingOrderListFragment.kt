/*
 * Shows one tab of the order list, filtered by a single status, and loads it when the fragment
 * first becomes visible. lazyLoad reads the status from the arguments set by newInstance and wires
 * the adapter callbacks to the presenter. It also gives the list a loader that requests a page
 * with page, pnum and an optional status filter. Taps record the row in current_operation_postion;
 * onResume consumes that index and, when it still points at a row, reloads the whole list and
 * checks the return-coupon popup again. Cancel results toast server errors and refresh the list
 * either way.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.DeductVipDialogBean
import com.evvivo.wcbjdcoupon.bean.ReturnCouponBean
import com.evvivo.wcbjdcoupon.bean.ZiyingOrderCancelBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderListBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.presenter.ZiyingOrderContract
import com.evvivo.wcbjdcoupon.presenter.ZiyingOrderPresenter
import com.evvivo.wcbjdcoupon.ui.adapter.ziying.ZiyingOrderAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.PictureUrlDialog
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentZiyingOrderListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedHashMap

//自营订单列表
class ZiyingOrderListFragment : LazyLoadFragment(),
    ZiyingOrderContract.View {
    /**
     * Created in initView only when an activity is attached; every use goes through ?. so a null
     * presenter silently drops clicks.
     */
    private var presenter: ZiyingOrderPresenter? = null
    /**
     * Stays null until lazyLoad reads it from the arguments; while null, no status parameter is
     * sent, so the list is unfiltered.
     */
    var orderStatus: OrderHelper.OrderStatus? = null
    /**
     * Row the user last acted on, or -1 for none; set by the click listeners and the adapter
     * callback, and reset to -1 each time onResume reads it.
     */
    var current_operation_postion: Int = -1
    /**
     * Assigned in setContentView, which must run before lazyLoad or any refresh touches it.
     */
    lateinit var binding: FragmentZiyingOrderListBinding

    companion object {
        private const val ORDER_STATUS = "order_status"
        /**
         * Stores the status as a Serializable argument so it comes back when the fragment is
         * recreated; a null status gives the unfiltered list.
         */
        fun newInstance(orderStatus: OrderHelper.OrderStatus?): ZiyingOrderListFragment {
            val fragment = ZiyingOrderListFragment()
            val args = Bundle()
            args.putSerializable(ORDER_STATUS, orderStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = FragmentZiyingOrderListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        activity?.run {
            // Inside run, this is the host activity, and the fragment is passed as the contract
            // view.
            presenter = ZiyingOrderPresenter(this, this@ZiyingOrderListFragment)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // A missing argument or any value that is not an OrderStatus leaves orderStatus unchanged.
        val orderStatus = arguments?.getSerializable(ORDER_STATUS)
        if (orderStatus is OrderHelper.OrderStatus) {
            this.orderStatus = orderStatus
        }
        binding.xrcyOrderList.layoutManager = LinearLayoutManager(
            context
        ).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The callback's String overload cancels an order by number; its Int overload records the
        // row being acted on.
        val adapter = ZiyingOrderAdapter(
            R.layout.ziying_order_list_item,
            this.orderStatus,

            object :  MyResultCallback(){
                override fun onCallback(orderNumer: String) {
                    // Sends operation 2 for the order number and handles the reply inline,
                    // toasting a non-empty message when code is not 1.
                    OrderHelper.operationOrder(
                        orderNumer,
                        2,
                        object : ProgressObserver<ZiyingOrderCancelBean>(context) {
                            override fun next(dataEntity: ZiyingOrderCancelBean) {
                                //固定code为1的时候成功
                                if (dataEntity.code != 1) {
                                    if (!MyUtils.isEmpty(dataEntity.message)) {
                                        ToastUtils.toast(dataEntity.message)
                                    }
                                }

                                // Refreshes the whole list whatever the result, so the rows show
                                // the server's current state.
                                binding.xrcyOrderList.autoRefrensh()

                            }
                        })
                }

                override fun onCallback(position: Int) {
                    super.onCallback(position)
                    current_operation_postion=position
                }

            })
        adapter.setEmptyView(View.inflate(context, R.layout.neworder_deatil_empty, null))
        // Positions below zero are ignored; otherwise the presenter handles the child view first,
        // and the row is remembered afterwards for onResume.
        adapter.setOnItemChildClickListener { ad, view, position ->
            if (position < 0) {
                return@setOnItemChildClickListener
            }
            //记录当前正在处理的item的位置
            presenter?.onChilidClick(ad, view, position, adapter.orderStatus)
            current_operation_postion = position
        }

        adapter.setOnItemClickListener { ad, view, position ->
            if (position < 0) {
                return@setOnItemClickListener
            }
            // Unlike the child-click path, here the row is recorded before the presenter call.
            current_operation_postion = position
            presenter?.onItemClick(
                ad, view, position,
                adapter.orderStatus
            )
        }
        binding.xrcyOrderList.adapter = adapter
        //加载更多
        binding.xrcyOrderList
            .setOnLoadData { index: Int, pnum: Int ->
                val params =
                    HashMap<String, String>()
                // Example: with index 1 and pnum 10, the request carries page=1 and pnum=10, plus
                // status=statusId when a status is set.
                params["page"] = index.toString()
                params["pnum"] = pnum.toString()
                this.orderStatus?.let {
                    params["status"] = it.statusId.toString()
                }
                // Builds the request, unwraps the response into the list of rows and moves to the
                // main thread; the stream is returned to the list view for the page load.
                RetrofitHelper.setParamsCompleteGetAPI(params)
                    .getZiyingOrderList(params)
                    .map(RetrofitHelper.HttpResultFuct<List<ZiyingOrderListBean.DataDTO>>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { t -> t }

            }

        // Asks the list not to show its own dialog while loading.
        binding.xrcyOrderList.setShowDialog(false)
        // Placed after setOnLoadData so the loader is in place when this first load starts.
        binding.xrcyOrderList.autoRefrensh() //自动加载一次
        //判断优惠券弹窗
        returnCouponPopUp()

    }


    /**
     * Reloads the whole list, which is skipped when there is no host activity or it is finishing.
     */
    override fun onRefreshData() {
        refrenshAllData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //刷新所有数据
    private fun refrenshAllData() {
        activity?.run {
            if (!this.isFinishing) {
                binding.xrcyOrderList?.let {
                    it.refresh()
                }
            }
        }


    }

    //刷新一条数据
    private fun refrenshData(
        adapter: ZiyingOrderAdapter,
        dataEntity: ZiyingOrderListBean.DataDTO,
        position: Int
    ) {
        // Rows in the waiting-payment tab are redrawn in place, with the new entity as payload; in
        // any other tab the row is removed from the adapter.
        if (adapter.orderStatus == OrderHelper.OrderStatus.WAITING_PAYMENT) {
            adapter.notifyItemChanged(position, dataEntity)
        } else {
            adapter.remove(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground checks the row touched last.
        refrenshCurrentOperationItem()
    }

    //刷新当前正在处理的item
    private fun refrenshCurrentOperationItem() {
        // Reads and clears the index first, so one stored position triggers at most one reload.
        // Example: index 3 with 5 rows reloads, while index 3 with 2 rows, or index -1, does
        // nothing.
        val index = current_operation_postion
        current_operation_postion = -1
        val adapter = binding.xrcyOrderList?.adapter
        (adapter as? BaseQuickAdapter<*, *>)?.let { adt ->
            if (index != -1 && adt.data.size > index) {
                adt
            } else {
                null
            }

        }?.let { ad ->
            refrenshAllData()
            // The matched adapter only acts as a guard: the whole list reloads, and the
            // return-coupon popup is requested again.
            returnCouponPopUp()
        }
    }

    /**
     * 返回优惠券弹窗（点击确认后跳转领券中心）
     */
    private fun returnCouponPopUp() {
        val params =
            LinkedHashMap<String, String>()
        // Fetches the popup data on the io scheduler and handles it on the main thread; a null
        // result shows no dialog.
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .returnCouponPopUp(params)
            .map(RetrofitHelper.HttpResultFuct<ReturnCouponBean.Data>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ProgressObserver<ReturnCouponBean.Data>(context) {
                override fun next(dataEntity: ReturnCouponBean.Data?) {
                    dataEntity?.let {
                        // Confirming the dialog opens the coupon center with 1, just as
                        // DetailReturnCouponCallback does.
                        DialogHelper.showCouponBackDialog(activity, it,
                            object : MyResultCallback() {
                                override fun onConfirm(dialog: Dialog?) {
                                    super.onConfirm(dialog)
                                    IntentUtils.gotoCouponCenterActivity(
                                        activity,
                                        1

                                    )
                                }
                            }
                        )
                    }
                }

            })
    }


    /**
     * 显示扣除vip积分弹窗
     */
    private fun showDeductVipDialog() {
        // Asks the server for the deduct-VIP prompt; nothing is shown when the data is null or has
        // no pop_img.
        NetworkUtils.showDeductVipDialog(context, object : NetworkUtils.NetworkCallBack {
            override fun onSuccess(data: DeductVipDialogBean?) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.pop_img)) {
                        PictureUrlDialog.tipDialogOK(context, data.pop_img, 0, object :
                            MyResultCallback() {
                            override fun onCancel(dialog: Dialog?) {
                                // Cancelling the picture dialog opens pop_url in a web view, but
                                // only when it is non-empty.
                                if (!TextUtils.isEmpty(data.pop_url)) {
                                    IntentUtils.gotoWebView(context, data.pop_url, null)
                                }
                            }

                        })
                    }
                }

            }
        })
    }

}
