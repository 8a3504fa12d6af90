/*
 * Lists goods together with their detection data: image, title, detection count and, when
 * detect_info is present, its times, time and name. Each row has two tap targets, and both pass
 * product_num. The image opens ZiyingGoodsDetailActivity, and the rest of the row opens
 * GoodsDetectActivity.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.ui.activity.GoodsDetectActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

class DetectGoodsAdapter(data: List<ZiyingGoodsListData.DataDTO>?) : BaseMultiItemQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
        if (helper == null) return
        val goodsImg = helper.getView<ImageView>(R.id.detectGoodsImg)
        val titleTv = helper.getView<TextView>(R.id.detectGoodsTitletv)
        val timesTv = helper.getView<TextView>(R.id.detectGoodsTimesTv)
        val timeTv = helper.getView<TextView>(R.id.detectGoodsTimeTv)
        val nameTv = helper.getView<TextView>(R.id.detectGoodsNameTv)
        val historyCountTv = helper.getView<TextView>(R.id.detectGoodsHistoryCountTv)
        val itemLayout = helper.getView<ViewGroup>(R.id.detectItemLayout)
        item?.let {
            GlideUtil.getInstance().loadImage(mContext, goodsImg, item.imgurl)
            titleTv.text = item.title
            historyCountTv.text = item.detect_count
            // Detection fields are cleared first and filled only when detect_info is present.
            timesTv.text = ""
            timeTv.text = ""
            nameTv.text = ""
            item.detect_info?.let {
                timesTv.text = it.detect_times
                timeTv.text = it.detect_time
                nameTv.text = it.name
            }
            goodsImg.setOnClickListener {
                ZiyingGoodsDetailActivity.start(mContext,item.product_num)
            }

            itemLayout.setOnClickListener {
                GoodsDetectActivity.start(mContext,item.product_num)
            }

        }
    }

    /**
     * The layout is registered under item type 3 rather than 0, so only items that report type 3
     * are inflated with it.
     */
    init {
        addItemType(3, R.layout.adapter_detectgoods)
    }
}
