/*
 * Hosts the after-sales application and decides its first screen from the order status.
 * swichChildFragment swaps the child in container_layout and sets the hosting activity's title.
 * Child screens such as SelectFragment call back into it to move to the next step.
 */
package com.evvivo.wcbjdcoupon.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentSelecteReturnTypeBinding

/**
 * 售后申请页面
 * 如果是待发货的订单则展示一个页面，否则展示另外一个页面
 */
open class SelecteReturnTypeFragment(val status:Int?) : AfterSalesFragment() {
    /**
     * Assigned in onCreateView, before onViewCreated uses container_layout through the child
     * transaction.
     */
    private lateinit var binding : FragmentSelecteReturnTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSelecteReturnTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a null status or any id other than TO_BE_SHIPPED's shows SelectFragment.
        // Only TO_BE_SHIPPED goes straight to the refund screen.
        if (status == null || status != OrderHelper.OrderStatus.TO_BE_SHIPPED.statusId){
            swichChildFragment(SelectFragment(), "选择售后类型")
        }else{
            //待发货的订单就`仅退款`
            swichChildFragment(ReturnsTobeShippedFragment(), "申请退款")
        }
    }

    /**
     * 替换内容
     */
    open fun swichChildFragment(fragment : Fragment,title : String = "售后"){
        (activity as? ReturnGoodsRefundActivity)?.setTitle(title)
        // The replace call keeps one child at a time, and without addToBackStack, Back does not
        // return to the previous child. The title is set only when hosted by
        // ReturnGoodsRefundActivity, but the swap happens either way.
        childFragmentManager.beginTransaction()
            .replace(R.id.container_layout, fragment)
            .commit()
    }
}
