/*
 * Shows a list of product reviews, each with avatar, name, time, bought variant, recommendation, a
 * five-image star rating, comment text, seller reply and an embedded grid of uploaded media. The
 * adapter creates its own holder type so the view binding and grid spacing are set up once per
 * view, and convert then fills every part from the item on each bind. A review with status 3 shows
 * only a failed-review panel that links to the review rule screen. The comment and reply texts
 * each have a tap toggle that switches between two lines and a long form.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean
import com.evvivo.wcbjdcoupon.bean.CommentUploadFileBean
import com.evvivo.wcbjdcoupon.ui.activity.CommentReviewRuleActivity
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.widget.GridSpaceItemDecoration
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.AdapterCommentBinding

class CommentAdapter(data: List<CommentDetailsBean.DataBean>?)   :
    BaseMultiItemQuickAdapter<CommentDetailsBean.DataBean, CommentAdapter.Holder>(data as MutableList<CommentDetailsBean.DataBean>?) {
    /**
     * The grid spacing decoration is added here, once per created view, because each
     * addItemDecoration call stacks another spacing and convert runs on every rebind.
     */
    class Holder(view: View, mContext: Context) : BaseViewHolder(view) {
        var binding: AdapterCommentBinding

        init {
            binding =  AdapterCommentBinding.bind(view)
            binding.imgsVideoCommentItemRecyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    mContext,
                    mContext.resources.getDimension(R.dimen.dp_5)
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment, parent, false)
        return Holder(
            view,
            parent.context
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: Holder, item: CommentDetailsBean.DataBean?) {
        val binding = helper.binding
        if (binding!=null && item!=null){
            GlideUtil.getInstance().loadImage(
                mContext,
                binding!!.userHeadImg,
                item.avatar
            )
            binding!!.userNameTv.text = item.nickname
            binding!!.commentTimeTv.text = item.create_time_txt
            binding!!.goodsSkuTv.text = String.format(mContext.getString(R.string.place_yigou),item.standard_json)
            // Status 3 shows only the failed-review panel and skips all other content binding; any
            // other status shows the review panel with recommendation, stars, text, reply and
            // media.
            if (MyUtils.isEqueals(item.status,3)){
                binding!!.commentReviewFailedLayout.visibility = View.VISIBLE
                binding!!.commentReviewSuccessLayout.visibility = View.GONE
            }else{
                binding!!.commentReviewFailedLayout.visibility = View.GONE
                binding!!.commentReviewSuccessLayout.visibility = View.VISIBLE
                // A recommend value equal to 1 selects the recommended icon and text; any other
                // value selects the not-recommended pair.
                if (MyUtils.isEqueals(item.recommend,1)){
                    binding!!.recommendCommentItemImg.setImageResource(R.drawable.tuijian_hongse)
                    binding!!.recommendCommentItemTv.text = mContext.getString(R.string.tuijian)
                }else{
                    binding!!.recommendCommentItemImg.setImageResource(R.drawable.butuijian_hongse)
                    binding!!.recommendCommentItemTv.text = mContext.getString(R.string.butuijian)
                }
                // The level string alone decides all five star images; the half-step bands are in
                // setStore.
                setStore(
                    item.level,
                    binding!!.storeCommentItemImg1,
                    binding!!.storeCommentItemImg2,
                    binding!!.storeCommentItemImg3,
                    binding!!.storeCommentItemImg4,
                    binding!!.storeCommentItemImg5
                )
                // An empty comment gets placeholder text and no expand toggle, as there is nothing
                // longer to reveal.
                if (MyUtils.isEmpty(item.content)){
                    binding!!.commentContentUserItemTv.text = mContext.getString(R.string.weitianxiepingjianeirong)
                    binding!!.commentOpenUserItemTv.visibility = View.GONE
                }else{
                    binding!!.commentContentUserItemTv.text = item.content
                    binding!!.commentOpenUserItemTv.visibility = View.VISIBLE
                }
                // The reply block, including its own toggle, is hidden entirely when the seller
                // has no reply text.
                if (MyUtils.isEmpty(item.reply_content)){
                    binding!!.replyCommentItemLayout.visibility = View.GONE

                }else{
                    binding!!.replyCommentItemLayout.visibility = View.VISIBLE
                    binding!!.replyContentUserItemTv.text = item.reply_content
                }
                val files: List<CommentUploadFileBean?>? = item.files
                if (files!=null && !files.isEmpty()) {
                    binding!!.imgsVideoCommentItemRecyclerView.visibility = View.VISIBLE
                    // A new child adapter is built on every bind, so a recycled holder never keeps
                    // showing the media of its previous item.
                    val myCommentImgVideoAdapter = MyCommentImgVideoAdapter(
                        item.files
                    )
                    binding!!.imgsVideoCommentItemRecyclerView.adapter = myCommentImgVideoAdapter
                    if (!(files!=null && !files.isEmpty())){
                        binding!!.imgsVideoCommentItemRecyclerView.visibility = View.GONE
                    }
                } else {
                    binding!!.imgsVideoCommentItemRecyclerView.visibility = View.GONE
                }
            }


            // The direction is decided from the current maxLines when tapped: 2 counts as
            // collapsed, so it expands to 99 lines and shows the collapse label; any other value
            // collapses back to 2.
            binding!!.commentOpenUserItemTv.setOnClickListener {
                if (binding!!.commentContentUserItemTv.getMaxLines() == 2) {
                    binding!!.commentContentUserItemTv.maxLines = 99
                    binding!!.commentOpenUserItemTv.text = mContext.getString(R.string.shouqi)
                } else {
                    binding!!.commentContentUserItemTv.maxLines = 2
                    binding!!.commentOpenUserItemTv.text = mContext.getString(R.string.zhankai)
                }
            }
            // The same two-state toggle for the seller reply text, independent of the comment
            // toggle.
            binding!!.replyOpenUserItemTv.setOnClickListener {
                if (binding!!.replyContentUserItemTv.getMaxLines() == 2) {
                    binding!!.replyContentUserItemTv.maxLines = 99
                    binding!!.replyOpenUserItemTv.text = mContext.getString(R.string.shouqi)
                } else {
                    binding!!.replyContentUserItemTv.maxLines = 2
                    binding!!.replyOpenUserItemTv.text = mContext.getString(R.string.zhankai)
                }
            }
            // Set for every status, but the panel is only visible when status is 3, so only failed
            // reviews can open the rule screen.
            binding!!.commentReviewFailedLayout.setOnClickListener{
                CommentReviewRuleActivity.start(mContext)
            }
        }
    }

    /**
     * Maps a numeric level to five star images in half-step bands: xing_brand1 for each whole
     * step, xing_brand3 for a remaining half, xing_brand2 for the rest. An empty level counts as
     * 5.0, and a non-numeric one makes toFloat throw NumberFormatException. Example: 3.7 falls in
     * the 3.5 band, giving three brand1, one brand3 and one brand2; 4.2 falls in the 4.0 band,
     * giving four brand1 and one brand2.
     */
    private fun setStore(
        store: String,
        xingImg1: ImageView,
        xingImg2: ImageView,
        xingImg3: ImageView,
        xingImg4: ImageView,
        xingImg5: ImageView,
    ) {
        val starNum = if (MyUtils.isEmpty(store)) 5.0f else store.toFloat()
        // Bands are tested from the highest down, so the first lower bound reached wins; 5.0 or
        // more fills all five with xing_brand1.
        if (starNum>=5.0f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand1)
            xingImg4.setImageResource(R.drawable.xing_brand1)
            xingImg5.setImageResource(R.drawable.xing_brand1)
        }else if (starNum>=4.5f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand1)
            xingImg4.setImageResource(R.drawable.xing_brand1)
            xingImg5.setImageResource(R.drawable.xing_brand3)
        }else if (starNum>=4.0f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand1)
            xingImg4.setImageResource(R.drawable.xing_brand1)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=3.5f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand1)
            xingImg4.setImageResource(R.drawable.xing_brand3)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=3.0f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand1)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=2.5f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand3)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=2.0f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand1)
            xingImg3.setImageResource(R.drawable.xing_brand2)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=1.5f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand3)
            xingImg3.setImageResource(R.drawable.xing_brand2)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=1.0f){
            xingImg1.setImageResource(R.drawable.xing_brand1)
            xingImg2.setImageResource(R.drawable.xing_brand2)
            xingImg3.setImageResource(R.drawable.xing_brand2)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else if (starNum>=0.5f){
            xingImg1.setImageResource(R.drawable.xing_brand3)
            xingImg2.setImageResource(R.drawable.xing_brand2)
            xingImg3.setImageResource(R.drawable.xing_brand2)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }else{
            xingImg1.setImageResource(R.drawable.xing_brand2)
            xingImg2.setImageResource(R.drawable.xing_brand2)
            xingImg3.setImageResource(R.drawable.xing_brand2)
            xingImg4.setImageResource(R.drawable.xing_brand2)
            xingImg5.setImageResource(R.drawable.xing_brand2)
        }


    }


}
