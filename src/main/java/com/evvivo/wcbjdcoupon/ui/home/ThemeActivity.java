package com.evvivo.wcbjdcoupon.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ThemeInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.ThemeListAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.widget.BgRecycleView;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 专题页 (a themed goods page), with the views and handler of ThemeActivity_ViewBinding. Extras
 * (strings): THEME_ID, THEME_TYPE, THEME_TITLE (the title), THEME_NAV_CL (title bar colour),
 * THEME_CHILD_BG, THEME_CL_BG (colours), THEME_PAGE_BG (background image). Lists the theme's
 * goods (getThemeGoods) with ThemeListAdapter; pull for more, a row opens its goods.
 */
public class ThemeActivity extends BaseActivity {
    public static final String THEME_ID = "theme_id";
    public static final String THEME_TYPE = "theme_type";
    public static final String THEME_TITLE = "theme_title";
    public static final String THEME_NAV_CL = "theme_nav_cl";
    public static final String THEME_CHILD_BG = "theme_child_bg";
    public static final String THEME_CL_BG = "theme_cl_bg";
    public static final String THEME_PAGE_BG = "theme_page_bg";
    private static final int PNUM = 20;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.fg_message_no_result_tip)
    RelativeLayout fgMessageNoResultTip;
    @BindView(R.id.themeRV)
    BgRecycleView mRecyclerView;
    @BindView(R.id.aty_theme_ll)
    LinearLayout atyThemeLl;
    @BindView(R.id.common_title_ll_root)
    LinearLayout commonTitleLlRoot;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.fl_bg_layout)
    View flBgLayout;

    private Unbinder unbinder;
    private final ArrayList<ThemeInfo.DataEntity.ListEntity> goods = new ArrayList<>();
    private ThemeListAdapter themeListAdapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        unbinder = ButterKnife.bind(this);
        String title = getIntent().getStringExtra(THEME_TITLE);
        commonTitleTvCenter.setText(TextUtils.isEmpty(title) ? getString(R.string.title_theme) : title);
        Integer nav = colour(getIntent().getStringExtra(THEME_NAV_CL));
        if (nav != null) commonTitleLlRoot.setBackgroundColor(nav);
        String pageBg = getIntent().getStringExtra(THEME_PAGE_BG);
        if (!TextUtils.isEmpty(pageBg)) GlideUtil.load(this, ivBg, pageBg);

        themeListAdapter = new ThemeListAdapter(this, goods);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new Rows());
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /** A colour given as text (#RRGGBB), or null when absent or not a colour. */
    private static Integer colour(String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            return Color.parseColor(text.startsWith("#") ? text : "#" + text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("theme_id", MyUtils.isEmpty(getIntent().getStringExtra(THEME_ID)) ? "" : getIntent().getStringExtra(THEME_ID));
        map.put("theme_type", MyUtils.isEmpty(getIntent().getStringExtra(THEME_TYPE)) ? "" : getIntent().getStringExtra(THEME_TYPE));
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getThemeGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ThemeInfo.DataEntity>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(ThemeInfo.DataEntity data) {
                        if (refreshLayout == null) return;
                        List<ThemeInfo.DataEntity.ListEntity> list = data == null || data.getList() == null
                                ? new ArrayList<>() : data.getList();
                        page = wanted;
                        if (wanted == 1) goods.clear();
                        goods.addAll(list);
                        themeListAdapter.notifyDataSetChanged();
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                        fgMessageNoResultTip.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        refreshLayout.setEnableLoadMore(list.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFinishing() || refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        fgMessageNoResultTip.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /** The rows of ThemeListAdapter (a list adapter) in the recycler view; a row opens its goods. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return themeListAdapter.getCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
            View row = themeListAdapter.getView(position, old, cell);
            if (row != old) {
                cell.removeAllViews();
                cell.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            cell.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION || at >= goods.size()) return;
                String productNum = goods.get(at).getProduct_num();
                if (!MyUtils.isEmpty(productNum)) ZiyingGoodsDetailActivity.start(ThemeActivity.this, productNum);
            });
        }
    }
}
