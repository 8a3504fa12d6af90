/*
 * Shows a paged two-column grid of points-exchange goods, and can place a banner slider in the
 * first cell. A reload from lazyLoad or setPointsTypeTagId sets page to 1 and calls
 * getPointsListData. That method fetches on an IO thread and, back on the main thread, either
 * replaces the list (page 1, with the stored banner put first) or appends to it. The scroll
 * listener moves page forward when the list reaches the bottom. requestSeq, isLoading and the
 * captured page keep overlapping requests from mixing their results.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.presenter.PictureClickContract
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.ui.activity.PointsExchangeCouponActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.view.SliderAdapter
import com.evvivo.wcbjdcoupon.widget.RecyclerView.RecyclerViewSpacesItemDecoration
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.AdapterJifenshangchengGoodsListLayoutBinding
import com.lannetia.quwa.databinding.FragmentHomegoodstabBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PointsGoodsFragment : LazyLoadFragment(), PictureClickContract.View {
    /**
     * Sent to the server as points_price_stage, so changing it filters which goods come back.
     */
    private var pointsType = 0
    /**
     * 1-based page the next request asks for; the scroll listener moves it up, a reload resets it
     * to 1, and a failed later page rolls it back by one.
     */
    private var page = 1
    /**
     * Set when a request starts and cleared only when the newest request ends; while set,
     * scrolling to the bottom does not ask for another page.
     */
    private var isLoading = false
    /**
     * Each request takes the next number, and any response whose number is no longer current is
     * dropped; if the type changes while page 3 is loading (request 3), request 4 starts and
     * request 3's data, rollback and isLoading reset are all ignored.
     */
    private var requestSeq = 0
    /**
     * A null or empty value is sent as tag_id "0".
     */
    private var tagId: String? = null
    /**
     * Put in as the first grid item only when a page-1 response arrives.
     */
    private var banner: List<NewHomeBean.DataBean.BannerEntity>? = null

    /**
     * Only stores the list; it shows up on the next page-1 load, not in the list already on
     * screen.
     */
    fun setBannerData(banner: List<NewHomeBean.DataBean.BannerEntity>?) {
        this.banner = banner
    }

    /**
     * Switches the filter and fetches at once; since page is 1, the response replaces the whole
     * list instead of appending.
     */
    fun setPointsTypeTagId(type: Int, tag_id: String?) {
        pointsType = type
        tagId = tag_id
        page = 1
        getPointsListData()
    }

    private lateinit var binding: FragmentHomegoodstabBinding
    /**
     * Inflated without attaching to the container; initView and the response handler both read the
     * stored binding, so it must exist before they run.
     */
    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomegoodstabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the grid and paging listener; page is reset so a recreated view starts from the
     * first page.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        page = 1
        binding.homegoodsTabRV.apply {
            // The cast requires the RecyclerView's parent to be a LinearLayout; margins are then
            // 12dp on each side.
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = this@PointsGoodsFragment.resources.getDimension(R.dimen.dp_12).toInt()
            layoutParams.rightMargin = this@PointsGoodsFragment.resources.getDimension(R.dimen.dp_12).toInt()
            this.layoutParams = layoutParams
            layoutManager = GridLayoutManager(mContext, 2)
            // Two-column spacing of 10dp, which matches the gap count used to size the banner cell
            // below.
            addItemDecoration(RecyclerViewSpacesItemDecoration(2, SizeUtils.dp2px(10F), false))
            adapter =
                object : BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(R.layout.adapter_jifenshangcheng_goods_list_layout) {
                    // Rows are recycled, so each branch sets both the banner and goods
                    // visibilities instead of relying on the layout defaults.
                    override fun convert(helper: BaseViewHolder?, item: ZiyingGoodsListData.DataDTO?) {
                        helper?.let {
                            item?.let { item ->
                                val bind = AdapterJifenshangchengGoodsListLayoutBinding.bind(it.itemView)
                                val position = helper.adapterPosition
                                // the first cell shows the banner slider instead of a goods item
                                if (position == 0 && item.getmBanner() != null && item.getmBanner().size > 0) {
                                    bind.pointsBanner.visibility = View.VISIBLE
                                    bind.pointsGoodsLayout.visibility = View.GONE
                                    val bannerParams = bind.pointsBanner.layoutParams
                                    // One column's width is the screen minus three 10dp gaps,
                                    // halved; on a 1080px screen with 10dp = 30px that is (1080 -
                                    // 90) / 2 = 495px, and the height adds dp_116 to the same
                                    // figure.
                                    bannerParams.width =
                                        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10F) * 3) / 2
                                    bannerParams.height =
                                        ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10F) * 3) / 2 + this@PointsGoodsFragment.resources.getDimension(
                                            R.dimen.dp_116
                                        )).toInt()
                                    bind.pointsBanner.layoutParams = bannerParams
                                    // Slider images are the banner thumbs in list order, so the
                                    // position passed to the callback indexes the same banner
                                    // list.
                                    bind.pointsBanner.setSliderAdapter(SliderAdapter(mContext,
                                        ArrayList<String>().apply {
                                            for (i in item.getmBanner().indices) {
                                                add(item.getmBanner()[i].thumb)
                                            }
                                        },
                                        object : MyResultCallback() {
                                            // Logs a home_banner event with the banner's name,
                                            // then gives the click to a new PictureClickPresenter
                                            // built from that banner.
                                            override fun onCallback(position: Int) {
                                                val entity = item.getmBanner()[position]
                                                val map = HashMap<String, String>()
                                                map["name"] = entity.name
                                                MobclickAgent.onEvent(
                                                    mContext,
                                                    "home_banner",
                                                    map
                                                )
                                                PictureClickPresenter(
                                                    this@PointsGoodsFragment,
                                                    mContext
                                                ).onPictureClick(
                                                    PictureClickPresenter.getBannerEntity(
                                                        item.getmBanner()[position]
                                                    )
                                                )
                                            }
                                        })
                                    )
                                    // Turns pages every 5 seconds.
                                    bind.pointsBanner.scrollTimeInSec = 5
                                    bind.pointsBanner.isAutoCycle = true
                                    bind.pointsBanner.startAutoCycle()
                                } else {
                                    bind.pointsBanner.visibility = View.GONE
                                    bind.pointsGoodsLayout.visibility = View.VISIBLE
                                    GlideUtil.getInstance().loadCornerImage(
                                        mContext,
                                        helper.getView(R.id.adapter_category_goods_pic_iv),
                                        item.imgurl,
                                        5
                                    )
                                    // Inspection icon starts hidden for every goods row; only the
                                    // non-seckill, no-limit path below can show it again.
                                    helper.setGone(R.id.yanhuoImg, false)
                                    // Seckill goods show their seckill picture and hide the limit
                                    // box, so the inspection icon stays hidden for them.
                                    if (!MyUtils.isEmpty(item.is_points_seckill) && item.is_points_seckill == "1") {
                                        helper.setGone(R.id.seckillImg, true)
                                        helper.setGone(R.id.limitCountLayout, false)
                                        GlideUtil.getInstance().loadNoPlace(
                                            mContext,
                                            bind.seckillImg,
                                            item.seckill_pic
                                        )
                                    } else {
                                        helper.setGone(R.id.seckillImg, false)
                                        // Without a limit string the inspection icon may show, and
                                        // only when inspection_icon_new_list is non-empty. With a
                                        // limit string the icon stays hidden.
                                        if (MyUtils.isEmpty(item.limited_str)) {
                                            helper.setGone(R.id.limitCountLayout, false)
                                            if (MyUtils.isEmpty(item.inspection_icon_new_list))
                                                helper.setGone(R.id.yanhuoImg, false)
                                            else {
                                                helper.setGone(R.id.yanhuoImg, true)
                                                GlideUtil.getInstance().loadNoPlace(
                                                    mContext,
                                                    bind.yanhuoImg,
                                                    item.inspection_icon_new_list
                                                )
                                            }
                                        } else {
                                            helper.setGone(R.id.limitCountLayout, true)
                                            // The limit text is split on commas and at most the
                                            // first two parts are shown, on two lines; "a,b,c"
                                            // shows "a" over "b", and a string without commas
                                            // shows unchanged.
                                            val limittedStr = item.limited_str.split(",")
                                            if (limittedStr.isNotEmpty())
                                                helper.setText(
                                                    R.id.limitCountTv,
                                                    if (limittedStr.size > 1) limittedStr[0] + "\n" + limittedStr[1] else limittedStr[0]
                                                )
                                        }
                                    }
                                    // A stockOver of 2 shows the sold-out overlay and dims the
                                    // picture to 40%; the else branch restores both, because the
                                    // row may be reused from a sold-out item.
                                    if (item.stockOver.toInt() == 2) {        //已售卖完毕
                                        helper.setVisible(R.id.yishouqingLayout, true)
                                        helper.setAlpha(R.id.adapter_category_goods_pic_iv, 0.4f)
                                    } else {
                                        helper.setVisible(R.id.yishouqingLayout, false)
                                        helper.setAlpha(R.id.adapter_category_goods_pic_iv, 1f)
                                    }
                                    helper.setText(R.id.adapter_category_goods_title_tv, item.title)
                                    val points_price = item.points_price
                                    // Shows points alone unless a cash part exists and is not
                                    // zero; points "100" with points_price "9.9" gives
                                    // "100积分+￥9.9", while points_price "0" gives just "100积分".
                                    if (!TextUtils.isEmpty(points_price) && points_price.toFloat() != 0f) {
                                        helper.setText(
                                            R.id.tv_jifen_num,
                                            item.points + "积分+￥" + item.points_price
                                        )

                                    } else {
                                        helper.setText(R.id.tv_jifen_num, item.points + "积分")
                                    }
                                    helper.setText(R.id.tv_price_type, "原价：￥")
                                    // The original market price is drawn with a strike-through
                                    // line.
                                    helper.getView<TextView>(R.id.tv_price).apply {
                                        setText(item.market_price)
                                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                        paint.isAntiAlias = true
                                    }
                                }
                            }
                        }
                    }
                }.apply {
                    // Only product_type "1" (own-store goods detail) and "2" (coupon exchange)
                    // open a screen, both keyed by product_num; any other type, or an empty one,
                    // only logs the event.
                    setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data[position]
                        if (item is ZiyingGoodsListData.DataDTO) {
                            MobclickAgent.onEvent(
                                this@PointsGoodsFragment.mContext,
                                "quzhaunfen_page_jifenshangcheng_list_details"
                            )
                            if (!MyUtils.isEmpty(item.product_type) && item.product_type == "1") {
                                ZiyingGoodsDetailActivity.start(this@PointsGoodsFragment.mContext, item.product_num)
                            } else if (!MyUtils.isEmpty(item.product_type) && item.product_type == "2") {
                                PointsExchangeCouponActivity.start(this@PointsGoodsFragment.mContext, item.product_num)
                            }
                        }
                    }
                }
        }
        // load the next page once the list is scrolled to the bottom
        binding.homegoodsTabScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!v.canScrollVertically(1)) {
                // canScrollVertically(1) being false means the bottom is reached; a visible
                // bootView marks the last page, and isLoading stops a second page request while
                // one is running.
                if (binding.bootView.visibility != View.VISIBLE && !isLoading) {
                    page++
                    getPointsListData()
                }
            }
        })
    }

    /**
     * First load when the fragment becomes visible always starts from page 1.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        page = 1
        getPointsListData()
    }

    private fun getPointsListData() {
        // Captures this request's number so the callbacks below can tell whether a newer request
        // has replaced it.
        val seq = ++requestSeq
        // page can change before the response arrives, so the page this request asked for is kept
        // here.
        val requestPage = page
        isLoading = true
        // pnum of 20 is the page size that the end-of-list check in next compares against.
        val map = HashMap<String, String>().apply {
            put("page", page.toString())
            put("pnum", "20")
            put("mode", "0")
            put("type", "6")
            put("points_price_stage", pointsType.toString())
            put("tag_id", if (!MyUtils.isEmpty(tagId)) tagId!! else "0")
            put("points", "2")
        }
        // HttpResultFuct turns the wrapped response into the goods list; the network call runs on
        // an IO thread and results come back on the main thread.
        RetrofitHelper.setParamsCompleteGetAPI(map).getZiyingGoodsListData(map)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { if (seq == requestSeq && requestPage > 1) page = requestPage - 1 }
            .doOnTerminate { if (seq == requestSeq) isLoading = false }
            .subscribe(object : ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(mContext) {
                override fun next(data: List<ZiyingGoodsListData.DataDTO>) {
                    // Drops data from a request that a newer one has replaced, so an old filter's
                    // goods never reach the list.
                    if (seq != requestSeq) return
                    (binding.homegoodsTabRV.adapter as? BaseQuickAdapter<ZiyingGoodsListData.DataDTO, *>)?.apply {
                        // Page 1 replaces the list, with the banner as a placeholder item first
                        // when one is stored; later pages are appended as they come.
                        if (requestPage == 1) {
                            val mutableList = data.toMutableList()
                            banner?.let {
                                mutableList.add(
                                    0, ZiyingGoodsListData.DataDTO().apply {
                                        setmBanner(it)
                                    }
                                )
                            }
                            setNewData(mutableList.toList())
                        } else {
                            addData(data)
                        }
                    }
                    // Fewer than 20 items means no more pages, so the footer shows and the scroll
                    // listener stops paging; 13 items shows it, 20 keeps it hidden.
                    binding.bootView.visibility = if (data.size >= 20) View.GONE else View.VISIBLE
                }
            })
    }
}
