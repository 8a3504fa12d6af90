/*
 * Dialog fragment for choosing payment options, built through newInstance. newInstance stores the
 * product detail in the arguments bundle, and onViewCreated reads it back with a type check. The
 * host registers a PaymentDialogListener through setPaymentDialogListener, and the close icon
 * dismisses the dialog.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.lannetia.quwa.R

//颜色-尺码选择对话框
class PaymentDialogFragment : DialogFragment(){
    interface PaymentDialogListener {
        fun onPayClicked(selectedColor: String, selectedSize: String)
    }

    /**
     * This field is not in the arguments, so a fragment that the system re-creates from saved
     * state starts with a null listener until the host sets it again.
     */
    private var listener: PaymentDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.PaymentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.confirm_order_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnCancel = requireView().findViewById<ImageView>(R.id.iv_cancle)
        btnCancel.setOnClickListener { dismiss() }

        val lists = mutableListOf<Any>()
        val listcolor = mutableListOf<Any>()
        val listsize = mutableListOf<Any>()

        // Missing or wrong-typed arguments fail the is-check, so nothing is read from them.
        val data = arguments?.getSerializable(ARG_GOODS_DATA)
        if (data is ZiyingProductDetailBean.DataDTO) {
            val goods = data
        }
    }

    fun setPaymentDialogListener(listener: PaymentDialogListener?) {
        this.listener = listener
    }

    companion object {
        private const val ARG_GOODS_DATA = "arg_goods_data"

        /**
         * Keeping the data in the arguments lets it survive re-creation, which a constructor
         * parameter would not.
         */
        fun newInstance(goodsDtailData: ZiyingProductDetailBean.DataDTO): PaymentDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_GOODS_DATA, goodsDtailData)
            }
            return PaymentDialogFragment().apply { arguments = args }
        }
    }
}
