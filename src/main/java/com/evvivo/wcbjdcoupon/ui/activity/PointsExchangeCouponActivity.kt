/*
 * Shows a product that can be bought with points, and lets the user favorite it, chat with support
 * about it, and exchange points for it. The product number comes in through the intent extra that
 * start sets. onCreate wires the listeners, sets up the banner with no images, then requests the
 * details. The response is stored in productBean and drawn on screen. The chat, favorite and
 * exchange actions all read productBean, so they do nothing, or show a loading toast, until that
 * request succeeds. Exchanging first fetches the user's points and compares them with the
 * product's price before posting the exchange.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.moor.imkf.utils.KfCacheUtils
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.bean.VirtualProductBean
import com.evvivo.wcbjdcoupon.bean.ziying.PointsBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResultFuct
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.setParamsCompleteGetAPI
import com.evvivo.wcbjdcoupon.im.IMHelperUtils
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.dialog.PhotoLookBigDialog
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityPointsexchangecouponBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * Handles the support and exchange clicks through onClick; the back and favorite views get their
 * own lambdas.
 */
class PointsExchangeCouponActivity : BaseActivity(), View.OnClickListener {
	private lateinit var binding: ActivityPointsexchangecouponBinding
	/**
	 * Null until virtualProductDetail succeeds. After that it is the single source for price,
	 * images and favorite state, and the favorite callbacks update it in place.
	 */
	private var productBean: VirtualProductBean? = null
	private var product_num: String? = null

	companion object {
		@JvmStatic
		fun start(context: Context?, product_num: String?) {
			val bundle = Bundle()
			// The key must match the one read in onCreate, or product_num arrives as null and the
			// detail request carries no product number.
			bundle.putString("product number", product_num)
			val intent = Intent(context, PointsExchangeCouponActivity::class.java)
			intent.putExtras(bundle)
			context?.startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityPointsexchangecouponBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val bundle = intent
		product_num = bundle?.getStringExtra("product number")

		binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.shangpinxiangqing)
		binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { view: View? ->
			finish()
		}
		binding.kefuLayout.setOnClickListener(this)
		binding.pointExchangeTv.setOnClickListener(this)
		binding.collectLayout.setOnClickListener { view: View? ->
			if (WcbApplication.getInstance().isLogin) {
				productBean?.let {
					// An empty flag, or any value not equal to 1, counts as not favorited. It
					// posts with type 0 and, on success, sets the flag to "1". Otherwise it posts
					// with type 1 and sets it to "0". The icon is redrawn only after the server
					// callback.
					if (MyUtils.isEmpty(it.is_favorite) || BigDecimal(it.is_favorite) != BigDecimal.ONE) {
						NetworkUtils.postCollect(this@PointsExchangeCouponActivity, 0, it.productNum, false, object : MyResultCallback() {
							override fun onResult() {
								productBean?.is_favorite = "1"
								setCollectStatus(it)
							}
						})
					} else {
						NetworkUtils.postCollect(this@PointsExchangeCouponActivity, 1, it.productNum, false, object : MyResultCallback() {
							override fun onResult() {
								productBean?.is_favorite = "0"
								setCollectStatus(it)
							}
						})
					}
				}
			} else {
				// Favoriting needs a logged-in user, so a guest is sent to the login/register
				// screen instead.
				IntentUtils.gotoChooseLoginRegActivity(this@PointsExchangeCouponActivity)
			}
		}
		//直接设置头部
		initBanner()
		virtualProductDetail()
	}


	override fun onClick(view: View?) {
		view ?: return
		when (view.id) {
			R.id.kefuLayout -> {
				// This does nothing until the details have loaded. Any exception while building
				// the chat is logged.
				productBean?.let {
					try {
						//跳入在线客服界面
						val otherParams = MyUtils.getImOtherParams()
						val userInfo: UserLoginInfo = WcbApplication.getInstance().userInfo
						// Adds the product number to the chat's extra parameters so the
						// conversation carries which item is being asked about.
						otherParams.put("goodsID", product_num)
						val imUtils = IMHelperUtils()
						imUtils.setOtherParams(otherParams,null)
						KfCacheUtils.getInstance().put("myUserImgPath", userInfo.data?.picurl)
						val imUtils1 = IMHelperUtils()
						// Builds a product card from the first image (null when there are none),
						// the title and the points price, e.g. points 500 gives "500积分".
						imUtils1.handleNewCardInfo(null, it.imgs?.getOrNull(0), it.title,
							"","",
							it.points.toString() + "积分", "去购买", "积分商品ID：$product_num", "规则：", "", "")
						// Falls back from username to mobile to userID, and appends the level in
						// parentheses, e.g. "13800000000(VIP)" when the username is empty.
						var nickname = userInfo.data.username
						if (TextUtils.isEmpty(nickname)) {
							nickname = userInfo.data.mobile
						}
						if (TextUtils.isEmpty(nickname)) {
							nickname = userInfo.data.userID
						}
						val imUtils2 = IMHelperUtils()
						imUtils2.startChatActivity(nickname + "(" + userInfo.data.level_name + ")", userInfo.data.userID, 1)
					} catch (e: Exception) {
						Log.e("PointsExchangeCoupon", "open chat failed", e)
					}
				}
			}
			R.id.pointExchangeTv -> {
				getUserPoins()
			}
		}
	}

	private fun virtualProductDetail() {
		val maps = HashMap<String, String?>()
		maps["productNum"] = product_num
		val apiService = setParamsCompleteGetAPI(maps)
		apiService.virtualProductDetail(maps)
			.map(HttpResultFuct())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object :ProgressObserver<VirtualProductBean>(this) {
			override fun next(data: VirtualProductBean?) {
				data?.let {
					productBean = it
					binding.apply {
						// An empty image list is turned into null, so only a non-empty list
						// replaces the banner data.
						it.imgs?.let { list -> list.ifEmpty { null } }?.let { list -> banner.setDatas(list) }
						tvGoodsPrice.text = String.format(getString(R.string.place_jifen), it.points)
						goodsLinePriceTv.text = String.format(getString(R.string.place_yuan), it.price)
						goodsLinePriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
						goodsLinePriceTv.paint.isAntiAlias = true
						titleTv.text = it.title
						// Html.fromHtml strips the markup. Concatenating it onto the prefix gives
						// plain text, so any HTML styling is lost before the color spans are
						// applied.
						val content = "说明：" + Html.fromHtml(it.content)
						val contentSpan = SpannableString(content)
						// the "说明：" prefix is grey, the rest dark
						contentSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_99)), 0, 3, 0)
						contentSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_33)), 3, content.length, 0)
						contentTv.text = contentSpan
						it.stockOver.let { stockOver ->
							if (stockOver.toInt() == 2) {
								yishouqingList147.yishouqingTv.text = getString(R.string.yishouqing)
								yishouqingList147.yishouqingLayout.visibility = View.VISIBLE
								banner.alpha = 0.4f
								pointExchangeTv.visibility = View.GONE
								yishouqingBottomLayout.visibility = View.VISIBLE
							}
						}
						if (MyUtils.isEmpty(it.limited_str)) {
							limitCountLayout.visibility = View.GONE
						} else {
							limitCountLayout.visibility = View.VISIBLE
							// Only the first two comma-separated parts are shown, on two lines.
							// For example, "限购1件,每日1次,x" shows the first two and drops "x".
							val limitCountList = it.limited_str.split(",")
							if (limitCountList.isNotEmpty()) {
								if (limitCountList.size > 1) {
									limitCountTv.text = limitCountList[0] + "\n" + limitCountList[1]
								} else {
									limitCountTv.text = limitCountList[0]
								}
							}
						}
					}
					// Draws the favorite state from the freshly loaded flag.
					setCollectStatus(it)
				}
			}
		})
	}

	private fun setCollectStatus(dataEntity: VirtualProductBean) {
		val is_favorite = dataEntity.is_favorite
		// A null flag shows the not-favorited icon; BigDecimal parses strings such as "1" or "0".
		if (is_favorite != null && BigDecimal(is_favorite) == BigDecimal.ONE) {
			binding.collectImg.setImageResource(R.drawable.collected_goods)
			binding.collectTv.text = getString(R.string.yishoucang)
		} else {
			binding.collectImg.setImageResource(R.drawable.collect_goods)
			binding.collectTv.text = getString(R.string.shoucang)
		}
	}

	private fun initBanner() {
		binding.banner.apply {
			//设置banner的高度为屏幕宽度
			layoutParams.height = ScreenUtils.getScreenWidth()
			//设置适配器
			setAdapter(object : BannerImageAdapter<String>(productBean?.imgs) {
				override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
					Glide.with(holder.itemView)
						.load(data)
						.into(holder.imageView)
				}
			}, true)
				.addBannerLifecycleObserver(this@PointsExchangeCouponActivity) //添加生命周期观察者
				.setIndicator(CircleIndicator(this.context))
				.isAutoLoop(true)
				.setLoopTime(5000L)
				.start()
			// Tapping a slide opens the full-size viewer with every product image, starting at the
			// tapped index. Before the details load, a tap does nothing.
			setOnBannerListener { _: Any?, position: Int ->
				val photoList = ArrayList<PhotoLookInfo>()
				productBean?.let { bean ->
					for (i in 0 until bean.imgs.size) {
						photoList.add(PhotoLookInfo(bean.imgs[i], ""))
					}
					PhotoLookBigDialog.show(this.context, photoList, position, null)
				}
			}
		}
	}

	private fun getUserPoins() {
		val maps = HashMap<String, String?>()
		val apiService = setParamsCompleteGetAPI(maps)
		apiService.getPoints(maps)
			.map(HttpResultFuct())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : ProgressObserver<PointsBean.DataDTO>(this) {
				override fun next(data: PointsBean.DataDTO) {
					val bean = productBean
					if (bean != null) {
						// The purchase goes ahead only if the user's points are at least the
						// product's points. For example, a user with 80 points and a product
						// costing 100 gives compareTo < 0, so the "not enough points" dialog is
						// shown and no exchange request is sent.
						if (BigDecimal(data.points).compareTo(BigDecimal(bean.points)) < 0) {
							DialogHelper.showTipsDialog(this@PointsExchangeCouponActivity, DialogBean("提示",
								getString(R.string.nindejifenbuzuqingxianzhuanqujifen), "我知道了", null), null)
						} else {
							exchangeVirtualProduct()
						}
					} else {
						// If the details never loaded, the user is told data is still loading
						// instead of being allowed to exchange.
						ToastUtils.toast("数据加载中...")
					}
				}
			})
	}


	private fun exchangeVirtualProduct() {
		val maps = HashMap<String, String?>()
		maps["productNum"] = product_num
		// Each exchange requests exactly one unit.
		maps["num"] = "1"
		val apiService = setParamsCompleteGetAPI(maps)
		// There is no HttpResultFuct mapping here, so the raw BaseInfo reaches next and its code
		// is checked directly.
		apiService.exchangeVirtualProduct(maps)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object :ProgressObserver<BaseInfo>(this) {
			override fun next(data: BaseInfo) {
				// A code of 1 is treated as success. Any other code shows the server's message as
				// a toast.
				if (data.code == 1) {
					DialogHelper.showTipsDialog(this@PointsExchangeCouponActivity, DialogBean("提示",
						"换购成功，请到优惠券中心查看。", "去查看", "我知道了"), object : MyResultCallback() {
						override fun onConfirm(dialog: Dialog?) {
							super.onConfirm(dialog)
							// Only the confirm button ("去查看") opens the coupon center; the other
							// button just closes the dialog.
							IntentUtils.gotoCouponCenterActivity(this@PointsExchangeCouponActivity, 1)
						}
					})
				} else {
					ToastUtils.toast(data.message)
				}
			}
		})
	}

}
