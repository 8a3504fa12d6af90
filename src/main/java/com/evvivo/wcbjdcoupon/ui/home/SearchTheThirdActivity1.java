package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.view.VoiceWaveView;
import com.evvivo.wcbjdcoupon.widget.SwitchButton;
import com.evvivo.wcbjdcoupon.widget.nicespinner.NiceSpinner;
import com.evvivo.wcbjdcoupon.widget.tablayout.SimpleCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannetia.quwa.R;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods search by platform with sorting and filters, with the views and handlers of
 * SearchTheThirdActivity1_ViewBinding: platform tabs, the sort row (all, commission, sales, price
 * up/down; the spinner picks the same orders), the switch row (coupon only, JD self-run, Tmall,
 * Jingxi) that onSel opens, and the goods (searchGoods). Extras PLATFORM and KEYWORD as
 * SearchActivity's. Nothing in the app starts it yet.
 */
public class SearchTheThirdActivity1 extends BaseActivity {
    public static final String PLATFORM = SearchActivity.PLATFORM;
    public static final String KEYWORD = SearchActivity.KEYWORD;
    private static final int PNUM = 20;
    /** The sorts searchGoods takes, in the spinner's order. */
    private static final String[] SORTS = {"", "sales", "price_asc", "price_desc"};
    private static final GoodsUtils.Platform[] PLATFORMS = {GoodsUtils.Platform.JINGDONG, GoodsUtils.Platform.TAOBAO,
            GoodsUtils.Platform.PINDUODUO, GoodsUtils.Platform.ZIYING};

    @BindView(R.id.jd_jx_tab_layout)
    CommonTabLayout jdjxTabLayout;
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.aty_search_ll_back)
    RelativeLayout atySearchLlBack;
    @BindView(R.id.aty_search_et)
    AutoCompleteTextView atySearchEt;
    @BindView(R.id.aty_search_iv_del)
    RelativeLayout atySearchIvDel;
    @BindView(R.id.aty_search_rl_center)
    ViewGroup atySearchRlCenter;
    @BindView(R.id.aty_search_ll_search)
    LinearLayout atySearchLlSearch;
    @BindView(R.id.aty_search_no_result_tip)
    RelativeLayout atySearchNoResultTip;
    @BindView(R.id.common_filter_nice_spinner)
    NiceSpinner commonFilterNiceSpinner;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_filter_all_iv)
    ImageView commonFilterAllIv;
    @BindView(R.id.common_filter_all)
    RelativeLayout commonFilterAll;
    @BindView(R.id.common_filter_price_iv)
    ImageView commonFilterPriceIv;
    @BindView(R.id.common_filter_price)
    RelativeLayout commonFilterPrice;
    @BindView(R.id.common_filter_sales_iv)
    ImageView commonFilterSalesIv;
    @BindView(R.id.common_filter_sales)
    RelativeLayout commonFilterSales;
    @BindView(R.id.common_filter_iv_right)
    ImageView commonTitleIvRight;
    @BindView(R.id.common_filter_ll_right_rl)
    RelativeLayout commonTitleLlRightRl;
    @BindView(R.id.aty_common_filter)
    LinearLayout atyCommonFilter;
    @BindView(R.id.searchTheThirdRv)
    RecyclerView atyCategoryRecyclerView;
    @BindView(R.id.aty_category_list_fab)
    FloatingActionButton atyCategoryListFab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aty_category_jd_SwitchButton)
    SwitchButton atyJdswitchButton;
    @BindView(R.id.aty_category_coupon_SwitchButton)
    SwitchButton atyCouponswitchButton;
    @BindView(R.id.common_filter_all_tv)
    TextView commonFilterAllTv;
    @BindView(R.id.common_filter_yongjin_tv)
    TextView commonFilterYongjinTv;
    @BindView(R.id.common_filter_sales_tv)
    TextView commonFilterSalesTv;
    @BindView(R.id.common_filter_price_tv)
    TextView commonFilterPriceTv;
    @BindView(R.id.common_title_iv_back_by_choosegoods)
    ImageView commonTitleIvBackByChoosegoods;
    @BindView(R.id.common_title_ll_back_by_choosegoods)
    RelativeLayout commonTitleLlBackByChoosegoods;
    @BindView(R.id.common_title_tv_center_by_choosegoods)
    TextView commonTitleTvCenterByChoosegoods;
    @BindView(R.id.common_title_tv_right_by_choosegoods)
    TextView commonTitleTvRightByChoosegoods;
    @BindView(R.id.common_title_tv_center)
    TextView common_title_tv_center;
    @BindView(R.id.aty_search_thethird_by_choosegoods)
    LinearLayout atySearchThethirdByChoosegoods;
    @BindView(R.id.common_filter_yongjin)
    RelativeLayout commonFilterYongjin;
    @BindView(R.id.aty_category_jd_self_jd)
    View atyCategoryJdSelfJd;
    @BindView(R.id.aty_category_jd_coupon)
    View atyCategoryJdCoupon;
    @BindView(R.id.aty_common_switchbutton)
    View atyCommonSwitchbutton;
    @BindView(R.id.aty_category_tianmao_SwitchButton)
    SwitchButton aty_category_tianmao_SwitchButton;
    @BindView(R.id.aty_category_tianmao)
    LinearLayout aty_category_tianmao;
    @BindView(R.id.aty_category_jingxi_SwitchButton)
    SwitchButton aty_category_jingxi_SwitchButton;
    @BindView(R.id.aty_category_jingxi)
    LinearLayout aty_category_jingxi;
    @BindView(R.id.recordSearchImg)
    ImageView recordSearchImg;
    @BindView(R.id.recordImg)
    ImageView recordImg;
    @BindView(R.id.recordActionLayout)
    ViewGroup recordActionLayout;
    @BindView(R.id.closeRecordImg)
    ImageView closeRecordImg;
    @BindView(R.id.recordActionUpTipsTV)
    TextView recordActionUpTipsTV;
    @BindView(R.id.recordActionUpTV)
    TextView recordActionUpTV;
    @BindView(R.id.recordResultLayout)
    ViewGroup recordResultLayout;
    @BindView(R.id.recordResultTv)
    TextView recordResultTv;
    @BindView(R.id.recordFailTv)
    TextView recordFailTv;
    @BindView(R.id.recordTipsLayout)
    ViewGroup recordTipsLayout;
    @BindView(R.id.recordTimeSmallLayout)
    ViewGroup recordTimeSmallLayout;
    @BindView(R.id.jiantouRecordImg)
    ImageView jiantouRecordImg;
    @BindView(R.id.recordRootLayout)
    ViewGroup recordRootLayout;
    @BindView(R.id.recordVoiceWave)
    VoiceWaveView recordVoiceWave;

    private Unbinder unbinder;
    private HomeMainProductsAdapter adapter;
    private GoodsUtils.Platform platform = GoodsUtils.Platform.JINGDONG;
    private String keyword = "";
    private String sort = "";
    private int page = 1;

    public static void start(Context context, String platform, String keyword) {
        context.startActivity(new Intent(context, SearchTheThirdActivity1.class)
                .putExtra(PLATFORM, platform).putExtra(KEYWORD, keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_the_third);
        unbinder = ButterKnife.bind(this);
        common_title_tv_center.setText(R.string.title_search);
        // this screen's binding gives no voice handler
        recordSearchImg.setVisibility(View.GONE);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (GoodsUtils.Platform p : PLATFORMS) tabs.add(new SimpleCustomTabEntity(p.name));
        jdjxTabLayout.setTabData(tabs);
        String asked = getIntent().getStringExtra(PLATFORM);
        for (int i = 0; i < PLATFORMS.length; i++) {
            if (String.valueOf(PLATFORMS[i].index).equals(asked)) {
                platform = PLATFORMS[i];
                jdjxTabLayout.setCurrentTab(i);
            }
        }
        jdjxTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                platform = PLATFORMS[position];
                showSwitches();
                search();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showSwitches();

        commonFilterNiceSpinner.attachDataSource(Arrays.asList(getString(R.string.search_filter_all),
                getString(R.string.search_filter_sales), getString(R.string.search_filter_price) + "↑",
                getString(R.string.search_filter_price) + "↓"));
        commonFilterNiceSpinner.setOnSpinnerItemSelectedListener((spinner, position) -> sortBy(SORTS[position]));
        for (SwitchButton s : new SwitchButton[]{atyJdswitchButton, atyCouponswitchButton, aty_category_tianmao_SwitchButton,
                aty_category_jingxi_SwitchButton}) {
            s.setOnCheckedChangeListener((button, checked) -> search());
        }

        atyCategoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HomeMainProductsAdapter(this, new ArrayList<ZiyingGoodsListData.DataDTO>());
        atyCategoryRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ZiyingGoodsListData.DataDTO dto = (ZiyingGoodsListData.DataDTO) a.getData().get(position);
            if (!MyUtils.isEmpty(dto.getProduct_num())) ZiyingGoodsDetailActivity.start(this, dto.getProduct_num());
        });
        atyCategoryListFab.setVisibility(View.VISIBLE);
        atyCategoryListFab.attachToRecyclerView(atyCategoryRecyclerView);
        atyCategoryListFab.setOnClickListener(v -> atyCategoryRecyclerView.scrollToPosition(0));
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        atySearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            onSearch(v);
            return true;
        });
        markSort();
        String word = getIntent().getStringExtra(KEYWORD);
        if (!TextUtils.isEmpty(word)) {
            atySearchEt.setText(word);
            onSearch(atySearchEt);
        }
    }

    /** The switch row holds the coupon switch and the switches of the chosen platform. */
    private void showSwitches() {
        atyCategoryJdSelfJd.setVisibility(platform == GoodsUtils.Platform.JINGDONG ? View.VISIBLE : View.GONE);
        aty_category_jingxi.setVisibility(platform == GoodsUtils.Platform.JINGDONG ? View.VISIBLE : View.GONE);
        aty_category_tianmao.setVisibility(platform == GoodsUtils.Platform.TAOBAO ? View.VISIBLE : View.GONE);
    }

    public void onBack(View view) {
        finish();
    }

    public void onSearchDel(View view) {
        atySearchEt.setText("");
    }

    public void onSearch(View view) {
        String word = atySearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            ToastUtils.toast(getString(R.string.search_empty));
            return;
        }
        keyword = word;
        load(1);
    }

    /** Searches the keyword again (a platform, sort or switch changed); nothing before a first search. */
    private void search() {
        if (!TextUtils.isEmpty(keyword)) load(1);
    }

    public void onAll(View view) {
        sortBy("");
    }

    public void onFilterYongJin(View view) {
        sortBy("commission");
    }

    public void onFilterSales(View view) {
        sortBy("sales");
    }

    /** Price: low to high, a second tap high to low. */
    public void onFilterPrice(View view) {
        sortBy("price_asc".equals(sort) ? "price_desc" : "price_asc");
    }

    /** Opens or closes the switch row. */
    public void onSel(View view) {
        atyCommonSwitchbutton.setVisibility(atyCommonSwitchbutton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void sortBy(String sort) {
        this.sort = sort;
        markSort();
        search();
    }

    private void markSort() {
        int on = ContextCompat.getColor(this, R.color.colorPrimary), off = 0xFF333333;
        commonFilterAllTv.setTextColor(sort.isEmpty() ? on : off);
        commonFilterYongjinTv.setTextColor(sort.equals("commission") ? on : off);
        commonFilterSalesTv.setTextColor(sort.equals("sales") ? on : off);
        commonFilterPriceTv.setTextColor(sort.startsWith("price") ? on : off);
        commonFilterPriceIv.setRotation(sort.equals("price_desc") ? 180 : 0);
        int at = Arrays.asList(SORTS).indexOf(sort);
        if (at >= 0) commonFilterNiceSpinner.setSelectedIndex(at);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("platform", String.valueOf(platform.index));
        map.put("sort", sort);
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        map.put("coupon", atyCouponswitchButton.isChecked() ? "1" : "0");
        map.put("self", platform == GoodsUtils.Platform.JINGDONG && atyJdswitchButton.isChecked() ? "1" : "0");
        map.put("jingxi", platform == GoodsUtils.Platform.JINGDONG && aty_category_jingxi_SwitchButton.isChecked() ? "1" : "0");
        map.put("tmall", platform == GoodsUtils.Platform.TAOBAO && aty_category_tianmao_SwitchButton.isChecked() ? "1" : "0");
        RetrofitHelper.setParamsCompleteGetAPI(map).searchGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(List<ZiyingGoodsListData.DataDTO> goods) {
                        List<ZiyingGoodsListData.DataDTO> got = goods == null ? new ArrayList<>() : goods;
                        page = wanted;
                        if (wanted == 1) adapter.setNewData(new ArrayList<>(got));
                        else adapter.addData(got);
                        atySearchNoResultTip.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        refreshLayout.setEnableLoadMore(got.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFinishing() || refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
