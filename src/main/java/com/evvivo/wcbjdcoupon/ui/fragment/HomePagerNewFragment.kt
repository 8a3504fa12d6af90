/*
 * Builds and runs a shopping home screen: it lays out banner and list views scaled to the screen
 * width, loads one home-page payload over Retrofit/RxJava, and fills each section from it. The
 * payload is kept in mHomePagerBean so the app-bar scroll listener can later build the goods tabs;
 * isFirstLoaded lets that build happen once on scroll, and later loads rebuild the tabs straight
 * away. Clicks are logged with MobclickAgent and then routed either to an activity or to
 * PictureClickPresenter. The live carousel has its own Handler-driven auto-scroll, which
 * stopAutoScroll, setupAutoScroll and the page callback start and stop in a set order.
 * Pull-to-refresh and lazyLoad both re-run the same load.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.HomePagerBean
import com.evvivo.wcbjdcoupon.bean.HomePagerBean.ZhuanshuhaohuoBean.Bean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.bean.ziying.SelfsupportNewIndex.DataDTO.SecondaryPushDTO
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData.DataDTO.MonopolyDTO
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData.DataDTO.SpecialDTO
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.presenter.PictureClickContract
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.ui.activity.CategoryGoodsListActivity
import com.evvivo.wcbjdcoupon.ui.activity.ClassifyActivity
import com.evvivo.wcbjdcoupon.ui.activity.ZhuanquYanhuoActivity
import com.evvivo.wcbjdcoupon.ui.adapter.BankuaiAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.GaouyongBankuaiAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.HomeHaohuoAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.HomepagerCategoryAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.ViewPagerBaseAdapter
import com.evvivo.wcbjdcoupon.ui.adapter.Viewpager2LiveAdapter
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewMessageActivity
import com.evvivo.wcbjdcoupon.ui.ziying.PinpaizhuanchangActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingTemaiActivity
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.view.SliderAdapter
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentHomepagernewBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Home page fragment that loads its data lazily. It also acts as the click listener for its own
 * header views and as the view that PictureClickPresenter reports to.
 */
class HomePagerNewFragment : LazyLoadFragment(), View.OnClickListener, PictureClickContract.View {

    /**
     * View binding created in setContentView. It is internal, so other classes in the module can
     * reach the views, and it must not be read before inflation.
     */
    internal lateinit var binding: FragmentHomepagernewBinding

    /**
     * Last payload delivered by next(). It is null until the first successful load, and the
     * app-bar listener needs it before it can build the tabs.
     */
    private var mHomePagerBean: HomePagerBean? = null

    /**
     * True while the live carousel may advance. It starts true, so startAutoScroll posts nothing
     * until stopAutoScroll has cleared it; setupAutoScroll depends on that order.
     */
    private var isAutoScroll: Boolean = true
    /**
     * Main-looper handler that drives the live carousel. setupAutoScroll replaces it on each load
     * with more than one item, and onDestroyView sets it to null.
     */
    private var autoScrollHandler: Handler? = null
    /**
     * Self-reposting task that moves the live carousel one page every 5000 ms. Once it is null,
     * startAutoScroll and stopAutoScroll do nothing.
     */
    private var autoScrollRunnable: Runnable? = null
    internal var pictureClickPresenter: PictureClickPresenter? = null

    /**
     * Tab pages built by showFragment, at most four. The scroll-to-top button casts each one to
     * HomeGoodsTabFragment.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Adapter of the live carousel, replaced on every load that has live items. Lifecycle
     * callbacks forward play and pause to it, so it stays null when no such data has arrived.
     */
    private var liveAdapter: Viewpager2LiveAdapter? = null
    /**
     * Page callback last registered on zhiboBanner. It is kept so the next load can unregister it
     * instead of stacking callbacks.
     */
    private var zhiboPageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Stays true until the tab row first scrolls into view with data loaded. Until then next()
     * leaves the tabs hidden, and afterwards next() rebuilds them on each load.
     */
    private var isFirstLoaded = true
    /**
     * Header beans for the three auto-scrolling sections, taken from each section's info. The
     * matching "more" buttons do nothing while their bean is null.
     */
    private var texuanBean: Bean? = null
    private var yanhuoBean: Bean? = null
    private var haohuoBean: Bean? = null

    /**
     * Inflates the layout without attaching it and hands the root view back to the base class.
     */
    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomepagernewBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Pauses the live carousel's playback together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        liveAdapter?.onPause()
    }

    /**
     * Resumes live playback when the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        liveAdapter?.onPlay()
    }

    /**
     * A fragment that is shown or hidden by a transaction does not get onPause or onResume, so
     * playback and the store header are handled here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshTopView()
            liveAdapter?.onPlay()
        } else {
            liveAdapter?.onPause()
        }
    }

    /**
     * Wires click listeners, sizes the banners from the screen width, sets up the grids, the pager
     * and the scroll listeners, and creates the presenter. No data is loaded here.
     */
    override fun initView(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        binding.tab1Layout.setOnClickListener(this)
        binding.tab2Layout.setOnClickListener(this)
        binding.tab3Layout.setOnClickListener(this)
        binding.tab4Layout.setOnClickListener(this)
        binding.searchLayout.setOnClickListener(this)
        binding.msgLayout.setOnClickListener(this)
        binding.moretexuanLayout.setOnClickListener(this)
        binding.moreyanhuoLayout.setOnClickListener(this)
        binding.moreHaohuoLayout.setOnClickListener(this)

        // The presenter is created before any data arrives, so banner and plate clicks can be
        // forwarded as soon as the lists are bound.
        pictureClickPresenter = PictureClickPresenter(this@HomePagerNewFragment, context)
        // The width minus one margin, scaled by 150/351, stays a Float. On a 1080 px screen where
        // dp_12 resolves to 36 px: 1044 × 150 / 351 ≈ 446.15, which becomes 446 below.
        val topBannerHeight =
            (ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.dp_12)) * 150 / 351
        (binding.topBanner.layoutParams as LinearLayout.LayoutParams).apply {
            // The LayoutParams are cast to LinearLayout.LayoutParams, so the top banner must sit
            // inside a LinearLayout or this cast throws.
            height = topBannerHeight.toInt()
        }.let {
            binding.topBanner.layoutParams = it
        }

        (binding.brandBanner.layoutParams).apply {
            // Two margins removed and scaled by 100/351. With a 1080 px screen and 36 px margins:
            // 1008 × 100 / 351 ≈ 287.
            height = ((ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.dp_12) * 2) * 100 / 351).toInt()
        }.let {
            binding.brandBanner.layoutParams = it
        }

        (binding.topBg.layoutParams).apply {
            // The background is shorter than the banner by dp_30. In the example above that gives
            // 446.15 − 90 = 356 if dp_30 is 90 px.
            height = (topBannerHeight - resources.getDimension(R.dimen.dp_30)).toInt()
        }.let {
            binding.topBg.layoutParams = it
        }

        // The plate grid has four columns and the category grid five.
        binding.bankuaiRv.layoutManager = GridLayoutManager(
            requireContext(), 4
        )
        binding.categoryRv.layoutManager = GridLayoutManager(
            requireContext(), 5
        )
        (binding.zhiboBanner.layoutParams).apply {
            // Pure Int arithmetic, so the result is truncated: 1080 × 170 / 375 = 489. The live
            // banner is then made square.
            width = ScreenUtils.getScreenWidth() * 170 / 375
            height = width
        }.let {
            binding.zhiboBanner.layoutParams = it
        }

        (binding.zhutuiBanner.layoutParams).apply {
            // Scaled by 140/351. With 1008 px of usable width this gives about 402 px.
            height = ((ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.dp_12) * 2) * 140 / 351).toInt()
        }.let {
            binding.zhutuiBanner.layoutParams = it
        }
        // The four_list section is laid out as a two-column grid.
        binding.ntuosizhuanquRv.layoutManager = GridLayoutManager(
            requireContext(), 2
        )

        // Keeps one tab page on either side alive. Swipes go through setTabViewStatus, so the
        // custom tab row follows the pager.
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setTabViewStatus(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // Pull-to-refresh reruns the whole load. The request's next() and onError both end the
        // refresh animation.
        binding.smartrefresh.setOnRefreshListener { lazyLoad() }

        // A verticalOffset of 0 means the app bar is fully expanded, so the scroll-to-top button
        // is hidden there and shown once the bar has collapsed at all.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0) {
                if (binding.scrollTopHomeImg.visibility == View.VISIBLE) {
                    binding.scrollTopHomeImg.visibility = View.GONE
                }
            } else {
                if (binding.scrollTopHomeImg.visibility == View.GONE) {
                    binding.scrollTopHomeImg.visibility = View.VISIBLE
                }
            }
            // y is the tab row's top on screen and h its bottom. The row counts as visible when
            // its top is above the window's bottom and its bottom is below the screen's top.
            val location = IntArray(2)
            binding.tabRootLayout.getLocationOnScreen(location)
            val y = location[1]
            val h = location[1] + binding.tabRootLayout.height

            activity?.let {
                if (y < it.window.decorView.height && h > 0) {
                    // The first time the row comes into view after data has loaded, the tabs and
                    // pages are built. Clearing isFirstLoaded makes later loads rebuild them
                    // directly in next().
                    if (null != mHomePagerBean && isFirstLoaded) {
                        isFirstLoaded = false
                        showFragment(mHomePagerBean!!.fixed)
                    }
                }
            }
        })
        // Expands the app bar and scrolls the current tab page to the top. With no pages, size − 1
        // is −1, so the guard skips the cast.
        binding.scrollTopHomeImg.setOnClickListener {
            binding.appBar.setExpanded(true)
            if (binding.viewpager.currentItem <= fragments.size - 1) {
                (fragments[binding.viewpager.currentItem] as HomeGoodsTabFragment).scrollToTop()
            }
        }
    }

    /**
     * Runs on first lazy display and on every pull-to-refresh. The store header is redrawn before
     * the network request starts.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        refreshTopView()
        getHomePagerData()
    }

    /**
     * Stops the carousel task and drops the handler and runnable, so no post can reach the
     * destroyed views. It then pauses playback and detaches the presenter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScroll()
        autoScrollHandler = null
        autoScrollRunnable = null
        liveAdapter?.onPause()
        pictureClickPresenter?.detachView()
    }

    /**
     * Routes header clicks. The four tab branches are identical except for their index.
     */
    override fun onClick(v: View?) {
        if (null == v) return
        when (v.id) {
            R.id.tab1Layout -> {
                // The arrow is visible only on the active tab, so tapping the tab that is already
                // selected does nothing.
                if (binding.tab1Arrow.visibility != View.VISIBLE) {
                    setTabViewStatus(0)
                    binding.viewpager.currentItem = 0
                }
            }

            R.id.tab2Layout -> {
                if (binding.tab2Arrow.visibility != View.VISIBLE) {
                    setTabViewStatus(1)
                    binding.viewpager.currentItem = 1
                }
            }

            R.id.tab3Layout -> {
                if (binding.tab3Arrow.visibility != View.VISIBLE) {
                    setTabViewStatus(2)
                    binding.viewpager.currentItem = 2
                }
            }

            R.id.tab4Layout -> {
                if (binding.tab4Arrow.visibility != View.VISIBLE) {
                    setTabViewStatus(3)
                    binding.viewpager.currentItem = 3
                }
            }

            R.id.searchLayout -> {
                MobclickAgent.onEvent(context, "home_search")
                startActivity(Intent(context, SearchActivity::class.java))
            }

            // The message screen needs a login; without one the login or register chooser opens.
            R.id.msgLayout -> {
                if (WcbApplication.getInstance().isLogin) {
                    startActivity(Intent(context, NewMessageActivity::class.java))
                } else {
                    startActivity(Intent(context, ChooseLoginRegActivity::class.java))
                }
            }

            R.id.moretexuanLayout -> {
                // Does nothing until next() has stored the section's info. The title is logged
                // under one event name shared by the three "more" buttons.
                texuanBean?.let {
                    val map = LinkedHashMap<String, String>()
                    map["name"] = it.title
                    MobclickAgent.onEvent(requireContext(), "home_zidingyizhuanqu_gengduo", map)
                    IntentUtils.gotoZhuanquActivity(requireContext(), it.id, "4")
                }
            }

            R.id.moreyanhuoLayout -> {
                yanhuoBean?.let {
                    val map = LinkedHashMap<String, String>()
                    map["name"] = it.title
                    MobclickAgent.onEvent(requireContext(), "home_zidingyizhuanqu_gengduo", map)
                    startActivity(Intent(context, ZhuanquYanhuoActivity::class.java))
                }
            }

            R.id.moreHaohuoLayout -> {
                haohuoBean?.let {
                    val map = LinkedHashMap<String, String>()
                    map["name"] = it.title
                    MobclickAgent.onEvent(requireContext(), "home_zidingyizhuanqu_gengduo", map)
                    IntentUtils.gotoZhuanquActivity(requireContext(), it.id, "4")
                }
            }
        }
    }

    /**
     * Marks exactly one of the four tabs active. Any position outside 0..3 leaves all four
     * inactive.
     */
    private fun setTabViewStatus(position: Int) {
        updateTabState(
            binding.tab1Layout,
            binding.tab1TitleTv,
            binding.tab1LookTv,
            binding.tab1SubTitleTv,
            binding.tab1Arrow,
            position == 0
        )
        updateTabState(
            binding.tab2Layout,
            binding.tab2TitleTv,
            binding.tab2LookTv,
            binding.tab2SubTitleTv,
            binding.tab2Arrow,
            position == 1
        )
        updateTabState(
            binding.tab3Layout,
            binding.tab3TitleTv,
            binding.tab3LookTv,
            binding.tab3SubTitleTv,
            binding.tab3Arrow,
            position == 2
        )
        updateTabState(
            binding.tab4Layout,
            binding.tab4TitleTv,
            binding.tab4LookTv,
            binding.tab4SubTitleTv,
            binding.tab4Arrow,
            position == 3
        )
    }

    /**
     * The active tab gets the highlighted background, a white title, the "look" label and the
     * arrow, and its subtitle is hidden. Inactive tabs get the reverse with a black title.
     */
    private fun updateTabState(
        layout: ViewGroup,
        titleTv: TextView,
        lookTv: TextView,
        subTitleTv: TextView,
        arrowIv: ImageView,
        isActive: Boolean
    ) {
        val bgRes = if (isActive) R.drawable.tabbg_homepager else R.drawable.shape_white_8
        layout.setBackgroundResource(bgRes)

        titleTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isActive) cj.mobile.R.color.white else cj.mobile.R.color.black
            )
        )
        lookTv.visibility = if (isActive) View.VISIBLE else View.GONE
        subTitleTv.visibility = if (isActive) View.GONE else View.VISIBLE
        arrowIv.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    /**
     * Requests the home payload on the io scheduler and delivers it on the main thread, so next()
     * can touch views directly. An empty parameter map is passed.
     */
    private fun getHomePagerData() {
        val names = LinkedHashMap<String, String>()
        RetrofitHelper.setParamsCompleteGetAPI(names).getHomePagerData(names)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<HomePagerBean?>(context) {
                // Called by ProgressObserver to retry; it simply issues the same request again.
                override fun reload() {
                    getHomePagerData()
                }

                override fun next(dataEntity: HomePagerBean?) {
                    // The refresh animation is finished before the null check, so an empty
                    // response still stops the spinner.
                    binding.smartrefresh.finishRefresh()
                    if (null == dataEntity) return

                    mHomePagerBean = dataEntity
                    // The red dot shows only for a count above zero, compared as BigDecimal: "3"
                    // shows it, "0" and an empty value hide it.
                    binding.msgRedView.visibility =
                        if (!MyUtils.isEmpty(dataEntity.unreadMessageNum) && BigDecimal(
                                dataEntity.unreadMessageNum
                            )
                                .compareTo(
                                    BigDecimal.ZERO
                                ) > 0
                        ) View.VISIBLE else View.GONE
                    // Broadcasts the cart count on the EventBus under the "event_shoppingcart_num"
                    // key for any subscriber.
                    EventBus.getDefault()
                        .post(MessageEvent("event_shoppingcart_num", dataEntity.cart_count))

                    // An empty list is turned into null, so the top banner is set up only when
                    // there is at least one entry.
                    val banners = dataEntity.banners?.ifEmpty {
                        null
                    }
                    banners?.let {
                        binding.topBanner.setAdapter(
                            HomeBannerImageAdapter(binding.topBanner, this@HomePagerNewFragment, it),
                            true
                        )
                            .addBannerLifecycleObserver(this@HomePagerNewFragment.activity)
                            .setIndicator(CircleIndicator(binding.topBanner.context))
                            .isAutoLoop(true)
                            .setLoopTime(5000)
                            .start()
                            .setOnBannerListener(OnBannerListener<Any?> { data: Any?, position: Int ->
                                val map = LinkedHashMap<String, String>()
                                // The clicked item's name is read from the banner data, while the
                                // presenter gets the entry at the same position in
                                // dataEntity.banners. Both are cast to BannerEntity.
                                map["name"] =
                                    (data as NewHomeBean.DataBean.BannerEntity).name
                                MobclickAgent.onEvent(
                                    requireContext(),
                                    "home_banner",
                                    map
                                )
                                pictureClickPresenter?.onPictureClick(
                                    PictureClickPresenter.getBannerEntity(
                                        dataEntity.banners[position] as NewHomeBean.DataBean.BannerEntity
                                    )
                                )
                            })
                            .addOnPageChangeListener(
                                HomeBannerPageChangeListener(
                                    this@HomePagerNewFragment,
                                    it
                                )
                            )
                    }


                    // The plate grid is bound on every load. The safe cast in the click handler
                    // means items that are not BannerEntity are ignored.
                    val adapter = BankuaiAdapter(dataEntity.plate)
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val homeBean: NewHomeBean.DataBean.BannerEntity? =
                            adapter.data[position] as? NewHomeBean.DataBean.BannerEntity

                        homeBean?.let {
                            pictureClickPresenter?.onPictureClick(
                                PictureClickPresenter.getPlateEntity(it)
                            )
                            MobclickAgent.onEvent(requireContext(), "home_bankuai")
                        }
                    }
                    binding.bankuaiRv.adapter = adapter

                    dataEntity.nfour_list?.let { nfourList ->
                        val bannerList = nfourList.n_list
                        // With live items, a fresh adapter replaces the old one. With none, the
                        // view is INVISIBLE rather than GONE, so it keeps its space in the layout.
                        if (bannerList != null && bannerList.size > 0) {
                            binding.zhiboBanner.visibility = View.VISIBLE
                            val bannerUrls = ArrayList<String?>()
                            for (i in bannerList.indices) {
                                bannerUrls.add((bannerList[i] as NewHomeBean.DataBean.BannerEntity).thumb)
                            }

                            liveAdapter = Viewpager2LiveAdapter(
                                requireContext(),
                                bannerList,
                                BannerClickCallback(bannerList, this@HomePagerNewFragment)
                            )
                            binding.zhiboBanner.adapter = liveAdapter
                            // Order matters: stopAutoScroll clears the old task and sets
                            // isAutoScroll to false, so the startAutoScroll inside setupAutoScroll
                            // then actually posts. The previous page callback is removed before
                            // the new one is added.
                            if (bannerList.size > 1) {
                                stopAutoScroll()
                                liveAdapter?.let { setupAutoScroll(it) }
                                zhiboPageCallback?.let { binding.zhiboBanner.unregisterOnPageChangeCallback(it) }
                                binding.zhiboBanner.registerOnPageChangeCallback(object :
                                    ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        super.onPageSelected(position)
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {
                                        super.onPageScrollStateChanged(state)
                                        // A user drag pauses auto-scroll and settling resumes it.
                                        // Because startAutoScroll returns early while isAutoScroll
                                        // is true, the idle state after an automatic page change
                                        // does not post a second task.
                                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                            stopAutoScroll()
                                        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                            startAutoScroll()
                                        }
                                    }
                                }.also { zhiboPageCallback = it })
                            }
                            // Page dots appear only when there are two or more live items.
                            bindIndicator(bannerList)
                        } else {
                            binding.zhiboBanner.visibility = View.INVISIBLE
                        }

                        val fourList = nfourList.four_list
                        // The four_list grid is shown only when it has items; otherwise it becomes
                        // INVISIBLE and keeps its space.
                        if (fourList != null && fourList.size > 0) {
                            binding.ntuosizhuanquRv.visibility = View.VISIBLE

                            val fourListAdapter = GaouyongBankuaiAdapter(fourList)
                            // Logs the tapped entry's name, then passes it to the presenter as a
                            // plate entity. Entries that are not BannerEntity are skipped.
                            fourListAdapter.setOnItemClickListener { adapter, view, position ->
                                val nfourBean: NewHomeBean.DataBean.BannerEntity? =
                                    adapter.data[position] as? NewHomeBean.DataBean.BannerEntity

                                nfourBean?.let {
                                    val map = LinkedHashMap<String, String>()
                                    map["name"] = it.name
                                    MobclickAgent.onEvent(
                                        requireContext(),
                                        "home_Ntuosi",
                                        map
                                    )
                                    pictureClickPresenter?.onPictureClick(
                                        PictureClickPresenter.getPlateEntity(it)
                                    )
                                }
                            }
                            binding.ntuosizhuanquRv.adapter = fourListAdapter
                        } else {
                            binding.ntuosizhuanquRv.visibility = View.INVISIBLE

                        }

                    }
                    // The main-push slider is built from each entry's thumb URL. It cycles every 5
                    // seconds and is hidden when the list is null or empty.
                    if (dataEntity.mainpush != null && dataEntity.mainpush.size > 0) {
                        binding.zhutuiBanner.visibility = View.VISIBLE

                        val bannerUrls = ArrayList<String?>()
                        for (i in dataEntity.mainpush.indices) {
                            bannerUrls.add(dataEntity.mainpush.get(i).thumb)
                        }
                        // MainPushClickCallback receives the whole payload, so clicks can be
                        // resolved against this load's data.
                        val mainPushAdapter = SliderAdapter(
                            requireContext(),
                            bannerUrls,
                            MainPushClickCallback(this@HomePagerNewFragment, dataEntity)
                        )
                        binding.zhutuiBanner.setSliderAdapter(mainPushAdapter)
                        binding.zhutuiBanner.scrollTimeInSec = 5

                        binding.zhutuiBanner.isAutoCycle = true
                        binding.zhutuiBanner.startAutoCycle()
                    } else {
                        binding.zhutuiBanner.visibility = View.GONE
                    }

                    // The category grid is shown only when categories exist.
                    if (dataEntity.category != null && dataEntity.category.size > 0) {
                        binding.categoryRv.visibility = View.VISIBLE

                        val categoryAdapter = HomepagerCategoryAdapter(dataEntity.category)
                        categoryAdapter.setOnItemClickListener { adapter, view, position ->
                            val bean =
                                adapter.data[position] as HomePagerBean.CategoryBean


                            // The level string is compared as BigDecimal with ==, which uses
                            // equals and so also compares scale: "1" opens the classify screen and
                            // "3" the goods list, while "1.0", "2" or an empty level open nothing.
                            // The click is logged in every case.
                            if (!MyUtils.isEmpty(bean.level) && BigDecimal(bean.level) == BigDecimal.ONE) {
                                ClassifyActivity.start(
                                    requireContext(),
                                    bean.category_id, bean.name
                                )
                            } else if (!MyUtils.isEmpty(bean.level) && BigDecimal(bean.level) == BigDecimal("3")) {

                                CategoryGoodsListActivity.start(
                                    requireContext(),
                                    MyUtils.getString(bean.name),
                                    bean.category_id
                                )
                            }
                            val map = LinkedHashMap<String, String>()
                            // The event value joins name and id with a pipe, for example
                            // "Shoes|12".
                            map["name"] = "${bean.name}|${bean.category_id}"
                            MobclickAgent.onEvent(
                                requireContext(),
                                "home_sanjifenlei_fenlei",
                                map
                            )
                        }
                        binding.categoryRv.adapter = categoryAdapter
                    } else {
                        binding.categoryRv.visibility = View.GONE
                    }
                    // The page dots are shown only when there is more than one brand banner.
                    // Clicks use the position to index brand_banner.
                    if (dataEntity.brand_banner != null && dataEntity.brand_banner.isNotEmpty()) {
                        binding.brandBanner.visibility = View.VISIBLE
                        val brandBanner = dataEntity.brand_banner?.ifEmpty {
                            null
                        }
                        brandBanner?.let { brandBanners ->
                            binding.brandBanner.setAdapter(
                                HomeBannerImageAdapter(
                                    binding.brandBanner,
                                    this@HomePagerNewFragment,
                                    brandBanners
                                ), true
                            )
                                .addBannerLifecycleObserver(this@HomePagerNewFragment.activity)
                                .setIndicator(
                                    CircleIndicator(binding.brandBanner.context),
                                    brandBanners.size > 1
                                )
                                .isAutoLoop(true)
                                .setLoopTime(5000)
                                .start()
                                .setOnBannerListener(OnBannerListener<Any?> { data: Any?, position: Int ->
                                    pictureClickPresenter?.onPictureClick(PictureClickPresenter.getBannerEntity(
                                        dataEntity.brand_banner[position] as NewHomeBean.DataBean.BannerEntity
                                    ))
                                })
                        }
                    } else {
                        binding.brandBanner.visibility = View.GONE
                    }
                    // Special-sale items go to HomeMainProductsAdapter with isMonopoly set to
                    // true, which picks the event name logged on item clicks.
                    if (dataEntity.monopoly != null && dataEntity.monopoly.size > 0) {
                        binding.zhuanchangRv.visibility = View.VISIBLE
                        val adapter = HomeMainProductsAdapter(requireContext(), dataEntity.monopoly)
                        setAdapterClickListener(adapter, true)
                        binding.zhuanchangRv.adapter = adapter

                    } else {
                        binding.zhuanchangRv.visibility = View.GONE
                    }
                    // The section is shown only when its list has items. Its background and list
                    // heights come from screen width × 90 / 375 plus a dimen that depends on
                    // whether the user is a customer.
                    if (dataEntity.inspection_products != null && dataEntity.inspection_products.list.size != 0) {
                        (binding.yanhuoBg.layoutParams).apply {
                            if (WcbApplication.getInstance()
                                    .isCustomer
                            ) {
                                // Int arithmetic: on a 1080 px screen 1080 × 90 / 375 = 259, to
                                // which the truncated dimen is added.
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_85
                                    ).toInt()
                            } else {
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_112
                                    ).toInt()
                            }
                        }.let {
                            binding.yanhuoBg.layoutParams = it
                        }
                        (binding.yanhuoAutoReclerView.layoutParams).apply {
                            // The list fills the width minus two dp_12 margins. Its height adds a
                            // Float dimen to the Int base and is truncated once at the end.
                            width =
                                (ScreenUtils.getScreenWidth() - 2 * resources.getDimension(R.dimen.dp_12)).toInt()
                            height =
                                (ScreenUtils.getScreenWidth() * 90 / 375 + if (WcbApplication.getInstance()
                                        .isCustomer
                                ) resources.getDimension(R.dimen.dp_28) else resources.getDimension(
                                    R.dimen.dp_55
                                )).toInt()
                        }.let {
                            binding.yanhuoAutoReclerView.layoutParams = it
                        }
                        binding.yanhuoLayout.visibility = View.VISIBLE

                        // Stores the section header for the "more" button, loads the background
                        // image, and tints the subtitle's background with the server colour.
                        dataEntity.inspection_products.info?.let {
                            yanhuoBean = it
                            val bannerBackground = it.background

                            GlideUtil.getInstance().loadNoPlace(
                                requireContext(), binding.yanhuoBg, bannerBackground
                            )
                            binding.yanhuoTitleTv.text = it.title
                            binding.yanhuoSubTitleTv.text = it.subtitle
                            binding.moreyanhuoTv.text = it.button_title
                            MyUtils.setBackgroundShapeColor(
                                binding.yanhuoSubTitleTv, it.backgroundColor
                            )
                        }
                        // Lists longer than three are repeated ten times (0..9) to feed the
                        // auto-scrolling view: five items give 50 entries, while one to three
                        // items are used once.
                        val datas = ArrayList<Any?>()
                        if (dataEntity.inspection_products.list.size > 3) {
                            for (i in 0..9) {
                                datas.addAll(dataEntity.inspection_products.list)
                            }
                        } else {
                            datas.addAll(dataEntity.inspection_products.list)
                        }

                        // The click callback is given the adapter and the payload, so it can map a
                        // position in the repeated list back to an item.
                        val adapter4Yanhuo = HomeHaohuoAdapter(datas)
                        binding.yanhuoAutoReclerView.setMyResultCallback(
                            YanhuoItemClickCallback(
                                adapter4Yanhuo, dataEntity, this@HomePagerNewFragment
                            )
                        )
                        binding.yanhuoAutoReclerView.setAdapter(adapter4Yanhuo)
                        binding.yanhuoAutoReclerView.startAutoScroll()
                    } else {
                        binding.yanhuoLayout.visibility = View.GONE
                    }

                    // Same steps as the section above, applied to season_products with the texuan
                    // views and texuanBean.
                    if (dataEntity.season_products != null && dataEntity.season_products.list.size != 0) {
                        (binding.texuanBg.layoutParams).apply {
                            if (WcbApplication.getInstance()
                                    .isCustomer
                            ) {
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_85
                                    ).toInt()
                            } else {
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_112
                                    ).toInt()
                            }
                        }.let {
                            binding.texuanBg.layoutParams = it
                        }
                        (binding.texuanAutoReclerView.layoutParams).apply {
                            width =
                                (ScreenUtils.getScreenWidth() - 2 * resources.getDimension(R.dimen.dp_12)).toInt()
                            height =
                                (ScreenUtils.getScreenWidth() * 90 / 375 + if (WcbApplication.getInstance()
                                        .isCustomer
                                ) resources.getDimension(R.dimen.dp_28) else resources.getDimension(
                                    R.dimen.dp_55
                                )).toInt()
                        }.let {
                            binding.texuanAutoReclerView.layoutParams = it
                        }
                        binding.texuanLayout.visibility = View.VISIBLE

                        dataEntity.season_products.info?.let {

                            texuanBean = it
                            val bannerBackground = it.background
                            GlideUtil.getInstance().loadNoPlace(
                                requireContext(), binding.texuanBg, bannerBackground
                            )
                            binding.texuanTitleTv.text = it.title
                            binding.texuanSubTitleTv.text = it.subtitle
                            binding.moreTexuanTv.text = it.button_title
                            MyUtils.setBackgroundShapeColor(
                                binding.texuanSubTitleTv, it.backgroundColor
                            )
                        }
                        val datas = ArrayList<Any?>()
                        // The same rule as above: more than three entries are repeated ten times,
                        // otherwise the list is used once.
                        if (dataEntity.season_products.list.size > 3) {
                            for (i in 0..9) {
                                datas.addAll(dataEntity.season_products.list)
                            }
                        } else {
                            datas.addAll(dataEntity.season_products.list)
                        }

                        val adapter4Texuan = HomeHaohuoAdapter(datas)
                        binding.texuanAutoReclerView.setMyResultCallback(
                            TexuanItemClickCallback(
                                adapter4Texuan, dataEntity, this@HomePagerNewFragment
                            )
                        )
                        binding.texuanAutoReclerView.setAdapter(adapter4Texuan)
                        binding.texuanAutoReclerView.startAutoScroll()
                    } else {
                        binding.texuanLayout.visibility = View.GONE
                    }


                    // Same steps again for guess_products, which fill the haohuo views and
                    // haohuoBean.
                    if (dataEntity.guess_products != null && dataEntity.guess_products.list.size != 0) {
                        (binding.haohuoBg.layoutParams).apply {
                            if (WcbApplication.getInstance()
                                    .isCustomer
                            ) {
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_85
                                    ).toInt()
                            } else {
                                height =
                                    ScreenUtils.getScreenWidth() * 90 / 375 + resources.getDimension(
                                        R.dimen.dp_112
                                    ).toInt()
                            }
                        }.let {
                            binding.haohuoBg.layoutParams = it
                        }

                        (binding.haohuoAutoReclerView.layoutParams).apply {
                            width =
                                (ScreenUtils.getScreenWidth() - 2 * resources.getDimension(R.dimen.dp_12)).toInt()
                            height =
                                (ScreenUtils.getScreenWidth() * 90 / 375 + if (WcbApplication.getInstance()
                                        .isCustomer
                                ) resources.getDimension(R.dimen.dp_28) else resources.getDimension(
                                    R.dimen.dp_55
                                )).toInt()
                        }.let {
                            binding.haohuoAutoReclerView.layoutParams = it
                        }
                        binding.haohuoLayout.visibility = View.VISIBLE

                        dataEntity.guess_products.info?.let {
                            haohuoBean = it
                            val bannerBackground = it.background
                            GlideUtil.getInstance().loadNoPlace(
                                requireContext(), binding.haohuoBg, bannerBackground
                            )
                            binding.haohuoTitleTv.text = it.title
                            binding.haohuoSubTitleTv.text = it.subtitle
                            binding.moreHaohuoTv.text = it.button_title
                            MyUtils.setBackgroundShapeColor(
                                binding.haohuoSubTitleTv, it.backgroundColor
                            )
                        }
                        val datas = ArrayList<Any?>()
                        // The same repetition rule applies to the haohuo list.
                        if (dataEntity.guess_products.list.size > 3) {
                            for (i in 0..9) {
                                datas.addAll(dataEntity.guess_products.list)
                            }
                        } else {
                            datas.addAll(dataEntity.guess_products.list)
                        }

                        val adapter4haohuo = HomeHaohuoAdapter(datas)
                        binding.haohuoAutoReclerView.setMyResultCallback(
                            HaohuoItemClickCallback(
                                adapter4haohuo, dataEntity, this@HomePagerNewFragment
                            )
                        )
                        binding.haohuoAutoReclerView.setAdapter(adapter4haohuo)
                        binding.haohuoAutoReclerView.startAutoScroll()
                    } else {
                        binding.haohuoLayout.visibility = View.GONE
                    }

                    // All four tabs are hidden first, and showFragment reveals only those that
                    // have an entry. Before the first scroll into view the tabs stay hidden, and
                    // the app-bar listener builds them later.
                    if (dataEntity.fixed != null && dataEntity.fixed.size != 0) {
                        binding.tabRootLayout.visibility = View.VISIBLE
                        binding.viewpager.visibility = View.VISIBLE
                        binding.tab1Layout.visibility = View.INVISIBLE
                        binding.tab2Layout.visibility = View.INVISIBLE
                        binding.tab3Layout.visibility = View.INVISIBLE
                        binding.tab4Layout.visibility = View.INVISIBLE

                        if (!isFirstLoaded) {
                            showFragment(dataEntity.fixed)
                        }
                    } else {
                        binding.tabRootLayout.visibility = View.GONE
                        binding.viewpager.visibility = View.GONE
                    }
                }

                // On failure ProgressObserver's own handling runs first, then the refresh
                // animation is stopped so the spinner does not hang.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.smartrefresh.finishRefresh()
                }
            })
    }

    /**
     * Binds the dot indicator to the live pager with one dot per item. It is hidden for zero or
     * one item.
     */
    private fun bindIndicator(bannerList: List<NewHomeBean.DataBean.BannerEntity>) {
        if (bannerList.size > 1) {
            binding.zhiboIndicator.visibility = View.VISIBLE
            binding.zhiboIndicator.setDotCount(bannerList.size)
            binding.zhiboIndicator.setupWithViewPager(binding.zhiboBanner)
            binding.zhiboIndicator.setDotSize(8)
            binding.zhiboIndicator.setDotMargin(12)
            binding.zhiboIndicator.setColors(
                Color.parseColor("#4dFFFFFF"), Color.parseColor("#FFFFFF")
            )
        } else {
            binding.zhiboIndicator.visibility = View.GONE
        }
    }

    /**
     * Creates a main-looper handler and a task that advances one page and reposts itself every
     * 5000 ms until its callbacks are removed. The last page wraps to 0, so three items go
     * 0→1→2→0.
     */
    private fun setupAutoScroll(adapter: Viewpager2LiveAdapter) {
        autoScrollHandler = Handler(Looper.getMainLooper())
        autoScrollRunnable = object: Runnable {
            override fun run() {
                // While paused, the task still reposts itself but leaves the page unchanged.
                if (isAutoScroll) {
                    val currentItem = binding.zhiboBanner.currentItem
                    val nextItem = if (currentItem == adapter.getItemCount() - 1) {
                        0
                    } else {
                        currentItem + 1
                    }
                    binding.zhiboBanner.setCurrentItem(nextItem)
                }
                autoScrollHandler!!.postDelayed(this, 5000)
            }
        }
        startAutoScroll()
    }

    /**
     * Posts the task only when moving from stopped to running. This guard keeps repeated calls
     * from queuing several tasks that would speed up the carousel.
     */
    internal fun startAutoScroll() {
        if (!isAutoScroll) {
            isAutoScroll = true
            autoScrollRunnable?.let { autoScrollHandler?.postDelayed(it, 5000) }
        }
    }

    /**
     * Clears the flag and removes any queued run. After onDestroyView both references are null and
     * this does nothing.
     */
    internal fun stopAutoScroll() {
        isAutoScroll = false
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
    }


    /**
     * Rebuilds the tab pages from the list. Only indices 0 to 3 get a tab and a page, so a list of
     * six yields four pages, and tabs without an entry stay INVISIBLE.
     */
    private fun showFragment(fixed: List<HomePagerBean.HomeTabBeam>) {
        fragments.clear()
        for (i in fixed.indices) {
            when (i) {
                0 -> {
                    binding.tab1Layout.visibility = View.VISIBLE
                    binding.tab1TitleTv.text = fixed[i].title
                    binding.tab1SubTitleTv.text = fixed[i].subtitle
                    fragments.add(
                        HomeGoodsTabFragment.newInstance(
                            fixed[i].type, i, fixed[i].title
                        )
                    )
                }

                1 -> {
                    binding.tab2Layout.visibility = View.VISIBLE
                    binding.tab2TitleTv.text = fixed[i].title
                    binding.tab2SubTitleTv.text = fixed[i].subtitle
                    fragments.add(
                        HomeGoodsTabFragment.newInstance(
                            fixed[i].type, i, fixed[i].title
                        )
                    )
                }

                2 -> {
                    binding.tab3Layout.visibility = View.VISIBLE
                    binding.tab3TitleTv.text = fixed[i].title
                    binding.tab3SubTitleTv.text = fixed[i].subtitle
                    fragments.add(
                        HomeGoodsTabFragment.newInstance(
                            fixed[i].type, i, fixed[i].title
                        )
                    )
                }

                3 -> {
                    binding.tab4Layout.visibility = View.VISIBLE
                    binding.tab4TitleTv.text = fixed[i].title
                    binding.tab4SubTitleTv.text = fixed[i].subtitle
                    fragments.add(
                        HomeGoodsTabFragment.newInstance(
                            fixed[i].type, i, fixed[i].title
                        )
                    )
                }

            }
        }
        // A new adapter on the child fragment manager replaces the old pages, and the first tab is
        // marked active.
        binding.viewpager.adapter =
            ViewPagerBaseAdapter(childFragmentManager, fragments)

        setTabViewStatus(0)
    }

    /**
     * Sets a click on the image that logs the brand id and opens the brand page for it.
     */
    private fun onClickPinPai(imageView: ImageView, brandId: String) {
        imageView.setOnClickListener {
            val map = LinkedHashMap<String, String>()
            map["name"] = brandId
            MobclickAgent.onEvent(
                requireContext(), "home_pinpaizhuanqu",
                map
            )

            PinpaizhuanchangActivity.start(context, brandId)
        }
    }

    /**
     * The store header is shown only for a customer with loaded user data, using the store picture
     * (logo as placeholder) and the store name; otherwise it is hidden.
     */
    private fun refreshTopView() {
        val user = WcbApplication.getInstance().userInfo
        if (WcbApplication.getInstance().isCustomer && user != null && user.data != null) {
            binding.headLayout.visibility = View.VISIBLE
            val userInfo = WcbApplication.getInstance().userInfo
            userInfo?.let {
                GlideUtil.loadPlaceHolderImage(
                    context, binding.storeImg, userInfo.data.store_pic, R.drawable.logo
                )

                binding.storeNameTv.text = userInfo.data.store_name
            }
        } else {
            binding.headLayout.visibility = View.GONE
        }
    }

    /**
     * Item clicks open the goods detail when the item is a SecondaryPushDTO with a non-empty
     * product_num, and log an event either way. The event name comes from isMonopoly.
     */
    private fun setAdapterClickListener(
        baseQuickAdapter: HomeMainProductsAdapter, isMonopoly: Boolean
    ) {
        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            val dto: SecondaryPushDTO? =
                adapter.data[position] as? SecondaryPushDTO
            val productUrl = dto?.product_num ?: ""
            if (!TextUtils.isEmpty(productUrl)) {
                ZiyingGoodsDetailActivity.start(activity, productUrl)
            }

            if (isMonopoly) {
                MobclickAgent.onEvent(
                    requireContext(), "home_temaizhuanchang_zhuanchang"
                )
            } else {
                val map = LinkedHashMap<String, String>()
                map["name"] = productUrl
                MobclickAgent.onEvent(
                    requireContext(), "home_temaizhuanchang_zhutcitui", map
                )
            }
        }
        // Child clicks are routed by view id, and each branch acts only when the item has the
        // matching DTO type: buy opens the detail, enter opens the brand page by id, and browse
        // opens the special-sale screen.
        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_lijiqianggou -> {
                    val dto: SecondaryPushDTO? =
                        adapter.data[position] as? SecondaryPushDTO
                    dto?.let {
                        val map = LinkedHashMap<String, String>()
                        map["name"] = it.product_num
                        MobclickAgent.onEvent(
                            requireContext(), "home_temaizhuanchang_zhutcitui", map
                        )

                        ZiyingGoodsDetailActivity.start(activity, it.product_num)
                    }
                }

                R.id.tv_jinruhuichang -> {
                    val monopolyDTO: MonopolyDTO? =
                        adapter.data[position] as? MonopolyDTO
                    monopolyDTO?.let {
                        MobclickAgent.onEvent(
                            requireContext(), "home_temaizhuanchang_zhuanchang"
                        )

                        PinpaizhuanchangActivity.start(context, it.id)
                    }
                }

                R.id.tv_quguangguang -> {
                    var data = adapter.data[position]
                    if (data is SpecialDTO) {
                        startActivity(Intent(context, ZiyingTemaiActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Blends a two-colour gradient background: each end colour moves from its start to its end
     * colour by the fraction baifenbi. The view's background must be a GradientDrawable, and below
     * API 24 nothing changes.
     */
    internal fun changeBgColor(
        view: View,
        baifenbi: Float,
        startColor1: String,
        endtColor1: String,
        startColor2: String,
        endtColor2: String
    ) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                val drawable = view.background as GradientDrawable
                val startColorlist = MyUtils.hexToRGB(startColor1)
                val endColorlist = MyUtils.hexToRGB(endtColor1)
                val newcolorlist1 = ArrayList<Int>()
                // interpolate each RGB channel by baifenbi
                for (i in startColorlist.indices) {
                    // Both branches work out start + (end − start) × fraction. For example 255→0
                    // at 0.5 gives 127 after truncation, and 0→200 at 0.25 gives 50.
                    if (startColorlist[i] > endColorlist[i]) {
                        newcolorlist1.add(
                            i,
                            (startColorlist[i] - (startColorlist[i] - endColorlist[i]) * baifenbi).toInt()
                        )
                    } else {
                        newcolorlist1.add(
                            i,
                            ((endColorlist[i] - startColorlist[i]) * baifenbi + startColorlist[i]).toInt()
                        )
                    }
                }

                val startColorlist2 = MyUtils.hexToRGB(startColor2)
                val endColorlist2 = MyUtils.hexToRGB(endtColor2)
                val newcolorlist2 = ArrayList<Int?>()
                for (i in startColorlist2.indices) {
                    if (startColorlist2[i] > endColorlist2[i]) {
                        newcolorlist2.add(
                            i,
                            (startColorlist2[i] - (startColorlist2[i] - endColorlist2[i]) * baifenbi).toInt()
                        )
                    } else {
                        newcolorlist2.add(
                            i,
                            ((endColorlist2[i] - startColorlist2[i]) * baifenbi + startColorlist2[i]).toInt()
                        )
                    }
                }

                // Only the first three channels of each blend are used, so hexToRGB must yield at
                // least three values.
                val colors = intArrayOf(
                    Color.parseColor(
                        MyUtils.rgbToHex(
                            newcolorlist1[0], newcolorlist1[1], newcolorlist1[2]
                        )
                    ),
                    Color.parseColor(
                        MyUtils.rgbToHex(
                            newcolorlist2[0]!!, newcolorlist2[1]!!, newcolorlist2[2]!!
                        )
                    )
                )
                drawable.colors = colors
                view.background = drawable
            }
        } catch (e: Exception) {
            // A failed cast, a colour parse error or a short channel list is caught here and
            // logged, and the background is left as it was.
            LogUtils.e("背景设置失败" + e.message)
        }
    }

    /**
     * Sets fixed gradient colours only when both strings are exactly seven characters long, as in
     * "#FF0000". Otherwise the view keeps its current background.
     */
    internal fun setLastBgColor(view: View, leftColor: String?, rightColor: String?) {
        if (leftColor != null && leftColor.length == 7 && rightColor != null && rightColor.length == 7) {
            // The view's background must already be a GradientDrawable, because it is cast without
            // a check.
            val drawable = view.background as GradientDrawable
            val colors = intArrayOf(
                Color.parseColor(leftColor), Color.parseColor(rightColor)
            )
            drawable.colors = colors
            view.background = drawable
        }
    }

}
