package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.DetectBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Detection reports of a product: the report picture (the first of imgs_res, else imgs), what
 * was tested and when.
 */
class GoodsDetectAdapter(data: List<DetectBean>?) :
    BaseQuickAdapter<DetectBean, BaseViewHolder>(R.layout.adapter_goodsdetect, data) {

    override fun convert(helper: BaseViewHolder?, item: DetectBean?) {
        if (helper == null || item == null) return
        val img = if (!item.imgs_res.isNullOrEmpty()) item.imgs_res[0] else item.imgs
        GlideUtil.getInstance().loadImage(mContext, helper.getView<ImageView>(R.id.goodsDetectImg), img)
        helper.setText(R.id.goodsDetectNameTv, MyUtils.getString(item.name))
            .setText(R.id.goodsDetectTimeTv, MyUtils.getString(item.detect_time))
    }
}
