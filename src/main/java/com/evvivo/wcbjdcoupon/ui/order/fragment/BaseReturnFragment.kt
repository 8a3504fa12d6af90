package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvivo.wcbjdcoupon.bean.ReturnReasonsBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.dialog.SimpleSelectionDialogFragment
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.databinding.FragmentBaseReturnBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base of the after-sales request pages: a base layout (amount row, submit bar) around the page's
 * own view from getChildView, the order of the host, and the reasons of getRefundType.
 */
abstract class BaseReturnFragment : Fragment() {

    /** The base layout; set in onCreateView. */
    @get:JvmName("baseBindingValue")
    lateinit var baseBinding: FragmentBaseReturnBinding

    /** The reason the user picked; null until one is picked. */
    var reasonBean: ReturnReasonsBean.DataDTO? = null

    /** The reasons loaded by getRefundType, in the server's order; null until loaded. */
    private var reasons: List<ReturnReasonsBean.DataDTO>? = null
    private var reasonType: String? = null

    /** A listener waiting for the reasons to load, shown the dialog once they arrive. */
    private var pendingListener: SimpleSelectionDialogFragment.ReasonSelectionListener? = null

    /** The order of the host ReturnGoodsRefundActivity (null under any other host). */
    @get:JvmName("orderDetailBeanValue")
    val orderDetailBean: ZiyingOrderDetailBean.DataDTO?
        get() = (activity as? ReturnGoodsRefundActivity)?.orderItem

    /** The page's own view, put into the base layout's container. */
    abstract fun getChildView(inflater: LayoutInflater, container: ViewGroup?): View

    fun getBaseBinding(): FragmentBaseReturnBinding = baseBinding

    fun getOrderDetailBean(): ZiyingOrderDetailBean.DataDTO? = orderDetailBean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseBinding = FragmentBaseReturnBinding.inflate(inflater, container, false)
        baseBinding.flReturnChild.addView(getChildView(inflater, baseBinding.flReturnChild))
        return baseBinding.root
    }

    /**
     * Loads the reasons of type (1 refund only, 2 return and refund) and keeps them; a listener
     * waiting in showSlecteReasonPP gets the dialog when they arrive.
     */
    fun getRefundType(type: String) {
        reasonType = type
        val params: MutableMap<String, String?> = HashMap()
        params["type"] = type
        RetrofitHelper.setParamsCompleteGetAPI(params)
            .getRefundType(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<ReturnReasonsBean>(context) {
                override fun next(bean: ReturnReasonsBean) {
                    if (bean.code != 1) {
                        pendingListener = null
                        if (!MyUtils.isEmpty(bean.message)) ToastUtils.toast(bean.message)
                        return
                    }
                    reasons = bean.data ?: emptyList()
                    pendingListener?.let {
                        pendingListener = null
                        showSlecteReasonPP(it)
                    }
                }
            })
    }

    /**
     * Shows the reason dialog with listener; with no reasons loaded yet, loads them first (type of
     * the last getRefundType, else "1") and shows it then.
     */
    fun showSlecteReasonPP(listener: SimpleSelectionDialogFragment.ReasonSelectionListener) {
        val list = reasons
        if (list == null) {
            pendingListener = listener
            getRefundType(reasonType ?: "1")
            return
        }
        if (list.isEmpty()) {
            ToastUtils.toast("暂无售后原因")
            return
        }
        if (!isAdded) return
        val dialog = SimpleSelectionDialogFragment.newInstance(list)
        dialog.setReasonSelectionListener(listener)
        dialog.show(childFragmentManager, "reasons")
    }
}
