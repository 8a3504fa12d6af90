/*
 * A bottom dialog fragment that lets the user pick one return reason from a non-cyclic wheel.
 * Reasons arrive as a Parcelable list in the fragment arguments through newInstance, and onCreate
 * reads them before onCreateDialog builds the wheel. Each wheel move records its position in
 * selectedIndex. The commit button reports the reason at that position to the listener registered
 * with setReasonSelectionListener, then dismisses.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.evvivo.wcbjdcoupon.bean.ReturnReasonsBean
import com.lannetia.quwa.R

class SimpleSelectionDialogFragment : DialogFragment() {
    private lateinit var reasons: List<ReturnReasonsBean.DataDTO>
    private lateinit var listener: ReasonSelectionListener
    /**
     * Holds a wheel position, which is also a list index because the wheel items are built in list
     * order.
     */
    var selectedIndex = 0

    companion object {
        private const val ARG_ITEMS = "items"

        fun newInstance(reasons: List<ReturnReasonsBean.DataDTO>): SimpleSelectionDialogFragment {
            val fragment = SimpleSelectionDialogFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because the Bundle call requires one. DataDTO
            // must be Parcelable.
            args.putParcelableArrayList(ARG_ITEMS, ArrayList(reasons))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reasons is assigned only when arguments exist. The fragment must therefore come from
        // newInstance, or onCreateDialog fails on the uninitialized lateinit.
        arguments?.let {
            reasons = it.getParcelableArrayList<ReturnReasonsBean.DataDTO>(ARG_ITEMS) ?: emptyList()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PaymentDialogTheme)
        dialog.setContentView(R.layout.fragment_reason_selection_dialog)
        // A transparent window background lets the layout's own background define the visible
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setCanceledOnTouchOutside(true)
        //取消
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        //确定
        dialog.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // Defaults to the first reason if the wheel was never moved. An empty list throws
            // here. Without a listener the tap only closes the dialog.
            if (::listener.isInitialized) listener.onReasonSelected(reasons[selectedIndex])
            // Dismisses whether or not a listener was notified.
            dismiss()
        }
        val wheelview = dialog.findViewById<WheelView>(R.id.wheelview)
        wheelview.setCyclic(false)
        //设置字体大小
        wheelview.setTextSize(16F)
        //分割线的粗细
        wheelview.setDividerWidth(0)
        // A 3x line spacing combined with four visible items sets the wheel's overall height.
        wheelview.setLineSpacingMultiplier(3F)
        wheelview.setItemsVisibleCount(4)
        //自定义分割线的颜色
        wheelview.setDividerColor(resources.getColor(R.color.transparent))
        val adapterData=ArrayList<String>()
        // Only each reason's value text is shown, so the wheel index maps one-to-one onto reasons.
        reasons.forEach { adapterData.add(it.value) }
        wheelview.setAdapter(ArrayWheelAdapter(adapterData))
        wheelview.setOnItemSelectedListener(OnItemSelectedListener { index ->
            selectedIndex = index
        })
        return dialog
    }

    /**
     * The listener lives only in this instance and is not stored in the arguments. A fragment the
     * system recreates will have no listener until this is called again.
     */
    fun setReasonSelectionListener(listener: ReasonSelectionListener) {
        this.listener = listener
    }

    interface ReasonSelectionListener {
        fun onReasonSelected(reasonId: ReturnReasonsBean.DataDTO)
    }



}
