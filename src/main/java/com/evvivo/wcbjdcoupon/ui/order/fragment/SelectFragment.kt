/*
 * Lets the user choose between refund only and return with refund. Each button opens a
 * confirmation dialog with the same warning and button texts. Only on confirm does it ask the
 * enclosing SelecteReturnTypeFragment to replace this screen with the matching child fragment and
 * title. It also hides the base layout's bottom bar.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.databinding.FragmentReturnsChildSelectBinding

/**
 * 选择仅退款/退货退款的页面
 * 备注：当待发货时，单独展示不同的布局
 */
class SelectFragment : BaseReturnFragment() {
    /**
     * Assigned in getChildView, so it must run before onViewCreated reads it, or the lateinit
     * access throws.
     */
    private lateinit var mbinding : FragmentReturnsChildSelectBinding

    override fun getChildView(inflater: LayoutInflater, container: ViewGroup?): View {
        mbinding = FragmentReturnsChildSelectBinding.inflate(inflater, container, false)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom bar belongs to the base fragment's own binding, not to this child layout.
        getBaseBinding().llBottomLayout.visibility = View.GONE
        mbinding.returnsNoRefunds.setOnClickListener {
            DialogHelper.showTipsDialog(
                context,
                DialogBean(
                    "确认仅退款吗？",
                    "您挑选的商品正在优惠如取消将失去优惠",
                    "继续操作",
                    "我再想想"
                ),
                object : MyResultCallback() {
                    // The as? cast gives null when the parent fragment is not a
                    // SelecteReturnTypeFragment, and then confirming switches nothing.
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        (parentFragment as? SelecteReturnTypeFragment)?.swichChildFragment(ReturnsNoRefundsFragment(),"仅退款")
                    }
                }
            )
        }
        // Same confirm-then-switch flow as the refund-only button, but it opens
        // ReturnsAndRefundsFragment.
        mbinding.returnsAndRefunds.setOnClickListener {
            DialogHelper.showTipsDialog(
                context,
                DialogBean(
                    "确认退货退款吗？",
                    "您挑选的商品正在优惠如取消将失去优惠",
                    "继续操作",
                    "我再想想"
                ),
                object : MyResultCallback() {
                    override fun onConfirm(dialog: Dialog?) {
                        super.onConfirm(dialog)
                        (parentFragment as? SelecteReturnTypeFragment)?.swichChildFragment(ReturnsAndRefundsFragment(),"退款退货")
                    }
                }
            )
        }

    }
}
