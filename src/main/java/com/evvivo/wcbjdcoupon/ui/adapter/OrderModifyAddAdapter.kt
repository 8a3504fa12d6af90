/*
 * Lists AddressBean.DataDTO addresses and highlights the one whose id matches selectAddId. That
 * field is the shared selection state: convert reads it to color each row. A row tap writes it,
 * reports the new id through callback.onCallback and rebinds every row, so the old and new
 * selections repaint. Tapping the edit icon instead hands the whole item to callback.onResult.
 * setSelectedAddId only changes the field, so the change shows after the next rebind.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import java.math.BigDecimal

class OrderModifyAddAdapter(data: List<AddressBean.DataDTO>?, var selectAddId: String?, var callback: MyResultCallback) :
    BaseMultiItemQuickAdapter<AddressBean.DataDTO, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.adapter_order_modifyadd)
    }

    fun setSelectedAddId(id: String?) {
        selectAddId = id
    }

    fun getSelectedAddId(): String? {
        return selectAddId
    }

    override fun convert(helper: BaseViewHolder?, item: AddressBean.DataDTO?) {
        helper?.let { holder ->
            val rootLayout = holder.getView<ViewGroup>(R.id.rootLayout)
            val addressTv = holder.getView<TextView>(R.id.addressTv)
            val phoneTv = holder.getView<TextView>(R.id.phoneTv)
            val xiugaiImg = holder.getView<ImageView>(R.id.xiugaiImg)
            val lineView = holder.getView<View>(R.id.lineView)

            item?.let {
                addressTv.text = item.province_str + item.city_str + item.area_str + item.address + item.house_number
                var phoneString = mContext.getString(R.string.place_kongge)
                // The place_kongge string receives the name first, then the mobile number.
                phoneString = java.lang.String.format(phoneString, item.name, item.mobile)
                phoneTv.text = phoneString

                selectAddId?.let {
                    // Ids are compared as BigDecimal, so both must parse as numbers or a
                    // NumberFormatException is thrown. A match needs equal value and scale, so "7"
                    // equals "007" but not "7.0".
                    val selected = BigDecimal(selectAddId) == BigDecimal(item.id)
                    setViewStatus(selected, rootLayout, addressTv, phoneTv, xiugaiImg)
                } ?: setViewStatus(false, rootLayout, addressTv, phoneTv, xiugaiImg)

                rootLayout.setOnClickListener { view ->
                    if (selectAddId!=null && BigDecimal(selectAddId) == BigDecimal(item.id)) return@setOnClickListener
                    selectAddId = item.id
                    callback.onCallback(item.id)
                    // A full refresh is needed because the previously selected row only drops its
                    // highlight when it is rebound.
                    notifyDataSetChanged()
                }
                xiugaiImg.setOnClickListener {
                    callback.onResult(item)
                }

                lineView.visibility = if (holder.adapterPosition==data.size-1) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * true: 被选中，浅橙色
     */
    private fun setViewStatus(select: Boolean, rootLayout: ViewGroup, addTv: TextView, phoneTv: TextView, xiugaiImg: ImageView) {
         // Both branches set all four views, so a recycled row keeps none of its earlier look.
         if (select) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fff1e7))
            addTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6600))
            phoneTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6600))
            xiugaiImg.setImageResource(R.drawable.xiugai_huangse_order)
        } else {
            rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white))
             addTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_323233))
            phoneTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_323233))
            xiugaiImg.setImageResource(R.drawable.xiugai_huise_order)
        }
    }
}
