/*
 * Shows one goods category as a paged list with pull-to-refresh and load-more. The category comes
 * in serialized in the arguments. Each refresh or load-more posts a signed request with page, page
 * size and category id, and a reply with code 1 advances the page counter and goes to
 * modifyMoreData. A refresh reply rebuilds the list from a grid sub-adapter for the goods plus a
 * one-row footer for the no-more-data tip. A load-more reply appends to the shared goodsList and
 * only updates the grid's count, while end-of-data codes show the footer tip and turn load-more
 * off until the next refresh.
 */
package com.evvivo.wcbjdcoupon.ui.home.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment;
import com.evvivo.wcbjdcoupon.bean.HomeInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.CallServer;
import com.evvivo.wcbjdcoupon.ui.adapter.BaseDelegateAdapter;
import com.evvivo.wcbjdcoupon.ui.home.GoodsDetailsActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.BaseSignUtils;
import com.evvivo.wcbjdcoupon.utils.DialogLoading;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.ToolUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 首页分类商品列表界面
 */
public class HomeNewItemFragment extends LazyLoadFragment {
    /**
     * Bundle key under which newInstance stores the category and onCreate reads it back.
     */
    public static String HOME_ITEM_ID = "home_item_id";

    Unbinder unbinder;
    @BindView(R.id.fg_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.vlayout_redpacket_center_tv)
    TextView vlayoutRedpacketCenterTv;
    @BindView(R.id.vlayout_redpacket)
    RelativeLayout vlayoutRedpacket;
    @BindView(R.id.vlayout_redpacket_fl)
    FrameLayout vlayoutRedpacketFl;
    @BindView(R.id.atyCategoryList_fab)
    FloatingActionButton atyCategoryListFab;

    private BaseDelegateAdapter activityOneAdapterNoData;//没有更多数据展示
    private BaseDelegateAdapter recommendedAdapter;



    private Context mContext;
    View rootview;
    private List<DelegateAdapter.Adapter> mAdapters;

    UserLoginInfo userLoginInfo;
    String token;
    String itemId;
    HomeInfo.DataEntity.classEntity classEntity;
    String itemName;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * page is the next page to ask for: it is set to 1 on refresh and goes up by one after each
     * reply with code 1. pnum is the page size, sent as text ("20").
     */
    private int page = 1, pnum = 20;//分页

    ACache aCache;
    /**
     * Set when the footer row binds, so it stays null until the first list build; every use checks
     * it for null.
     */
    View noMoredataTip;
    /**
     * Shared by modifyMoreData and the grid binder; a grid position indexes straight into this
     * list.
     */
    private ArrayList<HomeInfo.DataEntity.LikeGoodsEntity> goodsList;


    /**
     * Create the fragment through this method, because onCreate reads the category from the
     * arguments without a null check.
     */
    public static HomeNewItemFragment newInstance(HomeInfo.DataEntity.classEntity itemId) {
        HomeNewItemFragment fragment = new HomeNewItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(HOME_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        aCache = ACache.get(mContext);
        //读取登录信息
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo != null) {
            token = userLoginInfo.getData().getToken();
        }

        //同时获取到商品分类下的信息
        classEntity = (HomeInfo.DataEntity.classEntity) getArguments().getSerializable(HOME_ITEM_ID);
        itemId = classEntity.getId();
        itemName = classEntity.getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // unbind in onDestroyView nulls the bound views again, so callbacks that can arrive later
        // test them for null.
        rootview = inflater.inflate(R.layout.fragment_home_new_item, null);
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    protected void lazyLoad() {
        // The button starts out hidden; the second call hides it without animation.
        atyCategoryListFab.hide();
        atyCategoryListFab.hide(false);
        initData();
    }

    private void initData() {

        mAdapters = new LinkedList<>();
        refreshLayout.setEnableAutoLoadMore(true);//滚动到底部自动加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                if (noMoredataTip != null) {
                    noMoredataTip.setVisibility(View.GONE);//刷新隐藏提示语
                }
                // Load-more is turned back on here because end-of-data replies turn it off.
                refreshLayout.setEnableLoadMore(true);
                page = 1;//每次刷新都是默认第一页
                // Refresh passes HOME_ITEM_GOODS, so modifyMoreData replaces the list and rebuilds
                // the adapters; load-more below passes HOME_ITEM_NO_MORE_DATA_VIEW_TYPE, which
                // appends instead.
                getHomeNewMoreData(String.valueOf(pnum), page, itemId, Config.HOME_ITEM_GOODS);//获取更多数据
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                getHomeNewMoreData(String.valueOf(pnum), page, itemId, Config.HOME_ITEM_NO_MORE_DATA_VIEW_TYPE);//获取更多数据
            }
        });
        // Starts the refresh listener above, so the first page is fetched and the list is built.
        refreshLayout.autoRefresh();//autoRefresh

        atyCategoryListFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //滚动到顶部
                mRecyclerView.scrollToPosition(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs a second after the click; the views may have been unbound by then,
                        // which leaves this field null.
                        if (atyCategoryListFab == null) {
                            return;
                        }
                        mRecyclerView.scrollToPosition(-1);
                        atyCategoryListFab.hide();
                    }
                }, 1000);
            }
        });
    }


    /**
     * 获取更多数据接口
     */
    public void getHomeNewMoreData(String limit, int page, String classType, final int loadType) {
        // With no connection only a toast is shown; no request is queued and none of the listener
        // callbacks below run.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(getString(R.string.toast_network_isconnected));
            return;
        }
        Request<String> mRequest = NoHttp.createStringRequest("https://api.coupon-app.example/index/getClassGoods.do", RequestMethod.POST);
        // The token sent comes from the application object, not from the field read in onCreate.
        String taken = WcbApplication.getInstance().getUserToken();
        mRequest.add("pnum", limit);
        mRequest.add("page", String.valueOf(page));
        mRequest.add("id", classType);
        mRequest.add("token", taken);
        String currentTime = String.valueOf(System.currentTimeMillis());

        // Built from the same values as the form fields above and passed with the timestamp to
        // BaseSignUtils.sign, whose result is sent as "key", so these values and the added fields
        // must stay in step. For example, page 2 of category "7" gives
        // "?pnum=20&page=2&id=7&token=" plus the token.
        String params = "?pnum=" + limit + "&page=" + page + "&id=" + classType + "&token=" + taken;
        mRequest.add("current_time", currentTime);//当前时间戳
        mRequest.add("os", BaseSignUtils.OS);
        mRequest.add("version", StringUtils.isEmpty(AppUtils.getAppVersionName()) ? BaseSignUtils.VERSIONNAME : AppUtils.getAppVersionName());
        mRequest.add("deviceabout", StringUtils.isEmpty(BaseSignUtils.deviceInfo()) ? BaseSignUtils.UUID : BaseSignUtils.deviceInfo());

        mRequest.add("key", BaseSignUtils.sign(mContext, params, currentTime));
        CallServer.getInstance().mRequestQueue.add(0, mRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtils.i(" " + response.get());
                try {
                    HomeInfo mReturnInfo = new Gson().fromJson(response.get(), HomeInfo.class);
                    if (mReturnInfo.getCode() == 1) {
                        // Only code 1 advances the page. A refresh sends page 1 and a success
                        // makes it 2; the next load-more sends 2 and makes it 3. After any other
                        // code, the next load asks for the same page again.
                        HomeNewItemFragment.this.page++;
                        modifyMoreData(mReturnInfo, loadType);//处理更多数据
                    } else if (mReturnInfo.getCode() == 40020
                            || mReturnInfo.getCode() == 40001) {
                        // Codes 40020 and 40001 are handled as end of data: the footer tip shows
                        // and load-more stops until a refresh.
                        if (noMoredataTip != null) {
                            noMoredataTip.setVisibility(View.VISIBLE);//显示提示框
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // Any other code is handed to CheckReturnState together with the server
                        // message.
                        CheckReturnState.check(mContext, mReturnInfo.getCode(), mReturnInfo.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that fails to parse is only logged; onFinish still closes the
                    // indicators.
                    LogUtils.e(e);
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (refreshLayout != null) {
                    // false marks the load-more as failed.
                    refreshLayout.finishLoadMore(false);
                }
                DialogLoading.hideLoading(mContext);
                LogUtils.i("请求失败...");
                dismissProgressDialog();
                ToastUtils.toast(mContext.getResources().getString(R.string.toast_request_failure));
            }

            @Override
            public void onFinish(int what) {
                //请求结束
                if (refreshLayout != null) {
                    // onFinish closes both indicators and the loading dialogs after a success or a
                    // failure alike.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();//关闭刷新操作
                }
                DialogLoading.hideLoading(mContext);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 展示更多数据
     * @param returnInfo
     * @param loadType
     */
    public void modifyMoreData(HomeInfo returnInfo, int loadType) {
        try {
            int imgNum = returnInfo.getData().getNewLikeGoods().size();
            // An empty page returns before anything changes, so the list and the adapters stay as
            // they were.
            if (imgNum == 0) {
                return;
            }
            if (goodsList == null) {
                //商品推荐信息
                goodsList = new ArrayList<>();
            }
            // A refresh clears earlier pages, while a load-more keeps them: 20 goods followed by a
            // load-more of 20 gives 40.
            if (loadType == Config.HOME_ITEM_GOODS) {
                goodsList.clear();
            }
            for (int i = 0; i < imgNum; i++) {
                goodsList.add(returnInfo.getData().getNewLikeGoods().get(i));
            }
        } catch (Exception e) {
            LogUtils.e("首页显示推荐商品" + e.toString());
        }

        // The append path only resets the count on the existing recommendedAdapter, so it relies
        // on a refresh having built the adapters first. The button is tied to list scrolling here.
        if (loadType == Config.HOME_ITEM_NO_MORE_DATA_VIEW_TYPE) {
            recommendedAdapter.setItemCount(goodsList.size());
            recommendedAdapter.notifyDataSetChanged();
            atyCategoryListFab.attachToRecyclerView(mRecyclerView);
            return;
        }
        // The refresh path rebuilds both sub-adapters in order: goods grid first, footer second.
        mAdapters.clear();
        //商品列表
        {
            // A one-column grid, so each goods row takes the full width.
            final GridLayoutHelper gridHelper = new GridLayoutHelper(1);
            gridHelper.setPadding(25, 10, 25, 16);

            gridHelper.setVGap(20);
            gridHelper.setHGap(20);
            gridHelper.setBgColor(mContext.getResources().getColor(R.color.all_bg_cl));
            // The count given here is goodsList.size() at build time; later appends change it
            // through setItemCount.
            recommendedAdapter = new BaseDelegateAdapter(mContext, gridHelper, R.layout.adapter_category_list_thethird_listview, goodsList.size(), Config.HOME_ITEM_GOODS) {
                @Override
                public void onBindViewHolder(BaseViewHolder holder, final int position) {
                    super.onBindViewHolder(holder, position);

                    ImageView adapterCategoryGoodsListviewPic = (ImageView) holder.getView(R.id.adapter_category_goods_pic_iv);//商品图片
                    TextView adapterCategoryGoodsListviewTitle = (TextView) holder.getView(R.id.adapter_category_goods_title_tv);//商品名字
                    TextView adapterCategoryGoodsListviewPreferential = (TextView) holder.getView(R.id.adapter_category_goods_xianjia_tv);//当前商品价格
                    TextView adapterCategoryGoodsListviewPriceBefore = (TextView) holder.getView(R.id.adapter_category_goods_yuanjia_tv);//商品原价
                    TextView adapterCategoryGoodsListviewCoupon = (TextView) holder.getView(R.id.adapter_category_goods_coupon_tv);//优惠券金额
                    TextView adapterCategoryGoodsListviewSale = (TextView) holder.getView(R.id.adapter_category_goods_sale_num_tv);//销售数量
                    TextView adapterCategoryGoodsListviewSaleNum = (TextView) holder.getView(R.id.adapter_category_goods_sale_yongjin_tv);//佣金金额
                    TextView adapterCategoryGoodsListviewSaleNumLeft = (TextView) holder.getView(R.id.adapter_category_goods_sale_yongjin_tv_left);//佣金金额
                    ImageView adapterCategoryGoodsListviewIsrecommend = (ImageView) holder.getView(R.id.adapter_category_goods_pic_iv_isrecommend);//是否推荐

                    adapterCategoryGoodsListviewSaleNumLeft.setVisibility(View.VISIBLE);//左侧展示

                    if (WcbApplication.getInstance().isCustomer()){
                        //客户的身份
                        adapterCategoryGoodsListviewSaleNum.setVisibility(View.GONE);
                    }else{
                        adapterCategoryGoodsListviewSaleNum.setVisibility(View.VISIBLE);
                    }
                    
                    GlideUtil.loadGoodsImage(getActivity(), adapterCategoryGoodsListviewPic, goodsList.get(position).getImgUrl());
                    adapterCategoryGoodsListviewTitle.setText(goodsList.get(position).getSkuName());
                    adapterCategoryGoodsListviewTitle.setText(GoodsUtils.getGoodsTitileSpannableString(mContext, goodsList.get(position)));
                    adapterCategoryGoodsListviewPreferential.setText(goodsList.get(position).getExtensionPrice());///优惠券价格
                    adapterCategoryGoodsListviewPriceBefore.setText("￥"+goodsList.get(position).getOriginalPrice());

                    //优惠券状态
                    String goodsType = goodsList.get(position).getGoodsType();
                    String discount = goodsList.get(position).getDiscount();
                    // A null or empty discount counts as zero; other text must be numeric, as
                    // Double.parseDouble throws on it and nothing in this bind catches it.
                    double couponIsEnabled = TextUtils.isEmpty(discount) ? 0 : Double.parseDouble(discount);
                    // A coupon shows only when goodsType is "1" and the discount is above zero.
                    // goodsType "1" with discount "5" shows "￥5", while discount "0" takes the
                    // else branch.
                    if (!TextUtils.isEmpty(goodsType) && goodsType.equals("1") && couponIsEnabled > 0) {
                        //有优惠券
                        adapterCategoryGoodsListviewCoupon.setVisibility(View.VISIBLE);
                        adapterCategoryGoodsListviewPriceBefore.setVisibility(View.VISIBLE);
                        adapterCategoryGoodsListviewCoupon.setText("￥" + discount);
                        adapterCategoryGoodsListviewSaleNumLeft.setVisibility(View.GONE);//佣金不在左侧
                    } else {
                        adapterCategoryGoodsListviewCoupon.setVisibility(View.GONE);
                        adapterCategoryGoodsListviewPriceBefore.setVisibility(View.GONE);
                        adapterCategoryGoodsListviewSaleNum.setVisibility(View.VISIBLE);
                        adapterCategoryGoodsListviewSaleNumLeft.setVisibility(View.GONE);
                    }

                    // This runs after the coupon branch because the else branch makes the
                    // commission visible again; customers don't see it either way.
                    if (WcbApplication.getInstance().isCustomer()){
                        //客户的身份
                        adapterCategoryGoodsListviewSaleNum.setVisibility(View.GONE);
                    }

                    adapterCategoryGoodsListviewSale.setText(GoodsUtils.getgoodCommentsAbout(goodsList.get(position)));

                    //佣金信息
                    String subsidyMoney = goodsList.get(position).getSubsidyMoney();//补贴金额
                    String estimateMoney = goodsList.get(position).getEstimateMoney();

                    // With a subsidy, the shown amount is estimate plus subsidy: estimate "1.5"
                    // and subsidy "0.5" give 2.0, passed as "2.0" to getEarningsDisPlay.
                    if (!TextUtils.isEmpty(subsidyMoney) && !subsidyMoney.equals("0")){
                        try{
                            //补贴金额 +
                            double zongMoney = Double.parseDouble(estimateMoney)+Double.parseDouble(subsidyMoney);
                            adapterCategoryGoodsListviewSaleNum.setText(ToolUtils.getEarningsDisPlay(zongMoney+""));
                            adapterCategoryGoodsListviewSaleNumLeft.setText(ToolUtils.getEarningsDisPlay(zongMoney+""));
                        }catch (Exception e){
                            // If either amount does not parse as a number, both commission views
                            // are left blank.
                            adapterCategoryGoodsListviewSaleNum.setText("");
                            adapterCategoryGoodsListviewSaleNumLeft.setText("");
                            LogUtils.e("计算普通佣金+补贴金额");
                        }
                    }else {
                        // With no subsidy, or a subsidy of "0", the estimate text goes to
                        // getSaleDisPlay as it is.
                        adapterCategoryGoodsListviewSaleNum.setText(ToolUtils.getSaleDisPlay(estimateMoney));
                        adapterCategoryGoodsListviewSaleNumLeft.setText(ToolUtils.getSaleDisPlay(estimateMoney));
                    }


                    // When the two price strings differ, the original price is shown struck
                    // through, even after the no-coupon branch hid it. setFlags replaces all paint
                    // flags, so anti-aliasing is set again afterwards.
                    if (!goodsList.get(position).getExtensionPrice().equals(goodsList.get(position).getOriginalPrice())) {
                        //原价划线
                        adapterCategoryGoodsListviewPriceBefore.setVisibility(View.VISIBLE);
                        adapterCategoryGoodsListviewPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        adapterCategoryGoodsListviewPriceBefore.getPaint().setAntiAlias(true);//抗锯齿
                    }


                    // The null check comes first, so a missing flag counts as not recommended.
                    if (goodsList.get(position).getIsRecommend() != null &&
                            goodsList.get(position).getIsRecommend().equals("1")) {
                        //是推荐商品
                        adapterCategoryGoodsListviewIsrecommend.setVisibility(View.VISIBLE);
                    } else {
                        adapterCategoryGoodsListviewIsrecommend.setVisibility(View.GONE);
                    }


                    holder.getView(R.id.adapter_category_list_thethird_gridview_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                {
                                    // Analytics events go only for the first 20 positions:
                                    // position 3 sends "home_recommend_goods_i3". position is the
                                    // value captured when the row was bound.
                                    if (position < 20) {
                                        //友盟统计
                                        MobclickAgent.onEvent(mContext, "home_recommend_goods_i" + position);
                                    }
                                    //页面跳转
                                    HomeInfo.DataEntity.LikeGoodsEntity goodsinfo = goodsList.get(position);
                                    // platformType is turned into text by concatenating it to an
                                    // empty string.
                                    GoodsDetailsActivity.start(mContext, goodsinfo.getSkuId(), goodsinfo.getId(), "" + goodsinfo.getPlatformType());
                                }
                            } catch (Exception e) {
                                // Navigation errors are only logged; the click then does nothing.
                                LogUtils.e("跳转  " + e.toString());
                            }
                        }
                    });
                }
            };
            mAdapters.add(recommendedAdapter);
        }
        //没有更多数据提示
        {
            // One column with weight 100, so the footer spans the full width.
            ColumnLayoutHelper columnLayoutHelper = new ColumnLayoutHelper();
            columnLayoutHelper.setWeights(new float[]{100});
            columnLayoutHelper.setMarginBottom(0);
            columnLayoutHelper.setBgColor(0xffffffff);//白色
            activityOneAdapterNoData = new BaseDelegateAdapter(mContext, columnLayoutHelper, R.layout.layout_common_no_moredata_tip, 1, Config.HOME_ITEM_NO_MORE_DATA_VIEW_TYPE) {
                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    // Keeps the tip view for the request callbacks and hides it on each bind, so
                    // it shows only after an end-of-data reply sets it visible.
                    noMoredataTip = holder.getView(R.id.layout_common_no_moredata_tip);
                    if (noMoredataTip != null) {
                        noMoredataTip.setVisibility(View.GONE);
                    }
                }
            };
            mAdapters.add(activityOneAdapterNoData);
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        //设置滚动缓存
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 12);//id    数量

        // Each rebuild makes a new DelegateAdapter and sets it on the RecyclerView in place of the
        // previous one.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();//通知数据变化
        mRecyclerView.setAdapter(delegateAdapter);

    }

    @Override
    protected int setContentView() {
        // The same layout id that onCreateView inflates.
        return R.layout.fragment_home_new_item;
    }



    /**
     * 1 selects replace in modifyMoreData and is the grid's type; 2 selects append and is the
     * footer's type.
     */
    interface Config {
        //商品推荐
        int HOME_ITEM_GOODS = 1;
        //更多数据--没有更多数据--刷新数据
        int HOME_ITEM_NO_MORE_DATA_VIEW_TYPE = 2;

    }
}
