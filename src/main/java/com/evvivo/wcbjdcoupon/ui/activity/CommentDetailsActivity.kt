/*
 * Shows the details of one product comment: it reads an evaluation id from the launching Intent,
 * sizes the media banner, then requests the comment and fills the screen from the reply. The
 * request runs on an IO thread, and the ProgressObserver's next callback runs on the main thread,
 * where it writes every view and installs the click handlers. A status of 3 shows the
 * returned-for-review panels; any other status shows recommendation, stars, content and merchant
 * reply instead. setStore turns the level text into five star images in half-star steps. The two
 * companion start methods build the Intent that carries the id and the optional flag that hides
 * buy-again.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.CommentDetailsBannerImgVideoAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityCommentdetailsBinding
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *评价详情页
 */
class CommentDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView and getCommentDetails run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCommentdetailsBinding

    /**
     * Stays null when the Intent has no KEY_ID extra; the request is then sent without an
     * evaluation_id parameter.
     */
    private var evaluation_id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before any method below touches
        // its views.
        binding = ActivityCommentdetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this)
        // Read before getCommentDetails, which copies it into the request parameters.
        evaluation_id = intent?.getStringExtra(Constants.KEY_ID)
        initView()
        getCommentDetails()
    }

    private fun initView() {
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.pingjiaxiangqing)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { finish() }
        // Only an explicit true hides the buy-again button; a missing extra defaults to false, so
        // the button shows.
        binding.buyAgainTv.visibility = if(intent?.getBooleanExtra(Constants.KEY_ISJUMP_GOODSDETAILS, false) == true) View.GONE else View.VISIBLE


        val bannerLayoutParams = binding.banner.layoutParams
        // Keeps a 331:588 width-to-height ratio over the width left after two dp_12 and two dp_10
        // margins. If those resolve to 36 and 30 px on a 1080 px screen: (1080 - 72 - 60) * 588 /
        // 331 = 1684.06, truncated to 1684.
        bannerLayoutParams.height =  (((ScreenUtils.getScreenWidth().toFloat() - resources.getDimension(R.dimen.dp_12) * 2 - resources.getDimension(R.dimen.dp_10) * 2) * 588 ) / 331).toInt()
        binding.banner.layoutParams = bannerLayoutParams
        }

    private fun getCommentDetails() {
        // The same map is passed to setParamsCompleteGetAPI and to the API call, so both see the
        // same evaluation_id.
        val params = mutableMapOf<String, String>()

        evaluation_id?.let {
            params.put("evaluation_id", it)
            }


        // HttpResultFuct unwraps the HTTP result before the observer sees it; observeOn moves
        // delivery to the main thread, where the views are written.
        RetrofitHelper.setParamsCompleteGetAPI(params).getCommentDetails(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<CommentDetailsBean>(this){
                // Reload repeats the whole request with the same evaluation_id.
                override fun reload() {
                    super.reload()
                    getCommentDetails()
                    }


                // A null bean or null data leaves every view as the layout defined it, and
                // installs no click handlers.
                override fun next(bean: CommentDetailsBean?) {
                    bean?.let {
                        it.data?.let { data ->
                            GlideUtil.getInstance().loadUserHead(this@CommentDetailsActivity, binding.userHeadImg,  data.avatar)
                            binding.userNameTv.text = data.nickname //昵称

                            // A null or empty file list hides the banner entirely.
                            if(data.files.isNullOrEmpty()){
                                binding.banner.visibility = View.GONE
                                }else{
                                binding.banner.visibility = View.VISIBLE
                                // The banner is bound to the activity lifecycle. It auto-loops
                                // every 5000 ms only when there are two or more files; a single
                                // file stays still.
                                binding.banner.setAdapter(CommentDetailsBannerImgVideoAdapter(this@CommentDetailsActivity, data.files))
                                    .addBannerLifecycleObserver(this@CommentDetailsActivity)
                                    .setIndicator(CircleIndicator(context))
                                    .isAutoLoop(data.files.isNotEmpty() && data.files.size > 1)
                                    .setLoopTime(5000)
                                    .start()

                                }

                            binding.commentTimeTv.text = data.create_time //时间

                            // Status 3 shows the failed and rejection panels and hides the success
                            // and recommendation panels. Every other status does the reverse and
                            // fills recommendation, stars, content and reply.
                            if(MyUtils.isEqueals(data.status, 3)){//退回重审
                                binding.commentReviewFailedLayout.visibility = View.VISIBLE
                                binding.commentReviewSuccessLayout.visibility = View.GONE
                                binding.commentRecommentStoreLayout.visibility = View.GONE
                                binding.bohuiLayout.visibility = View.VISIBLE
                            }else {
                                binding.commentReviewFailedLayout.visibility = View.GONE
                                binding.commentReviewSuccessLayout.visibility = View.VISIBLE
                                binding.commentRecommentStoreLayout.visibility = View.VISIBLE
                                binding.bohuiLayout.visibility = View.GONE
                                //推荐、不推荐
                                if(MyUtils.isEqueals(data.recommend, 1)){
                                    binding.recommendCommentItemImg.setImageResource(R.drawable.tuijian_hongse)
                                    binding.recommendCommentItemTv.text = getString(R.string.tuijian)
                                }else {
                                    // Any recommend value other than 1, null included, shows the
                                    // not-recommended icon and text.
                                    binding.recommendCommentItemImg.setImageResource(R.drawable.butuijian_hongse)
                                    binding.recommendCommentItemTv.text = getString(R.string.butuijian)
                                    }

                                //星级评论实现

                                setStore(data.level, binding.storeCommentItemImg1, binding.storeCommentItemImg2, binding.storeCommentItemImg3,
                                    binding.storeCommentItemImg4, binding.storeCommentItemImg5)

                                //评论内容。
                                if(MyUtils.isEmpty(data.content)){
                                    // With no content a placeholder text is shown, and the expand
                                    // toggle is hidden because there is nothing to expand.
                                    binding.commentContentUserItemTv.text = getString(R.string.weitianxiepingjianeirong)
                                    binding.commentOpenUserItemTv.visibility = View.GONE
                                }else {
                                    binding.commentContentUserItemTv.text = data.content
                                    // The toggle is shown for any non-empty content, however
                                    // short.
                                    binding.commentOpenUserItemTv.visibility = View.VISIBLE
                                }

                                //商家回复
                                if(MyUtils.isEmpty(data.reply_content)){
                                    // The reply block appears only when the merchant reply has
                                    // text.
                                    binding.replyCommentItemLayout.visibility = View.GONE
                                }else{
                                    binding.replyCommentItemLayout.visibility = View.VISIBLE
                                    binding.replyContentUserItemTv.text = data.reply_content
                                    }

                                }

                            // The product card is filled only when a product is present; otherwise
                            // it keeps its layout defaults.
                            data.product?.let {
                                GlideUtil.getInstance().loadImage(this@CommentDetailsActivity, binding.notcommentGoodsImg, it.product_image)
                                binding.notcommentGoodsTitleTv.text = it.product_title
                                binding.notcommentGoodsSkuTv.text = it.standard_json
                                }

                            //展开收起：用户评论
                            binding.commentOpenUserItemTv.setOnClickListener {
                                // Exactly 3 lines counts as collapsed and expands to 99. Any other
                                // value collapses to 3, so the first tap collapses if the layout
                                // starts at some other maxLines.
                                if(binding.commentContentUserItemTv.maxLines == 3){
                                    binding.commentContentUserItemTv.maxLines = 99
                                    binding.commentOpenUserItemTv.text = getString(R.string.shouqi)
                                }else {
                                    binding.commentContentUserItemTv.maxLines = 3
                                    binding.commentOpenUserItemTv.text = getString(R.string.zhankai)
                                    }
                                }

                            //展开收起：商家回复
                            binding.replyOpenUserItemTv.setOnClickListener {
                                // Same toggle for the merchant reply, with 2 lines as the
                                // collapsed state.
                                if(binding.replyContentUserItemTv.maxLines == 2){
                                    binding.replyContentUserItemTv.maxLines = 99
                                    binding.replyOpenUserItemTv.text = getString(R.string.shouqi)
                                }else {
                                    binding.replyContentUserItemTv.maxLines = 2
                                    binding.replyOpenUserItemTv.text = getString(R.string.zhankai)
                                    }
                                }

                            //退回重审
                            binding.commentReviewFailedLayout.setOnClickListener {
                                // This panel is visible only for status 3, so the rules screen
                                // opens only from a returned comment.
                                CommentReviewRuleActivity.start(this@CommentDetailsActivity)
                                }

                            // Installed only after data arrives, so before the reply the button
                            // has no handler from this code.
                            binding.buyAgainTv.setOnClickListener {
                                // Without a product the tap does nothing.
                                val product = data.product ?: return@setOnClickListener
                                // Passes the SKU when the product has one; otherwise it uses the
                                // overload that takes only the product number.
                                if(product.product_sku != null){
                                    ZiyingGoodsDetailActivity.start(this@CommentDetailsActivity,
                                        product.product_num,
                                        product.product_sku)
                                }else {
                                    ZiyingGoodsDetailActivity.start(this@CommentDetailsActivity,
                                        product.product_num)
                                    }
                                }
                            }
                        }
                    }

            })
        }

    //星级评论实现
    private fun setStore(store: String, storeImg1: ImageView, storeImg2: ImageView, storeImg3: ImageView,
                         storeImg4: ImageView, storeImg5: ImageView){
        // Empty level text counts as a full five stars. Any other text is parsed with toFloat,
        // which throws NumberFormatException on non-numeric input.
        val storeNum = if(MyUtils.isEmpty(store)) 5f else store.toFloat()

        // Branches fall from 5 down in 0.5 steps. xing_brand1 fills whole units, xing_brand3 marks
        // the half step, and xing_brand2 fills the rest. For 3.7 the 3.5 branch applies: three
        // brand1, a brand3, then one brand2.
        if(storeNum >= 5f){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand1)
            storeImg4.setImageResource(R.drawable.xing_brand1)
            storeImg5.setImageResource(R.drawable.xing_brand1)
        }else if(storeNum >= 4.5f){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand1)
            storeImg4.setImageResource(R.drawable.xing_brand1)
            storeImg5.setImageResource(R.drawable.xing_brand3)
        }else if(storeNum >= 4){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand1)
            storeImg4.setImageResource(R.drawable.xing_brand1)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 3.5){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand1)
            storeImg4.setImageResource(R.drawable.xing_brand3)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 3){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand1)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 2.5){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand3)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 2){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand1)
            storeImg3.setImageResource(R.drawable.xing_brand2)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 1.5){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand3)
            storeImg3.setImageResource(R.drawable.xing_brand2)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 1){
            storeImg1.setImageResource(R.drawable.xing_brand1)
            storeImg2.setImageResource(R.drawable.xing_brand2)
            storeImg3.setImageResource(R.drawable.xing_brand2)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else if(storeNum >= 0.5){
            storeImg1.setImageResource(R.drawable.xing_brand3)
            storeImg2.setImageResource(R.drawable.xing_brand2)
            storeImg3.setImageResource(R.drawable.xing_brand2)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
        }else{
            // Below 0.5, including negative values, all five stars use xing_brand2.
            storeImg1.setImageResource(R.drawable.xing_brand2)
            storeImg2.setImageResource(R.drawable.xing_brand2)
            storeImg3.setImageResource(R.drawable.xing_brand2)
            storeImg4.setImageResource(R.drawable.xing_brand2)
            storeImg5.setImageResource(R.drawable.xing_brand2)
            }
        }

    companion object{
        @JvmStatic
        fun start(context: Context?, evaluation_id: String?){
            val i = Intent(context, CommentDetailsActivity::class.java)
            // The id extra is added only when non-null; the detail screen then reads null and
            // sends no evaluation_id.
            evaluation_id?.let { i.putExtra(Constants.KEY_ID, it) }
            // A null context starts nothing.
            context?.startActivity(i)
            }

        @JvmStatic
        fun start(context: Context?, evaluation_id: String?,
                  isJumpGoodsDetails: Boolean){
            val i = Intent(context, CommentDetailsActivity::class.java)
            evaluation_id?.let { i.putExtra(Constants.KEY_ID, it) }
            // The flag is attached only when evaluation_id is non-null. With a null id, buy-again
            // stays visible whatever isJumpGoodsDetails is.
            evaluation_id?.let { i.putExtra(Constants.KEY_ISJUMP_GOODSDETAILS, isJumpGoodsDetails) }
            // Same as the single-id start, with the buy-again flag added to the Intent.
            context?.startActivity(i)
            }
        }
}
