/*
 * Binds one store row: it loads the logo and tag images, fills in the name and score text, and
 * turns the score into five star icons in half-star steps.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.StoreListBean
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Only item type 0 is registered, so every StoreBean in the list must report type 0 to get the
 * adapter_storelist layout.
 */
class StoreListAdapter(data: List<StoreListBean.StoreBean>?) : BaseMultiItemQuickAdapter<StoreListBean.StoreBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.adapter_storelist)

    }

    /**
     * All five star views are set on every bind, whichever branch is taken, so a recycled row
     * never keeps icons from an earlier store.
     */
    override fun convert(helper: BaseViewHolder?, item: StoreListBean.StoreBean?) {
        helper?.apply {
            val brandImg = getView<ImageView>(R.id.brandImg)
            val brandNameTv = getView<TextView>(R.id.brandNameTv)
            val jindianTv = getView<TextView>(R.id.jindianTv)
            val scoreTv = getView<TextView>(R.id.scoreTv)

            val xingImg1 = getView<ImageView>(R.id.xingImg1)
            val xingImg2 = getView<ImageView>(R.id.xingImg2)
            val xingImg3 = getView<ImageView>(R.id.xingImg3)
            val xingImg4 = getView<ImageView>(R.id.xingImg4)
            val xingImg5 = getView<ImageView>(R.id.xingImg5)

            val tagsImg = getView<ImageView>(R.id.tagsImg)

            item?.apply {
                GlideUtil.getInstance().loadImage(mContext,brandImg,logo)
                GlideUtil.getInstance().loadNoPlace(mContext,tagsImg,tags)
                brandNameTv.text = name
                scoreTv.text = score
                // An empty score counts as 5.0, so a store with no score shows five whole stars. A
                // non-empty score must parse as a number, because toFloat throws on any other
                // text.
                var xingCount = if(MyUtils.isEmpty(score)){
                    5.0f
                }else{
                    score.toFloat()
                }

                // 按评分以半星为单位设置五颗星的图标
                if(xingCount >= 5){
                    // The branches are checked from the top down, so the first one that matches
                    // wins, and any score of 5 or more, such as 6.2, lands here. xing_brand1 marks
                    // a whole star, xing_brand3 the half step and xing_brand2 the rest.
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand1)
                    xingImg4.setImageResource(R.drawable.xing_brand1)
                    xingImg5.setImageResource(R.drawable.xing_brand1)
                }else if(xingCount >= 4.5){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand1)
                    xingImg4.setImageResource(R.drawable.xing_brand1)
                    // A score from 4.5 up to just under 5 shows four whole stars and one half
                    // step.
                    xingImg5.setImageResource(R.drawable.xing_brand3)
                }else if(xingCount >= 4){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand1)
                    xingImg4.setImageResource(R.drawable.xing_brand1)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 3.5){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand1)
                    xingImg4.setImageResource(R.drawable.xing_brand3)
                    // For example, a score of 3.7 fails the 5, 4.5 and 4 checks and lands here,
                    // giving three whole stars, one half step and one xing_brand2 star.
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 3){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand1)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 2.5){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand3)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 2){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand1)
                    xingImg3.setImageResource(R.drawable.xing_brand2)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 1.5){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand3)
                    xingImg3.setImageResource(R.drawable.xing_brand2)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 1){
                    xingImg1.setImageResource(R.drawable.xing_brand1)
                    xingImg2.setImageResource(R.drawable.xing_brand2)
                    xingImg3.setImageResource(R.drawable.xing_brand2)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else if(xingCount >= 0.5){
                    xingImg1.setImageResource(R.drawable.xing_brand3)
                    xingImg2.setImageResource(R.drawable.xing_brand2)
                    xingImg3.setImageResource(R.drawable.xing_brand2)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }else{
                    // Any score below 0.5, including negative values, shows xing_brand2 on all
                    // five stars.
                    xingImg1.setImageResource(R.drawable.xing_brand2)
                    xingImg2.setImageResource(R.drawable.xing_brand2)
                    xingImg3.setImageResource(R.drawable.xing_brand2)
                    xingImg4.setImageResource(R.drawable.xing_brand2)
                    xingImg5.setImageResource(R.drawable.xing_brand2)
                }


            }


        }
    }

}
