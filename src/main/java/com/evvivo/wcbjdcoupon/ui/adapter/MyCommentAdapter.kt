/*
 * Binds each CommentGoodsBean in the user's own comment list to one row: product image, title and
 * SKU text, the evaluation date split into day and month, public status, review outcome, recommend
 * flag, star rating, content, seller reply and a reward button. convert fills each row, setStore
 * turns the level string into five star images, and a nested MyCommentImgVideoAdapter shows the
 * evaluation's files in a three-column grid. Tapping the reward button while is_receive is 2 calls
 * receiveCommentReward, which sends the order number and disables the button until the request
 * ends. On success it marks the item as received, fires callback and redraws the whole list.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.CommentGoodsBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.activity.CommentReviewRuleActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.widget.GridSpaceItemDecoration
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * Only item type 0 is registered, against R.layout.adapter_mycomment, so every row uses that one
 * layout; callback is the hook invoked after a reward request succeeds.
 */
class MyCommentAdapter(mData: List<CommentGoodsBean>?,val callback: MyResultCallback) : BaseMultiItemQuickAdapter<CommentGoodsBean, BaseViewHolder>(mData) {
    init {
        addItemType(0, R.layout.adapter_mycomment)
    }

    override fun convert(helper: BaseViewHolder?, item: CommentGoodsBean?) {
        if (helper != null) {
            val recommentImg:ImageView= helper.getView(R.id.recommendCommentItemImg)
            val img1:ImageView= helper.getView(R.id.storeCommentItemImg1)
            val img2:ImageView= helper.getView(R.id.storeCommentItemImg2)
            val img3:ImageView= helper.getView(R.id.storeCommentItemImg3)
            val img4:ImageView= helper.getView(R.id.storeCommentItemImg4)
            val img5:ImageView= helper.getView(R.id.storeCommentItemImg5)
            val notcommentGoodsImg:ImageView= helper.getView(R.id.notcommentGoodsImg)

            val dayCommentTv:TextView= helper.getView(R.id.dayCommentTv)
            val monthCommentTv:TextView= helper.getView(R.id.monthCommentTv)
            val openStatusCommentTv:TextView= helper.getView(R.id.openStatusCommentTv)
            val recommentTv:TextView= helper.getView(R.id.recommendCommentItemTv)
            val conContentTv:TextView= helper.getView(R.id.commentContentUserItemTv)
            val conKaiTv:TextView= helper.getView(R.id.commentOpenUserItemTv)
            val replyCommentUserTv:TextView= helper.getView(R.id.replyContentUserItemTv)
            val replyOpenUserTv:TextView= helper.getView(R.id.replyOpenUserItemTv)

            val goodsTiTv:TextView= helper.getView(R.id.notcommentGoodsTitleTv)
            val guigeTv:TextView= helper.getView(R.id.notcommentGoodsSkuTv)
            val rewardCommentTv:TextView= helper.getView(R.id.rewardCommentTv)

            val recylce:RecyclerView= helper.getView(R.id.imgsVideoCommentItemRecyclerView)
            val replyLayout:ViewGroup= helper.getView(R.id.replyCommentItemLayout)
            val reviewFailedLayout:ViewGroup= helper.getView(R.id.commentReviewFailedLayout)
            val reviewSuccessLayout:ViewGroup= helper.getView(R.id.commentReviewSuccessLayout)
            // A new GridLayoutManager is set on every bind, so the nested grid has three columns
            // whether the holder is fresh or recycled.
            recylce.layoutManager=GridLayoutManager(mContext,3)
            // recycled holders already carry the decoration
            if (recylce.itemDecorationCount==0){
                recylce.addItemDecoration(GridSpaceItemDecoration(mContext,mContext.resources.getDimension(R.dimen.dp_8)))
            }
            if (item != null) {
                val product= item.product
                if (product!=null) {
                    GlideUtil.getInstance().loadImage(mContext,notcommentGoodsImg,product.product_image)
                    goodsTiTv.text=product.product_title
                    guigeTv.text=product.standard_json
                }
                val evaluationBean = item.evaluation
                if (evaluationBean != null) {
                    if (!MyUtils.isEmpty(evaluationBean.create_time)) {
                        // split create_time at the first "/" into the day and month parts
                       val indexVay= evaluationBean.create_time.indexOf("/")
                        // With create_time "15/03" the slash is at index 2, so the day text is
                        // "15" and the month text is "/03", keeping the slash. With no slash the
                        // index is -1, so the day text is empty and the month text gets the whole
                        // string.
                        dayCommentTv.text=evaluationBean.create_time.substring(0,if (indexVay<0){0}else{indexVay})
                        monthCommentTv.text=evaluationBean.create_time.substring(if (indexVay<0){0}else{indexVay})
                    }else{
                        dayCommentTv.text=""
                        monthCommentTv.text=""
                    }
                    // public_status 1 shows R.string.gongkai; any other value, including a missing
                    // one, shows R.string.niming.
                    openStatusCommentTv.text=if (MyUtils.isEqueals(evaluationBean.public_status,1)){mContext.getString(R.string.gongkai)}else{mContext.getString(R.string.niming)}
                    // Status 3 shows only the failed layout and hides the reward button. In that
                    // branch the recommend flag, stars, content, reply, reward text and nested
                    // grid are not rebound, so those views keep whatever a recycled holder last
                    // held inside the hidden success layout.
                    if (MyUtils.isEqueals(evaluationBean.status,3)){
                        reviewFailedLayout.visibility=View.VISIBLE
                        reviewSuccessLayout.visibility=View.GONE
                        rewardCommentTv.visibility=View.GONE
                    }else{
                        reviewFailedLayout.visibility=View.GONE
                        reviewSuccessLayout.visibility=View.VISIBLE
                        // This visibility is provisional: the reward block below always decides
                        // the button's final state for this branch.
                        rewardCommentTv.visibility=View.VISIBLE

                        if (MyUtils.isEqueals(evaluationBean.recommend,1)){
                            recommentImg.setImageResource(R.drawable.tuijian_hongse)
                            recommentTv.text=mContext.getString(R.string.tuijian)
                        }else{
                            recommentImg.setImageResource(R.drawable.butuijian_hongse)
                            recommentTv.text=mContext.getString(R.string.butuijian)
                        }


                        val level=evaluationBean.level
                        // The level string is passed through unparsed; setStore handles the empty
                        // case and the half-star steps.
                        setStore(level,img1,img2,img3,img4,img5)
                        // Empty content shows a placeholder string and hides the expand toggle,
                        // since there is nothing to expand.
                        if (MyUtils.isEmpty(evaluationBean.content)){
                            conContentTv.text=mContext.getString(R.string.weitianxiepingjianeirong)
                            conKaiTv.visibility=View.GONE
                        }else{
                            conContentTv.text=evaluationBean.content
                            conKaiTv.visibility=View.VISIBLE
                        }
                        if (MyUtils.isEmpty(evaluationBean.reply_content)){
                            replyLayout.visibility=View.GONE
                        }else{
                            replyLayout.visibility=View.VISIBLE
                            replyCommentUserTv.text=evaluationBean.reply_content
                        }
                        // points is compared as a BigDecimal, so any value equal to zero hides the
                        // button whatever its scale. is_receive 1 uses the invite_button_huibg
                        // background and the place_pingjiajianglijifen text, is_receive 2 uses
                        // invite_button_bg and place_yipingjiajifen, and any other state hides the
                        // button.
                        if (MyUtils.isEqueals(evaluationBean.is_receive,1)&&BigDecimal(evaluationBean.points).compareTo(BigDecimal.ZERO)>0){
                            rewardCommentTv.visibility=View.VISIBLE
                            rewardCommentTv.setBackgroundResource(R.drawable.invite_button_huibg)
                            rewardCommentTv.text=String.format(mContext.getString(R.string.place_pingjiajianglijifen),evaluationBean.points)

                        }else  if (MyUtils.isEqueals(evaluationBean.is_receive,2)&&BigDecimal(evaluationBean.points).compareTo(BigDecimal.ZERO)>0){
                            rewardCommentTv.visibility=View.VISIBLE
                            rewardCommentTv.setBackgroundResource(R.drawable.invite_button_bg)
                            rewardCommentTv.text=String.format(mContext.getString(R.string.place_yipingjiajifen),evaluationBean.points)
                        }else{
                            rewardCommentTv.visibility=View.GONE
                        }

                        // A new nested adapter is built on each bind, so the grid always shows
                        // this evaluation's files and never a recycled row's.
                        recylce.adapter=MyCommentImgVideoAdapter(evaluationBean.files)
                    }


                }


                // Listeners are set again on each bind, replacing the ones from the holder's
                // previous item. maxLines 3 counts as collapsed and any other value as expanded.
                // With 99 as the expanded limit, longer text is still cut off after 99 lines.
                conKaiTv.setOnClickListener {
                    if (conContentTv.maxLines==3){
                        conContentTv.maxLines=99
                        conKaiTv.text=mContext.getString(R.string.shouqi)
                    }else{
                        conContentTv.maxLines=3
                        conKaiTv.text=mContext.getString(R.string.zhankai)
                    }
                }
                // The reply text uses the same toggle as the comment, but its collapsed limit is 2
                // lines.
                replyOpenUserTv.setOnClickListener {
                    if (replyCommentUserTv.maxLines==2){
                        replyCommentUserTv.maxLines=99
                        replyOpenUserTv.text=mContext.getString(R.string.shouqi)
                    }else{
                        replyCommentUserTv.maxLines=2
                        replyOpenUserTv.text=mContext.getString(R.string.zhankai)
                    }
                }
                // Only the failed-review layout is wired here; it opens the review rules screen.
                reviewFailedLayout.setOnClickListener {
                    CommentReviewRuleActivity.start(mContext)
                }
                // The button is also visible when is_receive is 1, but a click then does nothing:
                // only state 2 starts a claim.
                rewardCommentTv.setOnClickListener {
                    if (item!=null&& item.evaluation!=null&& MyUtils.isEqueals(item.evaluation!!.is_receive,2)){
                       receiveCommentReward(item,rewardCommentTv)
                    }
                }
            }
        }
    }

    /**
     * Clicks are disabled first so repeated taps can't send duplicate claims while a request is in
     * flight. order_number is added only when non-null, so a missing number sends an empty map.
     */
    private fun receiveCommentReward(item:CommentGoodsBean,rewardCommentTv:TextView) {
        rewardCommentTv.isClickable=false
        val map=LinkedHashMap<String,String>()
        item.order_number?.let { map["order_number"]=it }
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views are touched.
        RetrofitHelper.setParamsCompleteGetAPI(map).receiveCommentReward(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :ProgressObserver<BaseBean>(mContext){
                    // When the observer's reload hook fires, the same claim is sent again for the
                    // same item and button, and the button is disabled again.
                    override fun reload() {
                        super.reload()
                        receiveCommentReward(item,rewardCommentTv)
                    }
                    // callback fires and the button is re-enabled even when the body is null. A
                    // non-null body shows its message and sets is_receive to "1", so the next bind
                    // shows the received style and further clicks are ignored.
                    // notifyDataSetChanged rebinds every row to apply that.
                    override fun next(t: BaseBean?) {
                        callback.onResult()
                        rewardCommentTv.isClickable=true
                        if (t!=null){
                            ToastUtils.toastCenter(context,t.message)
                            item.evaluation?.is_receive="1"
                            notifyDataSetChanged()
                        }
                    }

                    // The button is re-enabled after an error so the user can try the claim again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        rewardCommentTv.isClickable=true
                    }

                })
    }

    /**
     * Thresholds are checked from 5 down in steps of 0.5, and the first one met wins. xing_brand1
     * fills whole steps, xing_brand3 marks a half step and xing_brand2 fills the rest. For
     * example, "3.7" meets 3.5, giving three brand1, one brand3 and one brand2. An empty level
     * counts as 5, values above 5 show five brand1, and values below 0.5, negatives included, show
     * five brand2. Text that isn't a number makes toFloat throw NumberFormatException.
     */
    private fun setStore(store:String, img1: ImageView, img2: ImageView, img3: ImageView, img4: ImageView, img5: ImageView) {
        val starFloat = if (MyUtils.isEmpty(store)) 5f else store.toFloat()
        if (starFloat>=5){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand1)
            img4.setImageResource(R.drawable.xing_brand1)
            img5.setImageResource(R.drawable.xing_brand1)

        }else  if (starFloat>=4.5){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand1)
            img4.setImageResource(R.drawable.xing_brand1)
            img5.setImageResource(R.drawable.xing_brand3)

        }else  if (starFloat>=4){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand1)
            img4.setImageResource(R.drawable.xing_brand1)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=3.5){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand1)
            img4.setImageResource(R.drawable.xing_brand3)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=3){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand1)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=2.5){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand3)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=2){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand1)
            img3.setImageResource(R.drawable.xing_brand2)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=1.5){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand3)
            img3.setImageResource(R.drawable.xing_brand2)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=1){
            img1.setImageResource(R.drawable.xing_brand1)
            img2.setImageResource(R.drawable.xing_brand2)
            img3.setImageResource(R.drawable.xing_brand2)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  if (starFloat>=0.5){
            img1.setImageResource(R.drawable.xing_brand3)
            img2.setImageResource(R.drawable.xing_brand2)
            img3.setImageResource(R.drawable.xing_brand2)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }else  {
            img1.setImageResource(R.drawable.xing_brand2)
            img2.setImageResource(R.drawable.xing_brand2)
            img3.setImageResource(R.drawable.xing_brand2)
            img4.setImageResource(R.drawable.xing_brand2)
            img5.setImageResource(R.drawable.xing_brand2)

        }
    }
}
