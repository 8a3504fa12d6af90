/*
 * Shows one goods detail page inside a host activity, taking productNum, groupNameId,
 * click_source_id and an optional SKU id from that activity's intent. Each onResume calls
 * refrenshData: for a logged-in user it requests the default address and the best coupon, and the
 * coupon callback then loads the detail; for a guest it loads the detail directly. getGoodsDetail
 * fills per-SKU attribute lists, stores goodsDtailData, requests the points balance for points
 * goods and passes the entity to refrenshView, which binds the page and may start a purchase for a
 * preselected SKU. Buying runs through onClickBuyBtn, gotoBuy and either a SKU dialog or a
 * confirm-order screen, and these share goodsDtailData, goodsCouponBean, selectAddress,
 * userTotalPoints and skuIdSelected as mutable state. An EventBus subscription, held from
 * onViewCreated to onDestroyView, clears the preselected SKU.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moor.imkf.utils.KfCacheUtils
import com.moor.imkf.utils.LogUtils
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.ChuandaBean
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.bean.VideoImgBannerBean
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.bean.ziying.DeliveryInfo
import com.evvivo.wcbjdcoupon.bean.ziying.PointsBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException
import com.evvivo.wcbjdcoupon.im.IMHelperUtils
import com.evvivo.wcbjdcoupon.ui.activity.CommentDetailsActivity
import com.evvivo.wcbjdcoupon.ui.activity.GoodsDetectActivity
import com.evvivo.wcbjdcoupon.ui.activity.OrderSearchResultActivity
import com.evvivo.wcbjdcoupon.ui.activity.ShoppingCartActivity
import com.evvivo.wcbjdcoupon.ui.activity.StoreConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.activity.StoreDetailsActivity
import com.evvivo.wcbjdcoupon.ui.adapter.ChuanDaAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.CommentGoodsDetailsAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.GoodsDetectAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.VideoImgBannerAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.ZiyingGoodsVideoAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.CommentPopWindow
import com.evvivo.wcbjdcoupon.ui.dialog.CouponGetPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.VideoPhotoLookBigDialog
import com.evvivo.wcbjdcoupon.ui.dialog.WishAddDialog
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.other.RobotAddDelGoods
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.GoodsUtils
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentZiyingGoodsDetailBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Handles the clicks of the views that initView wires with `this`. Every other listener is a
 * lambda set up in initView or refrenshView, and refrenshView sets its lambdas again on each
 * reload, capturing that reload's entity.
 */
class ZiyingGoodsDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so every network callback that touches the UI relies
     * on the view having been created first.
     */
    private lateinit var binding: FragmentZiyingGoodsDetailBinding

    /**
     * Found by id on the fragment's root view in onViewCreated. refrenshView only changes its
     * alpha on this reference, while the adapter, indicator and page listener are attached through
     * binding.goodsDetails.banner.
     */
    private var banner: Banner<String, BannerImageAdapter<String>>? = null

    /**
     * Stays null until refrenshView gets a non-empty contentVideo list, and is replaced on every
     * reload that has one. onPause, collapsing the detail section and the scroll check each pause
     * whatever it is playing.
     */
    private var videoAdapter: ZiyingGoodsVideoAdapter? = null

    /**
     * Built in refrenshView whenever the banner has at least one video or image entry. onPause
     * stops its player, and a banner state change pauses its current item.
     */
    private var videoImgBannerAdapter: VideoImgBannerAdapter? = null

    /**
     * Read from the host intent in onViewCreated and sent with the detail, chuanda, delivery and
     * coupon requests. A null or empty value makes refrenshData return without loading anything.
     */
    var productNum: String? = ""

    /**
     * Passed on unchanged to the SKU dialog, the direct cart add and both confirm-order screens.
     */
    var groupNameId: String? = ""

    /**
     * Added to the detail request only when it is not null. An empty string is still sent.
     */
    var click_source_id: String? = ""

    /**
     * Read from the host intent in initView. A numeric value other than zero makes refrenshView,
     * or getUserPoins for points goods, open the buy flow by itself. The EventBus message sets it
     * back to null.
     */
    var skuIdSelected: String? = null

    /**
     * Stays 0 until getUserPoins succeeds, and onClickBuyBtn compares it with the goods' points.
     * Example: goods worth 500 points with a balance of 300 shows the reminder dialog and stops
     * the purchase.
     */
    var userTotalPoints = 0

    /**
     * Stays null until the first detail response arrives. Each reload replaces it with a new
     * entity, and handlers read it at click time, so they always act on the latest response.
     */
    var goodsDtailData: ZiyingProductDetailBean.DataDTO? = null

    private var userLoginInfo: UserLoginInfo? = null

    /**
     * Set from the default-address response and handed to both confirm-order screens. It is also
     * preselected in the address picker.
     */
    var selectAddress: AddressBean.DataDTO? = null

    /**
     * Filled by getOptimalCouponInfo on success only. A guest's refresh does not call that lookup,
     * so the value from the last lookup remains. gotoBuy and refrenshView read it to decide on
     * coupon receipt, the coupon row and the buy-button text.
     */
    var goodsCouponBean: GoodsCouponBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentZiyingGoodsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded. It
        // is paired with the unregister in onDestroyView, so a recreated view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val aCache = ACache.get(context)
        // The safe cast yields null when nothing is cached under "token" or the cached object has
        // another type.
        userLoginInfo = aCache?.getAsObject("token") as? UserLoginInfo

        banner = view.findViewById(R.id.banner)
        // With no host activity or a missing extra these are null, and refrenshData then skips
        // loading.
        productNum = activity?.intent?.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM)
        groupNameId = activity?.intent?.getStringExtra(ZiyingGoodsDetailActivity.GROUP_NAME_ID)
        click_source_id =
            activity?.intent?.getStringExtra(ZiyingGoodsDetailActivity.CLICK_SOURCE_ID)

        // initView has to run first, because it also reads skuIdSelected and attaches the
        // listeners that the responses rely on. The chuanda list is requested once per view,
        // whereas the detail reloads on every resume.
        initView()
        //获取穿搭推荐数据
        getChuandaData()
    }

    /**
     * Delivered on the main thread. Only the exact message "eventbug_clear_goods_selected_sku" has
     * an effect: it stops later detail or points responses from opening the buy flow again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: MessageEvent?) {
        if (message != null) {
            val messageString = message.message
            if (messageString != null &&
                messageString == "eventbug_clear_goods_selected_sku"
            ) {
                //如果外部详情页面有sku选中 则清空
                skuIdSelected = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            // The popup's result triggers getOptimalCouponInfo, which fetches the coupon again and
            // then reloads the detail, so the coupon row and the buy-button text pick up the
            // change. Guests are sent to login instead.
            R.id.couponLayout -> {
                //获取优惠券
                if (WcbApplication.getInstance().isLogin()) {
                    if (activity != null && productNum != null) {
                        val couponPopwindow =
                            CouponGetPopwindow(requireActivity(),
                                productNum!!,
                                object : MyResultCallback() {
                                    override fun onResult() {
                                        getOptimalCouponInfo()
                                    }
                                })
                        couponPopwindow.show(binding.goodsDetails.couponLayout)
                    }
                } else {
                    startActivity(Intent(v.context, ChooseLoginRegActivity::class.java))
                }
            }

            // Needs no login. It does nothing until the detail has loaded and includes
            // coupon_info.
            R.id.zengquanLayout -> {
                //赠券 领取优惠券
                if (goodsDtailData != null)
                    if (goodsDtailData!!.coupon_info != null) {
                        DialogHelper.showCouponSendDialog(activity,
                            goodsDtailData!!.coupon_info,
                            null)
                    }
            }

            R.id.shoppingCartLayout -> {
                //购物车
                if (WcbApplication.wcbApplication.isLogin()) {
                    ShoppingCartActivity.start(v.context)
                } else {
                    IntentUtils.gotoChooseLoginRegActivity(v.context)
                }
            }

            // Goods with SKUs open the SKU dialog in cart mode 2, and AddCardCallback handles the
            // chosen SKU. Goods without SKUs are added directly with quantity 1 and no SKU id.
            R.id.addShoppingLayout -> {
                //先加入购物车 再购物车付款
                if (WcbApplication.wcbApplication.isLogin()) {
                    if (goodsDtailData != null) {
                        val selectedGoods = goodsDtailData
                        if (selectedGoods?.skuList != null && selectedGoods.skuList!!.size > 0) {
                            val skuDialog = ProductSkuDialog(v.context)
                            skuDialog.shoppingCartType = 2
                            skuDialog.setData(selectedGoods, null, AddCardCallback(skuDialog, this))
                            skuDialog.show()
                        } else {
                            //无规格商品 直接加入购物车
                            NetworkUtils.addCard(v.context, productNum, null, 1, groupNameId)
                        }
                    }
                } else {
                    IntentUtils.gotoChooseLoginRegActivity(v.context)
                }
            }

            R.id.backSuitTv -> {
                activity?.finish()
            }

            // The comment popup is shown at the top of the window, anchored to the buy bar, with
            // zero offsets. It needs a login and the loaded detail.
            R.id.allCommentCountTv -> {
                if (WcbApplication.getInstance().isLogin() == false) {
                    startActivity(Intent(v.context, ChooseLoginRegActivity::class.java))
                    return
                }
                val goods = goodsDtailData
                if (goods != null && activity != null) {
                    val popWindow = CommentPopWindow(this.activity as Activity, goods)
                    popWindow.showAtLocation(binding.buyBottomLayout, Gravity.TOP, 0, 0)
                }
            }

            // Opens the inspection web page for the goods id with an empty title. refrenshView
            // gives inspectionLayout the same page.
            R.id.inspectionImg -> {
                val goods = goodsDtailData
                if (goods != null) {
                    IntentUtils.gotoWebView(
                        v.context,
                        "https://h5.shop.example/inspection.html?productId=" + goods.id,
                        ""
                    )
                }
            }

            R.id.hasBuyGoodsLayout -> {
                //已购买
                OrderSearchResultActivity.start(v.context, productNum)
            }

            // is_favorite is parsed as a number, so a non-numeric value throws
            // NumberFormatException. The request's first argument is 1 to remove and 0 to add, and
            // the local flag and icon change only in the success callback, never optimistically.
            R.id.collectLayout -> {
                //收藏 取消收藏
                if (WcbApplication.getInstance().isLogin()) {
                    val goods = goodsDtailData
                    if (goods != null) {
                        if (MyUtils.isEmpty(goods.is_favorite) == false && BigDecimal(goods.is_favorite) == BigDecimal.ONE) {
                            //已收藏 取消收藏
                            NetworkUtils.postCollect(
                                v.context,
                                1,
                                productNum,
                                false,
                                object : MyResultCallback() {
                                    override fun onResult() {
                                        goodsDtailData?.setIs_favorite("0")
                                        setCollectStatus(goods)
                                    }
                                })
                        } else {
                            //未收藏 收藏
                            NetworkUtils.postCollect(
                                v.context,
                                0,
                                productNum,
                                false,
                                object : MyResultCallback() {
                                    override fun onResult() {
                                        goodsDtailData?.setIs_favorite("1")
                                        setCollectStatus(goods)
                                    }
                                })
                        }
                    }
                } else {
                    IntentUtils.gotoChooseLoginRegActivity(v.context)
                }
            }
        }
    }

    /**
     * Playback is only paused here. onResume starts nothing again, but its reload rebuilds the
     * adapters.
     */
    override fun onPause() {
        super.onPause()
        videoAdapter?.pauseCurrentPlaying()
        videoImgBannerAdapter?.stopPlayer()
    }

    override fun onResume() {
        super.onResume()
        refrenshData()
    }

    /**
     * For a logged-in user the address and coupon requests start one after the other, and their
     * responses may arrive in either order. The detail load is chained to the coupon callback on
     * both success and error, so a coupon failure still shows the goods.
     */
    fun refrenshData() {
        if (TextUtils.isEmpty(productNum)) {
            return
        }
        if (WcbApplication.getInstance().isLogin()) {
            getdefaultAddress()
            getOptimalCouponInfo()
        } else {
            getGoodsDetail(productNum)
        }
    }

    /**
     * Sends an empty parameter map. reload repeats the whole request.
     */
    private fun getUserPoins() {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        val observable: Observable<PointsBean.DataDTO> = RetrofitHelper.setParamsCompleteGetAPI(map).getPoints(map)
            .map(RetrofitHelper.HttpResultFuct<PointsBean.DataDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ProgressObserver<PointsBean.DataDTO?>(context) {
            public override fun next(data: PointsBean.DataDTO?) {
                // The balance is kept, and a preselected SKU on points goods is bought once the
                // balance is known. Errors are ignored, so the balance stays at its last value.
                userTotalPoints = data!!.points
                val goods = goodsDtailData
                // Reads status and stockOver with `!!`, so it assumes both were present in the
                // detail response.
                if (goods != null && skuIdSelected != null && !MyUtils.isEmpty(skuIdSelected) && BigDecimal(skuIdSelected) != BigDecimal.ZERO
                    && goods.status!!.toInt() != 2 && goods.stockOver!!.toInt() != 2) {
                    onClickBuyBtn()
                }
            }

            public override fun onError(e: Throwable) {
            }

            public override fun reload() {
                getUserPoins()
            }
        })
    }

    /**
     * Attaches the view listeners once per view. Listeners that depend on a response are attached
     * later in refrenshView.
     */
    private fun initView() {
        binding.goodsDetails.hasBuyGoodsLayout.setOnClickListener(this)
        binding.goodsDetails.collectLayout.setOnClickListener(this)
        binding.goodsDetails.inspectionImg.setOnClickListener(this)
        binding.shoppingCartLayout.setOnClickListener(this)
        binding.addShoppingLayout.setOnClickListener(this)
        binding.goodsDetails.zengquanLayout.setOnClickListener(this)

        binding.goodsDetails.allCommentCountTv.setOnClickListener(this)

        skuIdSelected = activity?.intent?.getStringExtra(ZiyingGoodsDetailActivity.SKU_ID)

        // The scroll-to-top button starts hidden and is attached to the detail scroll view. On a
        // click the jump is posted to the scroll view and the button hides 1000 ms later.
        // Scrolling also runs checkVideoVisibility on the content-video adapter.
        binding.atyCategoryListFab.hide()
        binding.atyCategoryListFab.attachToScrollView(binding.atyGoodsDetailsScrollview)
        binding.atyCategoryListFab.setOnClickListener {
            binding.atyGoodsDetailsScrollview.post {
                binding.atyGoodsDetailsScrollview.fullScroll(View.FOCUS_UP)
                Handler().postDelayed({ binding.atyCategoryListFab.hide() }, 1000)
            }
        }
        //监听滚动

        binding.atyGoodsDetailsScrollview.setOnScrollChangedListener { _, _, _, _, _ -> //判断视图是否可见
            checkVideoVisibility(videoAdapter)
        }
        // Toggles the big-image list. The parameter block and the HTML content follow it only once
        // the detail has loaded, and the arrow icon follows the new state. The content-video list
        // opens only on expanding with a non-empty contentVideo; otherwise it is hidden and its
        // playback paused.
        binding.goodsDetails.llCkxq.setOnClickListener {
            binding.goodsDetails.llGoodsBigImgList.visibility =
                if (binding.goodsDetails.llGoodsBigImgList.visibility == View.GONE)
                    View.VISIBLE else View.GONE

            if (goodsDtailData != null) {
                binding.goodsDetails.llParamLayout.visibility =
                    binding.goodsDetails.llGoodsBigImgList.visibility

                binding.goodsDetails.tvGoodsContent.visibility =
                    binding.goodsDetails.llGoodsBigImgList.visibility
            }

            binding.goodsDetails.ivXiala.setImageResource(
                if (binding.goodsDetails.llGoodsBigImgList.visibility == View.GONE)
                    R.drawable.ic_setting_arrow else R.drawable.ic_order_drop_down
            )

            if (binding.goodsDetails.llGoodsBigImgList.visibility == View.GONE) {
                binding.goodsDetails.videoRv.visibility = View.GONE

                videoAdapter?.pauseCurrentPlaying()
            } else {
                if (goodsDtailData != null) {
                    val goodsDtailData = this.goodsDtailData!!
                    if (goodsDtailData.contentVideo != null && goodsDtailData.contentVideo!!.size > 0) {
                        binding.goodsDetails.videoRv.visibility = View.VISIBLE
                    } else {
                        binding.goodsDetails.videoRv.visibility = View.GONE
                        videoAdapter?.pauseCurrentPlaying()
                    }
                } else {
                    binding.goodsDetails.videoRv.visibility = View.GONE
                    videoAdapter?.pauseCurrentPlaying()
                }
            }
        }


        //分享
        binding.shareLayout.setOnClickListener(View.OnClickListener {
            // Sharing needs a BaseActivity host that reports a login, plus loaded data. The share
            // flag is false for customers and true for anyone else, and points goods ("2") use
            // FENXIANG while other goods use FENXIANG_GOODS. The analytics event fires on every
            // click, even when nothing is shared.
            val baseActivity = activity as? BaseActivity
            //分享前先登陆
            if (baseActivity != null && baseActivity.checkAndLogin()) {
                goodsDtailData?.let {
                    if (WcbApplication.getInstance().isCustomer()) {
                        goodsDtailData!!.setTuikeZiyingGoodsShare(false)
                    } else {
                        goodsDtailData!!.setTuikeZiyingGoodsShare(true)
                    }
                    val isJifen = MyUtils.getString(it.is_points).equals("2")
                    if (isJifen){
                        GoodsUtils.shareZiying(activity, goodsDtailData, WxShareUtils.FENXIANG)
                    }else{
                        GoodsUtils.shareZiying(activity, goodsDtailData, WxShareUtils.FENXIANG_GOODS)
                    }
                }
            }
            //友盟点击事件
            val isJifen = if (goodsDtailData != null) goodsDtailData!!.is_points != null && goodsDtailData!!.is_points == "2" else false
            MobclickAgent.onEvent(context, "quzhaunfen_page_jifenshangcheng_details_fenxiang_button")
        })

        //客服
        binding.llKefu.setOnClickListener {
            // Opens customer-service chat once the host is a BaseActivity with a login and the
            // detail has loaded. The product card carries the first image, which is null when imgs
            // is empty, the title, and a price line. Points goods show their points; other goods
            // show the price currently displayed, followed by "起". The after-sale HTML is sent as
            // plain text, and any exception is only logged.
            val baseActivity = activity as? BaseActivity
            if (baseActivity == null || baseActivity.checkAndLogin() == false) {
                return@setOnClickListener
            }
            if (goodsDtailData != null) {
                try {
                    val otherParams: JSONObject = MyUtils.getImOtherParams()
                    val loginInfo =
                        ACache.get(activity as Context).getAsObject("token") as? UserLoginInfo
                    if (loginInfo == null) {
                        IntentUtils.gotoChooseLoginRegActivity(context)
                        return@setOnClickListener
                    }
                    otherParams.put("goodsID", goodsDtailData!!.product_num) //客服
                    IMHelperUtils().setOtherParams(otherParams, null)
                    KfCacheUtils.getInstance().put("myUserImgPath", loginInfo.data?.picurl)
                    IMHelperUtils().handleNewCardInfo(null,
                        goodsDtailData!!.imgs?.getOrNull(0),
                        goodsDtailData!!.title,
                        "",
                        "",
                        if (goodsDtailData!!.is_points != null && goodsDtailData!!.is_points == "2") {
                            "${goodsDtailData!!.points}积分"
                        } else {
                            "${binding.goodsDetails.tvGoodsPrice.text}起"
                        },
                        "去购买",
                        "商品ID：" + goodsDtailData!!.product_num,
                        "规则：" + Html.fromHtml(goodsDtailData!!.after_sale),
                        "",
                        "" + goodsDtailData!!.jumpUrl
                    )
                    // The chat name falls back from username to mobile to userID, and level_name
                    // is then appended in parentheses. Example: an empty username with mobile "M"
                    // gives "M(level)".
                    var username = loginInfo.data!!.username
                    if (TextUtils.isEmpty(username)) {
                        username = loginInfo.data!!.mobile
                    }
                    if (TextUtils.isEmpty(username)) {
                        username = loginInfo.data!!.userID
                    }
                    IMHelperUtils().startChatActivity(username + "(" + loginInfo.data!!.level_name + ")",
                        loginInfo.data!!.userID,
                        1)
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }
        }

        //灰色小字返利售卖说明
        binding.goodsDetails.llFanlishuominLayout.setOnClickListener {
            // Shows introduction_title and introduction_content in a tips dialog with
            // start-aligned text and one confirm button.
            if (goodsDtailData != null) {
                val fanLiDataBean = DialogBean(goodsDtailData!!.introduction_title,
                    goodsDtailData!!.introduction_content,
                    this.getString(R.string.zhidaole),
                    null)
                fanLiDataBean.contentGravity = Gravity.START
                DialogHelper.showTipsDialog(this.context, fanLiDataBean, null)
            }
        }

        //发货帮助
        binding.goodsDetails.llFahuoLayout.setOnClickListener {
            // The bottom sheet opens only when send_description is present.
            if (goodsDtailData != null) {
                if (goodsDtailData!!.send_description != null) {
                    DisplayUtil.showBottomRemindDialog(this.context,
                        "发货",
                        goodsDtailData!!.send_description)
                }
            }
        }

        //立即购买
        binding.tvBuy.setOnClickListener {
            onClickBuyBtn()
        }

        //收货地址选择
        binding.goodsDetails.llSelectShippingAddress.setOnClickListener {
            // The address picker preselects the current address, and AddressSelectCallback
            // handles adding a new one.
            if (!WcbApplication.getInstance().isLogin()) {
                startActivity(Intent(this.context, ChooseLoginRegActivity::class.java))
                return@setOnClickListener
            }
            // The picker is shown as a child dialog tagged "address_dialog", with the current
            // address id preselected. That id is null before any address is known.
            val addressFragment = AddressSelecteFragment.newInstance()
            addressFragment.selectedAddressId = selectAddress?.id
            addressFragment.addressSelectOnAddClickListener =
                AddressSelectCallback(this, addressFragment)
            addressFragment.show(childFragmentManager, "address_dialog")

        }

        //使用优惠劵
        binding.goodsDetails.couponLayout.setOnClickListener(this)

        //复制编号
        binding.goodsDetails.productNumLayout.setOnLongClickListener {
            // Returning true consumes the long press, so no click follows. Nothing is copied while
            // productNum is null.
            if (productNum != null) {
                ClipboardUtils.copyText(productNum!!, context)
                ToastUtils.toast(getString(R.string.toast_copy_success))
            }
            true
        }

        //返回 去套装
        binding.backSuitTv.setOnClickListener(this)
    }

    /**
     * Points goods need the balance first. Until getUserPoins answers, userTotalPoints is 0, so
     * points goods always get the reminder. Example: points "300" with a balance of 300 proceeds,
     * because the check is strictly less-than, while 299 stops.
     */
    private fun onClickBuyBtn() {
        if (!WcbApplication.getInstance().isLogin()) {
            startActivity(Intent(this.context, ChooseLoginRegActivity::class.java))
            return
        }
        val goods = goodsDtailData
        if (goods != null) {
            if (goods != null && goods.is_points != null && goods.is_points == "2") {
                // points is read with `!!` and toInt, so it must be a present integer string.
                if ((userTotalPoints < goods!!.points!!.toInt())) {
                    showPoinsRemindPP {
                        //点击了 我知道了
                    }
                    return
                }
            }
            gotoBuy(goods)
        }
    }

    /**
     * The analytics event and the coupon step below run only on the path without a SKU dialog.
     */
    private fun gotoBuy(it: ZiyingProductDetailBean.DataDTO) {
        var isJifen = false
        var showSkuDialog: ProductSkuDialog? = null
        // Goods with SKUs are bought through the SKU dialog and SkuAddedCallback, so coupon receipt
        // and the confirm page below are skipped. If the context is null the dialog is never
        // created, and the flow falls through to a direct purchase.
        if (it.skuList != null && it.skuList!!.isNotEmpty()) {
            context?.let { ctx ->
                showSkuDialog = ProductSkuDialog(ctx)
                showSkuDialog!!.groupNameId = groupNameId
                showSkuDialog!!.setData(it, skuIdSelected, SkuAddedCallback(it, this))
                showSkuDialog!!.show()
            }
        }
        if (showSkuDialog != null) {
            return
        }

        if (goodsDtailData != null) {
            isJifen = goodsDtailData!!.is_points != null && goodsDtailData!!.is_points == "2"
        }
        //友盟点击事件
        MobclickAgent.onEvent(context, "quzhaunfen_page_jifenshangcheng_details_lijihuangou_button")

        // A coupon is received first only when couponId is positive and isReceive is 2. The
        // confirm screen then opens from the success callback, so a failed receipt leaves the user
        // on this page.
        if (goodsCouponBean != null) {
            if (goodsCouponBean!!.couponId > 0 && goodsCouponBean!!.isReceive == 2) {
                //需要领优惠券
                NetworkUtils.receiverCoupon(activity, goodsCouponBean!!.couponId.toString() + "", 1, object : MyResultCallback() {
                    override fun onResult() {
                        gotoZiyingConfirmOrderActivity()
                    }
                })
            } else {
                //不需要领券 直接购买
                gotoZiyingConfirmOrderActivity()
            }
        } else {
            //不需要领券 直接购买
            gotoZiyingConfirmOrderActivity()
        }
    }

    /**
     * Public entry for the SKU purchase path, taking the chosen SKU and quantity. Type "5" routes
     * to the store confirm screen; any other type goes to ZiyingConfirmOrderActivity with the
     * extras "sku", "quantity", "goods", "groupNameId" and "address". A null entity does nothing.
     */
    fun gotoSkuZiyingConfirmOrderActivity(
        sku: ZiyingProductDetailBean.DataDTO.SkuListDTO?,
        quantity: Int,
        details: ZiyingProductDetailBean.DataDTO?
    ) {
        if (details != null) {
            if (!MyUtils.isEmpty(details.type) && details.type!!.equals("5")) {
                StoreConfirmOrderActivity.start(this.context, sku, quantity, details, groupNameId, selectAddress)
            } else {
                startActivity(Intent(this.context, ZiyingConfirmOrderActivity::class.java)
                    .putExtra("sku", sku)
                    .putExtra("quantity", quantity)
                    .putExtra("goods", details)
                    .putExtra("groupNameId", groupNameId)
                    .putExtra("address", selectAddress)
                )
            }
        }
    }

    /**
     * The same routing without a SKU: the store screen gets a null SKU and quantity 1, and the
     * other screen receives no "sku" or "quantity" extras. It does nothing until goodsDtailData
     * has loaded.
     */
    private fun gotoZiyingConfirmOrderActivity() {
        if (goodsDtailData != null) {
            if (!MyUtils.isEmpty(goodsDtailData!!.type) && goodsDtailData!!.type!!.equals("5")) {
                StoreConfirmOrderActivity.start(this.context, null, 1, goodsDtailData, groupNameId, selectAddress)
            } else {
                startActivity(Intent(this.context, ZiyingConfirmOrderActivity::class.java)
                    .putExtra("goods", goodsDtailData as Serializable)
                    .putExtra("groupNameId", groupNameId)
                    .putExtra("address", selectAddress)
                )
            }
        }
    }

    /**
     * One-button dialog. The given function runs when that button is clicked, and the remaining
     * callbacks are null.
     */
    fun showPoinsRemindPP(function: () -> Unit) {
        DisplayUtil.showSimpleDialog(this.context,
            "提示",
            this.getString(R.string.nindejifenbuzuqingxianzhuanqujifen),
            "我知道了",
            null,
            { view -> function() },
            null
        )
    }

    /**
     * Public, and also called from getdefaultAddress. Region and street fall back to empty with
     * ?:, but province, city and area are put in as they are. A single space separates the street
     * from the house number. Example: street "X" with house number "5" reads "...X 5".
     */
    fun refrenshAddressView(addressDataDTO: AddressBean.DataDTO?) {
        if (addressDataDTO != null) {
            var houseNumber = addressDataDTO.house_number
            if (TextUtils.isEmpty(houseNumber)) {
                houseNumber = ""
            }
            binding.goodsDetails.tvShippingAddress.setText(
                "${addressDataDTO.province_str}" +
                        "${addressDataDTO.city_str}" +
                        "${addressDataDTO.area_str}" +
                        "${addressDataDTO.region_str ?: ""}" +
                        "${addressDataDTO.address ?: ""} " +
                        "${houseNumber}"
            )

            // The freight and the buy-button state follow from the delivery response for this
            // address, not from the address itself.
            getDeliveryInfo(addressDataDTO)
        } else {
            // Without an address the page assumes free shipping, hides the freight warning and
            // enables buying.
            binding.goodsDetails.tvShippingAddress.setText("")
            binding.goodsDetails.tvFreight.setText("包邮")
            binding.tvFreightRemind.visibility = View.GONE
            setPayStatus(true)
        }
    }


    /**
     * Called from refrenshData and getOptimalCouponInfo, and by reload with the same argument.
     */
    private fun getGoodsDetail(productNum: String?) {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map.put("productNum", productNum)
        if (click_source_id != null) {
            map.put("click_source_id", click_source_id!!)
        }
        val observable: Observable<ZiyingProductDetailBean.DataDTO> = RetrofitHelper.setParamsCompleteGetAPI(map).getProductDetail(map)
            .map(RetrofitHelper.HttpResultFuct<ZiyingProductDetailBean.DataDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ProgressObserver<ZiyingProductDetailBean.DataDTO?>(
            context
        ) {
            public override fun next(dataEntity: ZiyingProductDetailBean.DataDTO?) {
                // The SKU attribute lists are built before the entity is shared, so the SKU
                // dialogs and the auto-purchase only ever see formatted SKUs.
                formatSku(dataEntity!!)
                goodsDtailData = dataEntity
                if (MyUtils.isEmpty(goodsDtailData!!.is_points) == false && goodsDtailData!!.is_points!!.equals(
                        "2"
                    ) == true
                ) {
                    // For points goods the balance request runs alongside refrenshView. That
                    // response may then open the buy flow for a preselected SKU.
                    getUserPoins()
                }
                refrenshView(goodsDtailData!!)
            }

            public override fun reload() {
                getGoodsDetail(productNum)
            }

            // The cast throws ClassCastException when the error is not an RxApiException. That
            // exception is caught and only logged, so such errors show no dialog. Otherwise a tips
            // dialog shows the API message and hands its result to GoodsDetailErrorCallback.
            public override fun onError(e: Throwable) {
                super.onError(e)
                try {
                    val apiException = e as RxApiException?
                    DialogHelper.showTipsDialog(context,
                        DialogBean(getString(R.string.wenxintishi), apiException!!.message, getString(R.string.zhidaole), null, false),
                        GoodsDetailErrorCallback(this@ZiyingGoodsDetailFragment))
                } catch (exception: Exception) {
                    if (exception.message != null) {
                        LogUtils.e(exception.message)
                    }
                }
            }
        })
    }

    private fun getChuandaData() {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map.put("productNum", productNum)
        val observable: Observable<ChuandaBean> = RetrofitHelper.setParamsCompleteGetAPI(map).getChuandaData(map)
            .map(RetrofitHelper.HttpResultFuct<ChuandaBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        //开始订阅
        observable.subscribe(object : ProgressObserver<ChuandaBean>(context) {
            // The title falls back to a string resource when it is empty. The list section is
            // hidden when the list is null or empty.
            public override fun next(chuandaBean: ChuandaBean?) {
                if (chuandaBean != null) {
                    binding.goodsDetails.chuandaTitleTv.text =
                        if (MyUtils.isEmpty(chuandaBean.title)
                        ) getString(R.string.chuandashangpin) else chuandaBean.title
                }
                if (chuandaBean != null && chuandaBean.list != null && chuandaBean.list!!.isNotEmpty()) {
                    val list = chuandaBean.list as List<ZiyingGoodsListData.DataDTO>
                    binding.goodsDetails.chuandalayout.visibility = View.VISIBLE
                    // INVISIBLE keeps the layout space. Example: three items hide the "all" link,
                    // while four show it and its dialog lists all four.
                    binding.goodsDetails.chuandaAllLayout.visibility =
                        if (list.size > 3) View.VISIBLE else View.INVISIBLE
                    binding.goodsDetails.chuandaAllLayout.setOnClickListener({
                        DialogHelper.showChuandaDialog(this@ZiyingGoodsDetailFragment.context,
                            list)
                    })

                    val chuandaAdapter =
                        ChuanDaAdapter(list)
                    // Each item opens another detail page for its own product_num.
                    chuandaAdapter.setOnItemClickListener { adapter, view, position ->
                        val goodsBean: ZiyingGoodsListData.DataDTO =
                            adapter.data.get(position) as ZiyingGoodsListData.DataDTO
                        ZiyingGoodsDetailActivity.start(
                            this@ZiyingGoodsDetailFragment.context,
                            goodsBean.product_num
                        )
                    }
                    binding.goodsDetails.chuandaRV.adapter = chuandaAdapter
                } else {
                    binding.goodsDetails.chuandalayout.visibility = View.GONE
                }
            }

            public override fun reload() {
                getChuandaData()
            }
        })
    }

    fun getdefaultAddress() {
        //获取默认地址
        val map: HashMap<String, String?> = HashMap<String, String?>()
        val observable: Observable<AddressBean.DataDTO> = RetrofitHelper.setParamsCompleteGetAPI(map).getdefaultAddress(map)
            .map(RetrofitHelper.HttpResultFuct<AddressBean.DataDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        //开始订阅
        observable.subscribe(object : ProgressObserver<AddressBean.DataDTO?>(context) {
            // The address and view change only when the response has an address. Otherwise the
            // previous selectAddress and its text stay as they were.
            public override fun next(data: AddressBean.DataDTO?) {
                if (data != null && data.address != null) {
                    selectAddress = data
                    refrenshAddressView(selectAddress)
                }
            }

            public override fun reload() {
                getdefaultAddress()
            }
        })
    }

    private fun getDeliveryInfo(addressDataDTO: AddressBean.DataDTO?) {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map.put("productNum", productNum)
        map.put("addressId", addressDataDTO?.id)
        val observable: Observable<DeliveryInfo.DataDTO> = RetrofitHelper.setParamsCompleteGetAPI(map).getDeliveryInfo(map)
            .map(RetrofitHelper.HttpResultFuct<DeliveryInfo.DataDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        //开始订阅
        observable.subscribe(object : ProgressObserver<DeliveryInfo.DataDTO?>(context) {
            // freight is parsed as a float only to test it; the raw string is what is shown.
            // Example: "0.00" shows "包邮" and "12.5" shows "￥12.5". Status 0 shows the freight
            // warning, and only status 1 enables buying, so any other status disables buying
            // without a warning.
            public override fun next(data: DeliveryInfo.DataDTO?) {
                binding.goodsDetails.tvFreight.setText(
                    if (data!!.freight.toFloat() > 0f)
                        "￥" + data!!.freight
                    else
                        "包邮"
                )
                binding.tvFreightRemind.visibility =
                    if (data.status == 0) View.VISIBLE else View.GONE
                setPayStatus(data.status == 1)
            }

            public override fun reload() {
                getDeliveryInfo(addressDataDTO)
            }
        })
    }

    /**
     * Both isClickable and isEnabled follow the flag, and the background tint switches between the
     * two color resources.
     */
    private fun setPayStatus(isTrue: Boolean) {
        val color = resources.getColor(
            if (isTrue) R.color.goods_price_color
            else R.color.color_F6D1CD
        )

        binding.tvBuy.isClickable = isTrue
        binding.tvBuy.isEnabled = isTrue

        binding.tvBuy.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * The name at each position of dataEntity.skuAttributes is paired with the value at the same
     * position of sku.attributes, so skuAttributes needs at least as many entries as each SKU has
     * values. Example: names ["color","size"] with values ["red","M"] give (color, red) and (size,
     * M). Each call installs a fresh list, so formatting a SKU again does not duplicate pairs.
     */
    private fun formatSku(dataEntity: ZiyingProductDetailBean.DataDTO) {
        //为每个sku生成属性名与属性值的对应列表
        if (dataEntity.skuList != null) {
            for (index in 0 until dataEntity.skuList!!.size) {
                val sku = dataEntity.skuList!![index]
                val skuAttrs = mutableListOf<ZiyingProductDetailBean.DataDTO.SkuAttribute>()
                sku.setAttributesMap(skuAttrs)
                if (sku.attributes != null) {
                    for (i in 0..sku.attributes!!.size - 1) {
                        val skuAttr = ZiyingProductDetailBean.DataDTO.SkuAttribute(
                            //sku属性名
                            dataEntity.skuAttributes[i].name,
                            //sku属性值
                            sku.attributes!![i]
                        )
                        sku.attributesMap?.add(skuAttr)
                    }
                }
            }
        }
    }

    /**
     * Binds the whole page from one response. Each section sets its own visibility, so a reload
     * with different data switches views off as well as on, except where noted.
     */
    private fun refrenshView(dataEntity: ZiyingProductDetailBean.DataDTO) {
        //赠券
        if (!MyUtils.isEmpty(dataEntity.is_can_get_coupon_detail_icon) && dataEntity.coupon_info != null) {
            // zengquanLayout is only ever made visible in this method, so it stays visible after a
            // later reload without a coupon.
            binding.goodsDetails.zengquanLayout.visibility = View.VISIBLE
            GlideUtil.getInstance().loadNoPlace(context, binding.goodsDetails.zengquanImg,
                    (dataEntity.is_can_get_coupon_detail_icon!!))
            binding.goodsDetails.zengquanPriceTv.text =
                String.format(getString(R.string.place_yuan), dataEntity.coupon_info?.money)
        }
        //已购买过
        binding.goodsDetails.hasBuyGoodsLayout.visibility =
            if (MyUtils.isEmpty(dataEntity.has_buy_goods) == false && BigDecimal(dataEntity.has_buy_goods) == BigDecimal.ONE) View.VISIBLE
            else View.GONE
        //是否收藏
        setCollectStatus(dataEntity)
        //验货
        if (MyUtils.isEmpty(dataEntity.inspection_text)) {
            // With no inspection text the row hides. Otherwise its click opens the same inspection
            // page as inspectionImg.
            binding.goodsDetails.inspectionLayout.visibility = View.GONE
        } else {
            binding.goodsDetails.inspectionLayout.visibility = View.VISIBLE
            binding.goodsDetails.inspectionTv.text = dataEntity.inspection_text
            binding.goodsDetails.inspectionLayout.setOnClickListener {
                IntentUtils.gotoWebView(context,
                    "https://h5.shop.example/inspection.html?productId=" + dataEntity.id, "")
            }
        }
        //找到所属店铺
        val storeName = dataEntity.store_info?.store_name
        // The store row appears only for a non-empty name, and its click opens the store by
        // store_id.
        storeName?.takeIf { it.isNotEmpty() }?.let {
            binding.goodsDetails.storeLayout.visibility = View.VISIBLE
            binding.goodsDetails.storeNameTv.text = it
            binding.goodsDetails.storeLayout.setOnClickListener(View.OnClickListener { StoreDetailsActivity.start(this@ZiyingGoodsDetailFragment.context, dataEntity.store_info.store_id) })
        } ?: run {
            binding.goodsDetails.storeLayout.visibility = View.GONE
        }
        //秒杀商品
        if (!MyUtils.isEmpty(dataEntity.is_points_seckill) && dataEntity.is_points_seckill!!.equals("1")) {
            // A seckill picture is shown when is_points_seckill is "1", which skips the limit text
            // and the inspection icon entirely.
            binding.goodsDetails.seckillImg.visibility = View.VISIBLE
            GlideUtil.getInstance().loadNoPlace(context, binding.goodsDetails.seckillImg,
                    dataEntity.seckill_pic)
        } else {
            binding.goodsDetails.seckillImg.visibility = View.GONE
            //积分商品显示限购文案

            if (MyUtils.getString(dataEntity.is_points).equals("2")) {
                if (MyUtils.isEmpty(dataEntity.limited_str)) {
                    binding.goodsDetails.limitCountLayout.visibility = View.GONE

                    //验货按钮
                    if (MyUtils.isEmpty(dataEntity.inspection_icon_new_detail)) {
                        // For points goods, the inspection icon is shown only when there is no
                        // limit text.
                        binding.goodsDetails.inspectionImg.visibility = View.GONE
                    } else {
                        binding.goodsDetails.inspectionImg.visibility = View.VISIBLE
                        GlideUtil.getInstance().loadNoPlace(context, binding.goodsDetails.inspectionImg,
                                (dataEntity.inspection_icon_new_detail!!))
                    }
                } else {
                    binding.goodsDetails.inspectionImg.visibility = View.GONE
                    binding.goodsDetails.limitCountLayout.visibility = View.VISIBLE
                    // Only the first two comma-separated parts are shown. Example: "a,b,c" shows
                    // "a" and "b" on two lines, and a single part shows alone.
                    val limitStrs = dataEntity.limited_str!!.split(",")
                    if (limitStrs != null && limitStrs.isNotEmpty()) {
                        binding.goodsDetails.limitCountTv.text =
                            if (limitStrs.size > 1) limitStrs[0] + "\n" + limitStrs[1] else limitStrs[0]
                    }
                }
            } else {
                //验货按钮
                if (MyUtils.isEmpty(dataEntity.inspection_icon_new_detail)) {
                    binding.goodsDetails.inspectionImg.visibility = View.GONE
                } else {
                    binding.goodsDetails.inspectionImg.visibility = View.VISIBLE
                    GlideUtil.getInstance().loadNoPlace(context, binding.goodsDetails.inspectionImg,
                            (dataEntity.inspection_icon_new_detail!!))
                }
            }
        }
        //视频 图片等
        //设置轮播图的高度和容器高度相等
        val goodsIconWH = ScreenUtils.getScreenWidth()
        // The banner is square, with its height set to the screen width.
        val layoutParents = binding.goodsDetails.banner.layoutParams
        layoutParents.height = goodsIconWH
        binding.goodsDetails.banner.layoutParams = layoutParents
        val imgDatas: ArrayList<VideoImgBannerBean> = ArrayList<VideoImgBannerBean>()
        if (dataEntity.video != null && dataEntity.video!!.isNotEmpty()) {
            //先把视频放进入
            binding.goodsDetails.videoImgLayout.visibility = View.VISIBLE

            // Videos go first, each using the first image as its cover, and images follow. The
            // page index therefore separates videos from pictures.
            for (index in 0..dataEntity.video!!.size - 1) {
                val imgMain: String? = dataEntity.video!![index]
                val imgIcon = if (dataEntity.imgs != null && dataEntity.imgs!!.isNotEmpty()) dataEntity.imgs!![0] else null
                val bannerBean = VideoImgBannerBean(VideoImgBannerBean.TYPE_VIDEO, imgMain, imgIcon, dataEntity.template_json)
                imgDatas.add(bannerBean)
            }

            // The video button jumps to item 1 and the picture button to the video count plus one.
            // Example: with two videos the picture button selects item 3.
            binding.goodsDetails.videoBtn.setOnClickListener {
                binding.goodsDetails.banner.setCurrentItem(1)
                binding.goodsDetails.videoBtn.setBackgroundResource(R.drawable.shape_black_90)
                binding.goodsDetails.pictureBtn.setBackgroundResource(R.drawable.shape_black_90_alpha40)
            }

            binding.goodsDetails.pictureBtn.setOnClickListener {
                binding.goodsDetails.banner.setCurrentItem(dataEntity.video!!.size + 1)
                binding.goodsDetails.videoBtn.setBackgroundResource(R.drawable.shape_black_90_alpha40)
                binding.goodsDetails.pictureBtn.setBackgroundResource(R.drawable.shape_black_90)
            }
        } else {
            binding.goodsDetails.videoImgLayout.visibility = View.GONE
        }
        if (dataEntity.imgs != null && dataEntity.imgs!!.isNotEmpty()) {
            for (index in 0..dataEntity.imgs!!.size - 1) {
                val bannerBean = VideoImgBannerBean(VideoImgBannerBean.TYPE_IMAGE, dataEntity.imgs!![index], dataEntity.template_json)
                imgDatas.add(bannerBean)
            }
        }
        if (imgDatas.isNotEmpty()) {
            // The adapter is set only when the list has at least one entry. Banners with a video
            // do not auto-loop, and otherwise pages turn every 5000 ms. The banner observes the
            // host activity's lifecycle.
            videoImgBannerAdapter = VideoImgBannerAdapter(requireContext(), imgDatas)
            binding.goodsDetails.banner.setAdapter(videoImgBannerAdapter)
                .addBannerLifecycleObserver(activity as LifecycleOwner?)
                .setIndicator(CircleIndicator(binding.goodsDetails.banner.context))
                .isAutoLoop(dataEntity.video == null || dataEntity.video!!.size == 0)
                .setLoopTime(5000)
                .start()

            //添加页面切换监听
            binding.goodsDetails.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Reads the current goodsDtailData, not this reload's entity. Example: with two
                // videos, positions 0 and 1 highlight the video button and any later position
                // highlights the picture button.
                override fun onPageSelected(position: Int) {
                    val goodsData = this@ZiyingGoodsDetailFragment.goodsDtailData
                    if (goodsData != null && goodsData.video != null && goodsData.video!!.size > 0) {
                        if (binding.goodsDetails.videoImgLayout.visibility == View.VISIBLE) {
                            if (position <= goodsData.video!!.size - 1) {
                                binding.goodsDetails.videoBtn.setBackgroundResource(R.drawable.shape_black_90)
                                binding.goodsDetails.pictureBtn.setBackgroundResource(R.drawable.shape_black_90_alpha40)
                            } else {
                                binding.goodsDetails.videoBtn.setBackgroundResource(R.drawable.shape_black_90_alpha40)
                                binding.goodsDetails.pictureBtn.setBackgroundResource(R.drawable.shape_black_90)
                            }
                        }
                    }
                }

                // -1 is treated as nothing playing, so any active banner video pauses when a swipe
                // starts or ends.
                override fun onPageScrollStateChanged(state: Int) {
                    //当轮播状态改变时回调
                    videoImgBannerAdapter?.let {
                        if (it.currentPlayingPosition != -1) {
                            it.pauseCurrentPlaying()
                        }
                    }
                }

            })

            //图片点击事件
            binding.goodsDetails.banner.setOnBannerListener { data, position ->
                val images = ArrayList<PhotoLookInfo>()
                // The viewer gets every banner entry with its type, videos included, and opens at
                // the tapped position.
                imgDatas.forEach {
                    images.add(PhotoLookInfo(it.url, it.type, ""))
                }
                VideoPhotoLookBigDialog.show(
                    binding.goodsDetails.banner.context, images,
                    position
                )
            }
        }

        //描述标签
        if (!MyUtils.isEmpty(dataEntity.tagTxtValue)) {
            binding.goodsDetails.goodsTagTv.visibility = View.VISIBLE
            binding.goodsDetails.goodsTagTv.text = dataEntity.tagTxtValue

            // Color.parseColor throws IllegalArgumentException on an unknown format. A value of
            // length 14 uses the default green resource instead.
            if (!MyUtils.isEmpty(dataEntity.tagTxtColor)
                && dataEntity.tagTxtColor!!.length != 14
            ) {
                binding.goodsDetails.goodsTagTv.setTextColor(Color.parseColor(dataEntity.tagTxtColor))
            } else {
                binding.goodsDetails.goodsTagTv.setTextColor(resources.getColor(R.color.color_00D124))
            }
        } else {
            binding.goodsDetails.goodsTagTv.visibility = View.GONE
        }
        // show_wish_icon goes through toInt, so it must be an integer string. When the goods has
        // SKUs and a context is available, a SKU wish dialog opens with WishAddCallback. Otherwise
        // the wish dialog opens with no SKU.
        if (!MyUtils.isEmpty(dataEntity.show_wish_icon) && dataEntity.show_wish_icon!!.toInt() == 1) {
            //用户是否显示“代管心愿”入口(0-否 1-是）
            binding.managerDreamLayout.visibility = View.VISIBLE
            binding.managerDreamLayout.setOnClickListener {
                if (!WcbApplication.getInstance().isLogin()) {
                    startActivity(Intent(context, ChooseLoginRegActivity::class.java))
                    return@setOnClickListener
                }
                if (dataEntity.skuList != null && dataEntity.skuList!!.isNotEmpty()) {
                    var showSkuDialog: ProductSkuWishDialog? = null
                    context?.let { theCtx ->
                        showSkuDialog = ProductSkuWishDialog(theCtx)
                        showSkuDialog!!.setData(dataEntity, WishAddCallback(this@ZiyingGoodsDetailFragment))
                        showSkuDialog!!.show()
                    }
                    if (showSkuDialog != null) {
                        return@setOnClickListener
                    }
                }
                showWishAddDialog(null)
            }
        } else {
            binding.managerDreamLayout.visibility = View.GONE
        }

        //划线价
        binding.goodsDetails.tvGoodsLinePrice.visibility = View.GONE

        // These four text fields are set as received. A null value clears them.
        binding.goodsDetails.tvDeliveryAddress.setText(dataEntity.send_intro)
        binding.goodsDetails.tvReturnSupport.setText(dataEntity.service)
        binding.goodsDetails.tvGoodsTitle.setText(dataEntity.title)
        binding.goodsDetails.tvGoodsSerialNum.setText(dataEntity.product_num)
        //运费险
        if (!MyUtils.isEmpty(dataEntity.is_yfx) && BigDecimal(dataEntity.is_yfx) == BigDecimal.ONE) {
            binding.goodsDetails.shipfeeruleLayout.visibility = View.VISIBLE
            binding.goodsDetails.shipfeeruleLayout.setOnClickListener(View.OnClickListener {
                //启动运费险规则webview
                IntentUtils.gotoWebView(this@ZiyingGoodsDetailFragment.context,
                    dataEntity.yfx_rule_url, "")
            })
        } else {
            binding.goodsDetails.shipfeeruleLayout.visibility = View.GONE
        }
        // The coupon commission is shown only when coupon_id is positive and that amount is above
        // zero. Example: coupon_id "12" with coupon_commission_amount "0" shows commission_amount.
        if (!MyUtils.isEmpty(dataEntity.coupon_id)
            && dataEntity.coupon_id!!.toInt() > 0
            && dataEntity.coupon_commission_amount!!.toFloat() > 0f
        ) {

            binding.goodsDetails.tvYugufanli.setText("￥${dataEntity.coupon_commission_amount}")
        } else {

            binding.goodsDetails.tvYugufanli.setText("￥${dataEntity.commission_amount}")
        }

        // The plain countdown and the seckill countdown are both hidden first, and only the branch
        // below shows one of them.
        binding.goodsDetails.tvGoodsContent.text = (Html.fromHtml(dataEntity.content))
        binding.goodsDetails.llCountDownLayout.visibility = View.GONE

        //秒杀信息
        binding.goodsDetails.llMiaoshaCountDownLayout.visibility = View.GONE

        // Seckill goods show the seckill countdown and the plain price. Other goods show the plain
        // countdown when finishedTime is positive, and its label changes when it ends.
        if (!TextUtils.isEmpty(dataEntity.isSeckill) && dataEntity.isSeckill == "1") {
            //友盟统计
            MobclickAgent.onEvent(context, "quzhaunfen_page_jinrimiaosha_plate_details")
            binding.goodsDetails.tvPriceType.text = "秒杀"
            binding.goodsDetails.llMiaoshaCountDownLayout.visibility = View.VISIBLE
            //商品秒杀结束开始倒计时
            binding.goodsDetails.miaoshaCountDownView.setCountDownTimerListener(CountdownCallback(dataEntity, this))
            // When the seckill countdown finishes, CountdownCallback is notified with this
            // entity.
            binding.goodsDetails.miaoshaCountDownView.startCountdown(dataEntity.finishedTime)
            MyUtils.setPriceYuanText(context, binding.goodsDetails.tvGoodsPrice, dataEntity.price, 28, 18)
        } else {
            if (dataEntity.finishedTime > 0) {
                binding.goodsDetails.llCountDownLayout.visibility = View.VISIBLE
                binding.goodsDetails.countDownView.startCountdown(dataEntity.finishedTime)
                { binding.goodsDetails.tvCountDownName.text = "已结束" }
            }

            // A non-zero coupon_price takes over the displayed price and its label. An empty value
            // or one that parses to zero shows price.
            if (!MyUtils.isEmpty(dataEntity.coupon_price)
                && dataEntity.coupon_price!!.toFloat() != 0f
            ) {
                binding.goodsDetails.tvPriceType.text = "券后价"
                MyUtils.setPriceYuanText(context, binding.goodsDetails.tvGoodsPrice, dataEntity.coupon_price, 28, 18)
            } else {
                binding.goodsDetails.tvPriceType.text = "在售价"
                MyUtils.setPriceYuanText(context, binding.goodsDetails.tvGoodsPrice, dataEntity.price, 28, 18)
            }

        }

        //积分商品
        var isIntegralGoods: Boolean = false
        // Points goods overwrite the price set above. Example: points 500 with points_price "9.9"
        // show "500积分+￥9.9", and a zero or empty points_price shows "500积分". The label stays the
        // seckill one for seckill goods.
        if (dataEntity.is_points == "2") {
            isIntegralGoods = true
            binding.goodsDetails.tvGoodsPrice.textSize = 22f
            if (!TextUtils.isEmpty(dataEntity.points_price)
                && java.lang.Float.valueOf(dataEntity.points_price) != 0f
            ) {
                binding.goodsDetails.tvGoodsPrice.setText("${dataEntity.points}积分+￥${dataEntity.points_price}")
            } else {
                binding.goodsDetails.tvGoodsPrice.setText("${dataEntity.points}积分")
            }

            binding.goodsDetails.tvPriceQi.visibility = View.GONE
            if (!TextUtils.isEmpty(dataEntity.isSeckill) && dataEntity.isSeckill == "1") {
                binding.goodsDetails.tvPriceType.setText("秒杀")
            } else {
                binding.goodsDetails.tvPriceType.setText("积分换")
            }
            MobclickAgent.onEvent(context, "quanwangfanli_plate_jifenshangcheng")
        }
        binding.goodsDetails.ivJifenTag.visibility = if (isIntegralGoods) View.VISIBLE else View.GONE
        // Set for every goods. This method does not change the visibility of this view.
        binding.goodsDetails.tvNeetPoins.setText("可积分购买，需消耗${dataEntity.points}积分")

        // Customers never see the rebate explanation. For others it appears when the amount that
        // applies, the coupon commission when coupon_id is positive and the plain commission
        // otherwise, is non-zero. Any parse error is swallowed and leaves the row as it was.
        try {
            if (WcbApplication.getInstance().isCustomer()) {
                binding.goodsDetails.llFanlishuominLayout.visibility = View.GONE
            } else {
                val couponId = dataEntity.coupon_id
                val commissionAmount = dataEntity.commission_amount
                if (!MyUtils.isEmpty(couponId) && couponId.toInt() > 0) {
                    binding.goodsDetails.llFanlishuominLayout.visibility =
                        if (dataEntity.coupon_commission_amount!!.toFloat() != 0f) View.VISIBLE else View.GONE
                } else {
                    if (!TextUtils.isEmpty(commissionAmount)
                        && commissionAmount.toFloat() != 0f
                    ) {
                        binding.goodsDetails.llFanlishuominLayout.visibility = View.VISIBLE
                    } else {
                        binding.goodsDetails.llFanlishuominLayout.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {

        }

        //佣金
        if (WcbApplication.getInstance().isCustomer()) {
            binding.shareLayout.text = (getString(R.string.fenxiang))
            binding.shareLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else {
            // Here a positive coupon_id alone selects coupon_commission_amount, with no check that
            // the amount is above zero. Customers and points goods see the plain share label at
            // 17sp instead.
            var commission = dataEntity.commission_amount
            if (!MyUtils.isEmpty(dataEntity.coupon_id)
                && dataEntity.coupon_id!!.toInt() > 0
            ) {
                commission = dataEntity.coupon_commission_amount
            }
            if (!MyUtils.isEmpty(dataEntity.is_points)
                && BigDecimal(dataEntity.is_points) == BigDecimal("2")
            ) {
                //积分商品 不显示赚多少钱
                binding.shareLayout.text = (getString(R.string.fenxiang))
                binding.shareLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            } else {
                binding.shareLayout.text =
                    String.format(getString(R.string.place_fenxiangshengzhuan_huanhang), commission)
                MyUtils.setTextBoldSize(context,
                    binding.shareLayout,
                    String.format(getString(R.string.place_yuan), commission),
                    getString(R.string.fenxiangshengzhuanhuanhang),
                    16,
                    12)
            }
        }

        //智能助理
        binding.goodsDetails.llZhinengzhuliLayout.visibility =
            if (dataEntity.robotIsOpen == "1") View.VISIBLE else View.GONE
        // The label flips locally right after the add or delete call, without waiting for a
        // result. The platform index is passed as a string.
        binding.goodsDetails.tvZhinengzhuli.text = if (dataEntity.robotIsChecked == "1") "移出助理" else "加入助理"
        binding.goodsDetails.tvZhinengzhuliPushTime.text = dataEntity.robotPushTime
        binding.goodsDetails.tvZhinengzhuli.setOnClickListener(View.OnClickListener {
            val robotGoods = RobotAddDelGoods(dataEntity.product_num, GoodsUtils.Platform.ZIYING.index.toString(), context, childFragmentManager, -1)
            //添加或移除助理
            if ("0" == dataEntity.robotIsChecked) {
                //加入助理
                robotGoods.addRobotGoods()
                dataEntity.setRobotIsChecked("1")
                binding.goodsDetails.tvZhinengzhuli.setText("移出助理")
            } else {
                robotGoods.delRobotGoods("")
                dataEntity.setRobotIsChecked("0")
                binding.goodsDetails.tvZhinengzhuli.setText("加入助理")
            }
        })

        setGoodsImgList(dataEntity)

        // Sold out is checked before delisted, so goods that are both show the sold-out text. Both
        // cases swap the buy bar for the unavailable bar and dim the banner to 0.4.
        if (dataEntity.stockOver!!.toInt() == 2) {
            binding.goodsDetails.yishouqingList147.yishouqingTv.setText(getString(R.string.yishouqing))
            binding.goodsDetails.yishouqingList147.yishouqingLayout.visibility = View.VISIBLE
            banner?.setAlpha(0.4f)
            binding.buyBottomLayout.visibility = View.GONE
            binding.yishouqingBottomLayout.visibility = View.VISIBLE
        } else if (dataEntity.status!!.toInt() == 2) {
            //已下架
            binding.buyBottomLayout.visibility = View.GONE
            binding.yishouqingBottomLayout.visibility = View.VISIBLE
            banner?.setAlpha(0.4f)
            binding.goodsDetails.yishouqingList147.yishouqingTv.setText(getString(R.string.yixiajia))
            binding.goodsDetails.yishouqingList147.yishouqingLayout.visibility = View.VISIBLE
        } else {
            binding.goodsDetails.yishouqingList147.yishouqingLayout.visibility = View.GONE
            banner?.setAlpha(1f)
            binding.buyBottomLayout.visibility = View.VISIBLE
            binding.yishouqingBottomLayout.visibility = View.GONE
        }



        // The auto-purchase runs only for a numeric SKU id other than zero, and only when the
        // goods is neither sold out nor delisted. Points goods wait for the points balance and are
        // bought from getUserPoins. A non-numeric id makes BigDecimal throw
        // NumberFormatException. The detail is reloaded on every onResume, so this opens the buy
        // flow again on each reload until skuIdSelected is cleared by the event.
        if (skuIdSelected != null && !MyUtils.isEmpty(skuIdSelected) && BigDecimal(skuIdSelected) != BigDecimal.ZERO) {
            //外部已经选择了规格 并且规格号不是0
            if (dataEntity.status!!.toInt() != 2 && dataEntity.stockOver!!.toInt() != 2 && dataEntity.is_points != "2") {
                onClickBuyBtn()
            }
        }

        //内容视频
        if (dataEntity.contentVideo != null && !dataEntity.contentVideo!!.isEmpty()) {
            // The list height is the screen width minus the dp_10 dimension. A new adapter
            // replaces the old one on every reload.
            binding.goodsDetails.videoRv.visibility = View.VISIBLE
            //视频列表高度为屏幕宽度减去10dp
            val lp = binding.goodsDetails.videoRv.layoutParams
            lp.height = (ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.dp_10)).toInt()
            binding.goodsDetails.videoRv.layoutParams = lp
            val contentVideoList = java.util.ArrayList<VideoImgBannerBean>()
            for (index in 0 until dataEntity.contentVideo!!.size) {
                val bannerBean = VideoImgBannerBean(VideoImgBannerBean.TYPE_VIDEO, dataEntity.contentVideo!![index], dataEntity.template_json)
                contentVideoList.add(bannerBean)
            }
            videoAdapter = ZiyingGoodsVideoAdapter(contentVideoList)
            binding.goodsDetails.videoRv.adapter = videoAdapter
        } else {
            binding.goodsDetails.videoRv.visibility = View.GONE
        }

        //是否套装
        if (!MyUtils.isEmpty(dataEntity.is_suit) && BigDecimal(dataEntity.is_suit) == BigDecimal.ONE) {
            binding.shareLayout.visibility = View.GONE
            binding.tvBuy.visibility = View.GONE
            binding.goodsDetails.collectLayout.visibility = View.GONE
            binding.backSuitTv.visibility = View.VISIBLE
            binding.goodsDetails.couponLayout.visibility = View.GONE
        } else {
            binding.goodsDetails.collectLayout.visibility = View.VISIBLE
            //优惠券
            if (goodsCouponBean != null && goodsCouponBean!!.couponId > 0) {
                binding.goodsDetails.couponLayout.visibility = View.VISIBLE
                binding.goodsDetails.descCouponTv.text = MyUtils.getString(goodsCouponBean!!.desc)
            } else {
                binding.goodsDetails.couponLayout.visibility = View.GONE
            }

            //购物车状态
            if (!MyUtils.isEmpty(dataEntity.is_can_add_cart) && BigDecimal(dataEntity.is_can_add_cart) == BigDecimal.ONE) {
                binding.shoppingCartLayout.visibility = View.VISIBLE
                binding.addShoppingLayout.visibility = View.VISIBLE
            } else {
                binding.shoppingCartLayout.visibility = View.GONE
                binding.addShoppingLayout.visibility = View.GONE
                binding.tvBuy.visibility = View.VISIBLE
            }

            //购买按钮
            if (!MyUtils.isEmpty(dataEntity.isSeckill) && BigDecimal(dataEntity.isSeckill) == BigDecimal.ONE) {
                binding.tvBuy.text = getString(R.string.lijimiaosha)
            } else if (!MyUtils.isEmpty(dataEntity.is_points) && BigDecimal(dataEntity.is_points) == BigDecimal("2")) {
                binding.tvBuy.text = getString(R.string.lijihuangou)
            } else if (goodsCouponBean != null && goodsCouponBean!!.couponId > 0) {
                if (goodsCouponBean!!.isReceive == 1) {
                    //已领
                    binding.tvBuy.text = String.format(getString(R.string.place_yongquangoumai), goodsCouponBean!!.couponMoney)
                } else {
                    //未领取
                    binding.tvBuy.text = String.format(getString(R.string.place_lingquangoumai), goodsCouponBean!!.couponMoney)
                }
            } else {
                //其它情况
                binding.tvBuy.text = getString(R.string.lijigoumai)
            }
        }

        //检测报告
        if (MyUtils.isEqueals(dataEntity.detect_is_show, 2)) {
            // Shown only when detect_is_show equals 2. Every list item opens the same detect page
            // for productNum, whichever item is tapped.
            binding.goodsDetails.detectLayout.visibility = View.VISIBLE
            binding.goodsDetails.detectCountTv.text = String.format(getString(R.string.place_fenbaogao), dataEntity.detect_info_count)
            if (dataEntity.detect_info != null && !dataEntity.detect_info!!.isEmpty()) {
                val detectInfoAdapter = GoodsDetectAdapter(dataEntity.detect_info)
                detectInfoAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> GoodsDetectActivity.start(this.context, productNum) })
                binding.goodsDetails.detectRecyclerView.setAdapter(detectInfoAdapter)
            }
        } else {
            binding.goodsDetails.detectLayout.visibility = View.GONE
        }

        //商品评价
        val commentList = dataEntity.comment_list
        // Tapping a comment needs a login and opens that evaluation_id with the flag true.
        if (commentList != null && !commentList.isEmpty()) {
            binding.goodsDetails.commentGoodsDetailsLayout.visibility = View.VISIBLE
            //推荐率
            binding.goodsDetails.recommendRateCommentTv.text = String.format(getString(R.string.place_tuijianlv), dataEntity.recommend_rate)
            //所有评价
            binding.goodsDetails.allCommentCountTv.text = String.format(getString(R.string.place_chakanquanbukuohao), dataEntity.total_comment_count)

            var commentGoodsDetailsAdapter = CommentGoodsDetailsAdapter(commentList)

            commentGoodsDetailsAdapter.setOnItemClickListener { adapter, view, position ->
                if (WcbApplication.getInstance().isLogin() == false) {
                    startActivity(Intent(this.context, ChooseLoginRegActivity::class.java))
                    return@setOnItemClickListener
                }
                val model = adapter.data[position] as CommentDetailsBean.DataBean

                CommentDetailsActivity.start(this@ZiyingGoodsDetailFragment.context, model.evaluation_id, true)
            }
            binding.goodsDetails.commentGoodsDetailsRV.setAdapter(commentGoodsDetailsAdapter)
        } else {
            binding.goodsDetails.commentGoodsDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * Called from refrenshView and the collect callbacks. is_favorite is parsed as a number and
     * only the value one counts as collected; a non-numeric value throws NumberFormatException.
     */
    private fun setCollectStatus(dataEntity: ZiyingProductDetailBean.DataDTO) {
        //是否已收藏
        if (dataEntity.is_favorite != null &&
            BigDecimal(dataEntity.is_favorite) == BigDecimal.ONE
        ) {
            binding.goodsDetails.collectImg.setImageResource(R.drawable.collected_goods_img)
            binding.goodsDetails.collectTv.setText(getString(R.string.yishoucang))
        } else {
            binding.goodsDetails.collectImg.setImageResource(R.drawable.collect_goods_img)
            binding.goodsDetails.collectTv.setText(getString(R.string.shoucang))
        }
    }

    /**
     * Runs on every scroll change. It does nothing without an adapter, while nothing plays, or
     * when the playing item has no view.
     */
    private fun checkVideoVisibility(adapter: ZiyingGoodsVideoAdapter?) {
        if (adapter == null) return
        val currentPlayingPosition = adapter.currentPlayingPosition
        if (currentPlayingPosition == -1) return
        //获取当前控件展示区域
        val scrollBounds = Rect()
        binding.atyGoodsDetailsScrollview.getGlobalVisibleRect(scrollBounds)

        //获取 RecyclerView 和其内部特定 item 的布局管理器
        val layoutManager = binding.goodsDetails.videoRv.layoutManager ?: return
        //找到正在播放的item视图
        val itemView = layoutManager.findViewByPosition(currentPlayingPosition)
        if (itemView == null) return
        //判断视图是否可见
        val itemBounds = Rect()
        // Playback pauses only when the item is off screen or does not intersect the scroll view.
        // Example: an item 400px high with 100px showing gives 0.25, which is only logged as
        // partly visible and keeps playing.
        if (itemView.getGlobalVisibleRect(itemBounds)) {
            val intersectRect = Rect()
            if (intersectRect.setIntersect(
                    scrollBounds,
                    itemBounds
                )
            ) {
                // item视图在窗口的展示比例
                val visibilityRatio =
                    intersectRect.height().toFloat() / itemView.height.toFloat()

                // 完整视图的可见性比例
                val fullyVisibleRatio = 0.8f

                // 根据比例判断是否完全可见、部分可见或不可见
                if (visibilityRatio > fullyVisibleRatio) {
                    // 视为完全可见
                    LogUtils.eTag("滑动监听", "视为完全可见")
                } else if (visibilityRatio > 0.2f) {
                    // 视为部分可见
                    LogUtils.eTag("滑动监听", "视为部分可见")
                } else {
                    // 几乎不可见
                    LogUtils.eTag("滑动监听", "几乎不可见")
                }
            } else {
                //不可见时暂停播放
                adapter.pauseCurrentPlaying()
            }
        } else {
            //不可见时暂停播放
            adapter.pauseCurrentPlaying()
        }
    }

    private fun setGoodsImgList(dataEntity: ZiyingProductDetailBean.DataDTO) {
        // The container is cleared first, so a reload does not stack images twice.
        binding.goodsDetails.llGoodsBigImgList.removeAllViews()
        val imgs = ArrayList<PhotoLookInfo>()
        val attributeImgs = dataEntity.contentImgs
        if (attributeImgs != null) {
            // imgs is shared by all items and filled as the loop runs. Clicks come later, so each
            // opens the full list at that image's index.
            attributeImgs?.forEachIndexed { index, s ->
                imgs.add(PhotoLookInfo(s, 0, ""))
             val itemView = @SuppressLint("InflateParams")
                View.inflate(context, R.layout.goods_detail_big_img_item, null)
                val goodsImg = itemView.findViewById<ImageView>(R.id.iv_goods_img)
                GlideUtil.getInstance().loadBigImage(context, goodsImg, s)
                binding.goodsDetails.llGoodsBigImgList.addView(itemView)
                itemView.setOnClickListener{
                    VideoPhotoLookBigDialog.show(context,imgs,index)
                }
            }
        }
      //商品参数
        if (dataEntity.params != null) {
            // The parameter adapter is set only when params is present. Otherwise the title and
            // the list hide.
            var paramsList = dataEntity.params
            binding.goodsDetails.rvParamList
                .adapter= ParamsAdapter(paramsList)
        } else {
            binding.goodsDetails.tvParamTitle.visibility = View.GONE
            binding.goodsDetails.rvParamList.visibility = View.GONE
        }

        //售后及说明
        val afterSale = dataEntity.after_sale
        // A null after_sale keeps the text from the previous load.
        if (afterSale != null) {
            binding.goodsDetails.tvAfterSale.text=(Html.fromHtml(afterSale))
        }
    }

     /**
      * Public, and used by refrenshData and the coupon popup. The detail reload runs on success
      * and on error, but goodsCouponBean changes only on success, so after an error the last
      * coupon stays.
      */
     fun getOptimalCouponInfo() {
        NetworkUtils.getOptimalCouponInfo(context, productNum, 1, 1, "",
            object : MyResultCallback() {
                override fun onResult(data: GoodsCouponBean?) {
                    getGoodsDetail(productNum)
                    this@ZiyingGoodsDetailFragment.goodsCouponBean = data
                }

                override fun onError() {
                    super.onError()
                    getGoodsDetail(productNum)
                }
            })
    }

    /**
     * Does nothing without productNum or a host activity. The callback overrides only onCancel,
     * which posts the event and closes the host activity.
     */
    fun showWishAddDialog(skuId : String?) {
        productNum?.let { p ->
            activity?.let { act ->
                val callback: MyResultCallback = object : MyResultCallback() {
                    override fun onCancel() {
                        super.onCancel()
                        //添加成功 自营首页代购可订制商品 弹框提示点击事件 取消
                        //发消息给专属首页  告诉专属首页跳转到自营页面
                        EventBus.getDefault()
                            .post(MessageEvent("event_home_go_selfoper", ""))
                        activity?.finish()
                    }
                }
                WishAddDialog(
                    act, p, skuId, callback
                ).show()
            }
        }
    }

}
