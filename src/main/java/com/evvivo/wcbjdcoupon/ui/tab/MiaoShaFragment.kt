package com.evvivo.wcbjdcoupon.ui.tab

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.umeng.analytics.MobclickAgent
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.bean.ziying.SelfsupportNewIndex
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.presenter.PictureClickContract
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter
import com.evvivo.wcbjdcoupon.ui.adapter.BaseZiyingGoodsListAdatpter
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewMessageActivity
import com.evvivo.wcbjdcoupon.ui.ziying.PinpaizhuanchangActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingTemaiActivity
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ZiyingGoodsListFragment
import com.evvivo.wcbjdcoupon.utils.AppFileUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.evvivo.wcbjdcoupon.utils.view.BannerHelper
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.lannetia.quwa.R
import com.youth.banner.Banner
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class MiaoShaFragment : ZiyingGoodsListFragment(), PictureClickContract.View {
    var goodsDataEntitieList
            : ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {//显示的时不隐藏时就执行显示时的初始化方法
            refreshTopView()
        }
    }


    var dataEntity: SelfsupportNewIndex.DataDTO? = null
    var pictureClickPresenter: PictureClickPresenter? = null
    override fun setContentView(): Int {
        return R.layout.fragment_miao_sha
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        pictureClickPresenter = PictureClickPresenter(this, context)
        val xrecyclview = view.findViewById<Xrecyclview>(R.id.goods_recycler_view)
        xrecyclview.recyclerView.layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(
            10f
        )
        val params = xrecyclview.recyclerView.layoutParams
        var mParams: ViewGroup.MarginLayoutParams? = null
        if (params is ViewGroup.MarginLayoutParams) {
            mParams = params
        }
        mParams?.setMargins(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
    }

    private fun initView() {
        view?.findViewById<RelativeLayout>(R.id.common_title_ll_transfer_link)!!.visibility =
            View.GONE
        view?.findViewById<EditText>(R.id.common_title_ll_search)!!
            .setOnClickListener { v ->
                MobclickAgent.onEvent(context, "home_search")
                startActivity(Intent(context, SearchActivity::class.java))
            }
        view?.findViewById<LinearLayout>(R.id.common_title_ll_message)!!
            .setOnClickListener { v ->
                if (WcbApplication.getInstance().isLogin) {
                    startActivity(Intent(context, NewMessageActivity::class.java))
                } else {
                    startActivity(Intent(context, ChooseLoginRegActivity::class.java))
                }
            }

        val flyBg = view?.findViewById<BlurView>(R.id.fly_bg)
        flyBg!!.setupWith(
            view?.findViewById<ViewGroup>(R.id.fly_list_layout),
            context?.let { RenderScriptBlur(it) })
            .setBlurRadius(8f)
    }

    override fun createAdapter(): BaseZiyingGoodsListAdatpter<out MultiItemEntity?, out BaseViewHolder?> {
        val zAdapter = object :
            BaseZiyingGoodsListAdatpter<MultiItemEntity, BaseViewHolder>(
                context,
                goodsDataEntitieList
            ) {

            override fun addItemType() {
                addItemType(6, R.layout.miao_sha_home_heard_banner)
                addItemType(7, R.layout.miao_sha_home_heard_main_img)
                addItemType(8, R.layout.miao_sha_home_heard_plate)
                addItemType(10, R.layout.miao_sha_home_list_tiltle)
                addItemType(11, R.layout.miao_sha_home_secondary)
            }


            override fun convertItem(holder: BaseViewHolder, itemEntity: MultiItemEntity) {
                try {
                    when (holder.itemViewType) {
                        6 -> {//banner
                            val banner = holder.getView<Banner>(R.id.home_banner_banner)
                            val bannersBody = itemEntity as? SelfsupportNewIndex.DataDTO.BannersBody
                            if (bannersBody != null) {
                                holder.setBackgroundColor(
                                    R.id.root_layout, Color.parseColor(
                                        if (dataEntity == null || dataEntity!!.backgroundColor == null) "#ffffff" else dataEntity!!.backgroundColor
                                    )
                                )
                                val bannerEntityList = bannersBody.bannersDTOList
                                if (null != bannerEntityList && !bannerEntityList.isEmpty()) {
                                    val support =
                                        AppFileUtils.getImgAspectRatioForUrl(bannerEntityList[0].thumb)
                                    if (support != 0f) {
                                        val screenWidth = ScreenUtils.getScreenWidth()
                                        val height = screenWidth / support
                                        banner.layoutParams.height = height.toInt()
                                    }
                                    BannerHelper.initBanner(banner)
                                    banner.setImages(bannerEntityList.map { it.thumb })
                                    banner.start()
                                    banner.setOnBannerListener { position ->
                                        MobclickAgent.onEvent(context, "home_banner")
                                        val bannerEntity =
                                            bannersBody.bannersDTOList[position]
                                        pictureClickPresenter?.onPictureClick(
                                            PictureClickPresenter.getBannerEntity(
                                                bannerEntity
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        7 -> {//平台推广大图
                            val imgUrl = holder.getView<ImageView>(R.id.iv_main_img)
                            val iv_miaoshao_icon = holder.getView<ImageView>(R.id.iv_miaoshao_icon)
                            val mainPush =
                                itemEntity as? SelfsupportNewIndex.DataDTO.MainPushDTO
                            if (mainPush != null) {
                                holder.setBackgroundColor(
                                    R.id.root_layout, Color.parseColor(
                                        if (dataEntity == null || dataEntity!!.backgroundColor == null) "#ffffff" else dataEntity!!.backgroundColor
                                    )
                                )
                                AppFileUtils.resetImageViewHeight(
                                    imgUrl, mainPush.imgurl
                                )
                                GlideUtil.getInstance().loadImage(
                                    context, imgUrl, mainPush.imgurl
                                )

                                if (null != mainPush.isSeckill) iv_miaoshao_icon.visibility =
                                    if (mainPush.isSeckill == "1") View.VISIBLE else View.GONE
                            }
                        }

                        8 -> {//无图标推广
                            val imgUrl1 = holder.getView<ImageView>(R.id.iv_plate_img)
                            val bannerEntity =
                                itemEntity as? NewHomeBean.DataBean.BannerEntity
                            if (bannerEntity != null) {
                                holder.setBackgroundColor(
                                    R.id.root_layout, Color.parseColor(
                                        if (dataEntity == null || dataEntity!!.backgroundColor == null) "#ffffff" else dataEntity!!.backgroundColor
                                    )
                                )
                                val `thumb` = bannerEntity.thumb
                                AppFileUtils.resetImageViewHeight(
                                    imgUrl1,
                                    `thumb`
                                )
                                GlideUtil.getInstance().loadImage(
                                    context, imgUrl1, `thumb`
                                )
                            }
                        }

                        10 ->                             //标题
                        {}
                        11 -> {//推广
                            val imgUrl2 = holder.getView<ImageView>(R.id.iv_img)
                            val iv_miaoshao_icon = holder.getView<ImageView>(R.id.iv_miaoshao_icon)
                            val secondaryPush =
                                itemEntity as? SelfsupportNewIndex.DataDTO.SecondaryPushDTO
                            if (secondaryPush != null) {
                                AppFileUtils.resetImageViewHeight(
                                    imgUrl2,
                                    secondaryPush.imgurl
                                )
                                GlideUtil.getInstance().loadImage(
                                    context,
                                    imgUrl2,
                                    secondaryPush.imgurl
                                )
                                holder.setText(
                                    R.id.tv_secondary_price,
                                    "￥" + secondaryPush.price
                                )
                                holder.setText(
                                    R.id.tv_second_goods_name,
                                    secondaryPush.title
                                )
                                if (null != secondaryPush.isSeckill) iv_miaoshao_icon.visibility =
                                    if (secondaryPush.isSeckill == "1") View.VISIBLE else View.GONE
                                if (!TextUtils.isEmpty(secondaryPush.commission_amount) && BigDecimal(secondaryPush.commission_amount) > BigDecimal.ZERO && !WcbApplication.getInstance().isCustomer()) {
                                    holder.setGone(R.id.adapter_category_goods_sale_yongjin_tv, true)
                                    holder.setText(
                                        R.id.adapter_category_goods_sale_yongjin_tv,
                                        "预估佣金￥" + secondaryPush.commission_amount
                                    )
                                } else {
                                    holder.setGone(R.id.adapter_category_goods_sale_yongjin_tv, false)
                                }
                                holder.addOnClickListener(R.id.tv_lijiqianggou)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }


        zAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            var target_point = ""
            if (adapter.data[position] is ZiyingGoodsListData.DataDTO) {
                val dataDTO =
                    adapter.data[position] as ZiyingGoodsListData.DataDTO?
                ZiyingGoodsDetailActivity.start(activity, dataDTO?.product_num)
                //以下为埋点信息
                dataDTO?.target_point?.let { target_point = it }
            }
            if (adapter.data[position] is SelfsupportNewIndex.DataDTO.MainPushDTO) {
                val dataDTO =
                    adapter.data[position] as SelfsupportNewIndex.DataDTO.MainPushDTO?
                ZiyingGoodsDetailActivity.start(activity, dataDTO?.product_num)
                dataDTO?.target_point?.let { target_point = it }
            }
            if (adapter.data[position] is SelfsupportNewIndex.DataDTO.SecondaryPushDTO) {
                val dataDTO =
                    adapter.data[position] as SelfsupportNewIndex.DataDTO.SecondaryPushDTO?
                ZiyingGoodsDetailActivity.start(activity, dataDTO!!.product_num)
                dataDTO.target_point?.let { target_point = it }
            }
            if (!TextUtils.isEmpty(target_point)) MobclickAgent.onEvent(
                context,
                target_point
            )
            if (adapter.data[position] is NewHomeBean.DataBean.BannerEntity) {
                val bannerEntity: NewHomeBean.DataBean.BannerEntity =
                    adapter.data[position] as NewHomeBean.DataBean.BannerEntity
                if (adapter.getItemViewType(position) == 8) pictureClickPresenter?.onPictureClick(
                    PictureClickPresenter.getPlateEntity(bannerEntity)
                )
            }
        }
        zAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.tv_jinruhuichang -> if (adapter.data[position] is ZiyingHomeData.DataDTO.MonopolyDTO) {
                    val monopolyDTO = adapter.data[position] as ZiyingHomeData.DataDTO.MonopolyDTO
                    MobclickAgent.onEvent(
                        context,
                        "home_temaizhuanchang_zhutui"
                    )
                    PinpaizhuanchangActivity.start(context, monopolyDTO.id)
                }

                R.id.tv_lijiqianggou -> if (adapter.data[position] is SelfsupportNewIndex.DataDTO.SecondaryPushDTO) {
                    val dataDTO =
                        adapter.data[position] as SelfsupportNewIndex.DataDTO.SecondaryPushDTO?
                    MobclickAgent.onEvent(context, "home_temaizhuanchang_zhutcitui")
                    ZiyingGoodsDetailActivity.start(activity, dataDTO!!.product_num)
                }

                R.id.tv_quguangguang -> if (adapter.data[position] is ZiyingHomeData.DataDTO.SpecialDTO) {
                    startActivity(Intent(context, ZiyingTemaiActivity::class.java))
                }
            }
        }


        //自营商品列表
        return zAdapter
    }

    override fun BaseZiyingGoodsListAdatpter<MultiItemEntity, BaseViewHolder>.getSpanSize(
        gridLayoutManager: GridLayoutManager,
        position: Int
    ): Int {
        return if (data[position].itemType == 1
            || data[position].itemType == 2
            || data[position].itemType == 6
            || data[position].itemType == 7
            || data[position].itemType == 10
            || data[position].itemType == 11
        ) {
            2
        } else getSpanSize()
    }

    override fun onLoadDataApiService(): Xrecyclview.LoadDataApiService<Any> {
        return Xrecyclview.LoadDataApiService { page: Int, pnum: Int ->
            val paramsMap1 = HashMap<String, String>()
            paramsMap1["page"] = page.toString() + ""
            paramsMap1["pnum"] = pnum.toString() + ""
            return@LoadDataApiService RetrofitHelper.setParamsCompleteGetAPI(paramsMap1)!!.getZiyingGoodsListData(
                paramsMap1
            )!!
                .map(RetrofitHelper.HttpResultFuct())
                .observeOn(AndroidSchedulers.mainThread())
                .map { listS: List<ZiyingGoodsListData.DataDTO?> ->
                    if (page == 1) {
                        getZiYingHomeData()
                    }
                    listS
                }
        }
    }

    //***头部数据部份***
    /**获取自营首页数据，插入到列表头部  */
    private fun getZiYingHomeData() {
        val paramsMap = HashMap<String, String>()
        RetrofitHelper.setParamsCompleteGetAPI(paramsMap)!!.getSelfsupportNewIndex(paramsMap)!!
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ProgressObserver<SelfsupportNewIndex.DataDTO>(context) {
                override fun next(dataEntity: SelfsupportNewIndex.DataDTO) {
                    this@MiaoShaFragment.dataEntity = dataEntity
                    showMsg(dataEntity.unreadMessageNum!!)
                    var list = zAdapter?.data
                    if (dataEntity.secondaryPush != null) {
                        val secondaryPush =
                            if (dataEntity.secondaryPush!!.size == 0) null else dataEntity.secondaryPush
                        if (null != secondaryPush && null != list) list!!.addAll(
                            0,
                            dataEntity.secondaryPush!!
                        )
                    }
                    if (dataEntity.monopoly != null) {
                        val monopoly =
                            if (dataEntity.monopoly!!.size == 0) null else dataEntity.monopoly
                        if (null != monopoly) {
                            list?.addAll(0, dataEntity.monopoly!!)
                            list?.add(0, SelfsupportNewIndex.DataDTO.SelfsupportTitleDTO())
                        }
                    }
                    if (dataEntity.plate != null) {
                        if (null != list) list.addAll(0, dataEntity.plate!!)
                    }
                    if (dataEntity.mainPush != null) {
                        if (null != list) list.add(0, dataEntity.mainPush!!)
                    }
                    if (null != dataEntity.banners) {
                        val bannersBody: SelfsupportNewIndex.DataDTO.BannersBody =
                            SelfsupportNewIndex.DataDTO.BannersBody()
                        bannersBody.bannersDTOList = dataEntity.banners
                        list?.add(0, bannersBody)
                    }

                    zAdapter?.notifyDataSetChanged()
                }
            })
    }

    fun showMsg(unreadMessageNum: String) {
        try {
            val hasMsg = unreadMessageNum.toInt()
            view?.findViewById<TextView>(R.id.common_search_msg_tv)!!.visibility =
                if (hasMsg > 0) View.VISIBLE /*显示小图标*/ else View.GONE
        } catch (e: Exception) {
            LogUtils.e("消息条数$e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val eventmessage = messageEvent.message
        if (!TextUtils.isEmpty(eventmessage) && eventmessage == "event_refresh_msg_all") {
            if (view?.findViewById<View?>(R.id.common_search_msg_tv) != null) {
                view?.findViewById<TextView>(R.id.common_search_msg_tv)?.visibility = View.GONE
            }
        }
    }

    /**
     * 显示经销商头像等信息
     */
    private fun refreshTopView() {
        val userLoginInfo: UserLoginInfo? = WcbApplication.getInstance().userInfo
        val isCustomer = WcbApplication.getInstance().isCustomer()
        if (!isCustomer || userLoginInfo == null || userLoginInfo.data == null) {
            view?.findViewById<LinearLayout>(R.id.headLayout)!!.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.headLayout)!!.visibility = View.VISIBLE
            WcbApplication.getInstance().userInfo?.let { userInfo ->
                GlideUtil.loadPlaceHolderImage(
                    context,
                    view?.findViewById<ImageView>(R.id.storeImg),
                    userInfo.data.store_pic,
                    R.drawable.logo
                )
                view?.findViewById<TextView>(R.id.storeNameTv)!!.text = userInfo.data.store_name
            }
        }
    }
}
