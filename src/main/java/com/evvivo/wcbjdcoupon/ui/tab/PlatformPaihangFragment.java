/*
 * Shows one platform's ranked goods list inside the ranking pager, reusing the list, refresh
 * layout and paging state of CommonGoodsListFragment. getCategoryGoodsList sends the platform
 * index, rank type and current category with each request. Each successful response passes through
 * modifyData, which prepends an all-categories entry to the response's category list and rebuilds
 * the category tabs. A tab pick or a rank-type event updates a field and calls
 * refreshLayout.autoRefresh. setPlatformType must run before the first request.
 */
package com.evvivo.wcbjdcoupon.ui.tab;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.GoodsListNewInfo;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException;
import com.evvivo.wcbjdcoupon.ui.home.CommonGoodsListFragment;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.widget.tablayout.MainTabEntity;
import com.evvivo.wcbjdcoupon.widget.tablayout.MyCommonTabLayout;
import com.evvivo.wcbjdcoupon.widget.tablayout.MyCustomTabEntity;
import com.lannetia.quwa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformPaihangFragment extends CommonGoodsListFragment {
    @BindView(R.id.rv_top_class)
    MyCommonTabLayout tabLayout;

    /**
     * Holds 1 or 2, as posted by BangdanFragment. It starts at 1, matching that screen's first
     * tab.
     */
    private int rankType = 1;
    public void setPlatformType(GoodsUtils.Platform platformType) {
        // Only the platform's index is kept, in the inherited platformType field, which
        // getCategoryGoodsList sends as a string.
        this.platformType = platformType.index;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        try {
            String message = event.getMessage();
            if (TextUtils.isEmpty(message)) {
                return;
            }
            if ("EVENT_refrensh_rankType".equals(message)) {
                // getExtra is cast to int, so a non-Integer extra throws a ClassCastException that
                // the catch below logs. With a valid value, the list reloads using the new rank
                // type.
                rankType = (int) event.getExtra();
                refreshLayout.autoRefresh();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Resets to the empty id, which is the id given to the prepended all-categories tab, so
        // the first load covers every category.
        categoryType="";

        atyCommonFilter.setVisibility(View.VISIBLE);
        commonTitleLlRightRl.setVisibility(View.GONE);
        LinearLayout.LayoutParams atyCommonFilterParams = (LinearLayout.LayoutParams) atyCommonFilter.getLayoutParams();
        atyCommonFilterParams.setMargins(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_platform_paihang;
    }


    ArrayList<MyCustomTabEntity> tabEntitys = new ArrayList<>();
    /**
     * Read by the tab listener at click time, so it refers to the latest list even though the
     * listener is registered only once.
     */
    private List<NewHomeBean.DataBean.IndexClass.SubDataBean> currentTypeList;

    public void refrenshTypeList(final List<NewHomeBean.DataBean.IndexClass.SubDataBean> tabTypeList) {

        // With no categories the tab row is hidden, and the previous tabs and currentTypeList are
        // left as they were.
        if (tabTypeList==null||tabTypeList.size()==0){
            tabLayout.setVisibility(View.GONE);
            return;
        }

        tabLayout.setVisibility(View.VISIBLE);
        tabEntitys.clear();
        currentTypeList = tabTypeList;

        for (int i = 0; i < tabTypeList.size(); i++) {
            NewHomeBean.DataBean.IndexClass.SubDataBean subDataBean = tabTypeList.get(i);
            String name = subDataBean.getName();
            // Position 0 is the all-categories entry inserted by modifyData, so it uses a local
            // drawable instead of its empty image.
            if (i == 0) {
                tabEntitys.add(new MainTabEntity(getActivity(), name, R.drawable.quanbu));
            } else {
                tabEntitys.add(new MainTabEntity(getActivity(), name, subDataBean.getImg()));
            }
        }
        // Setup happens only for the first non-empty list. Later lists refill tabEntitys in place
        // and only notify, so the padding and listener are not applied twice.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.notifyDataSetChanged();
        } else {
            tabLayout.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
            tabLayout.setTabData(tabEntitys);
            tabLayout.notifyDataSetChanged();
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    // Example: with categories [all, A, B], tapping tab 2 sets categoryType to B's
                    // id, and autoRefresh reloads the list for B.
                    NewHomeBean.DataBean.IndexClass.SubDataBean subDataBean = currentTypeList.get(i);

                    categoryType = subDataBean.getId();
                    refreshLayout.autoRefresh();

                }

                @Override
                public void onTabReselect(int i) {

                }
            });
        }


    }




    @Override
    public void getCategoryGoodsList(String cid, String gids, String type, String mode, String sortMode, final int refreshType,String assign) {
        String token = WcbApplication.getInstance().getUserToken();
        final Map<String, String> params = new HashMap<>();
        // cid and gids are exclusive: a non-null cid is sent alone, otherwise gids is sent, even
        // when it is null.
        if (cid != null) {//分类查询某一分类的商品列表
            params.put("cid", cid);
        } else {//分类查询多个商品列表
            params.put("gids", gids);
        }
        params.put("systype_id", systype_id + "");
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("mode", mode);
        params.put("token", token);
        params.put("val", categoryVal);
        params.put("assign", categoryVal);
        params.put("owner", assign);
        params.put("coupon", coupon);
        params.put("platformType", platformType + "");
        params.put("jx", isJx + "");
        params.put("isTmall", tianmao + "");
        params.put("rankType",rankType + "");

        if (!TextUtils.isEmpty(upage)) {
            params.put("upage", upage);
        }

       // The request runs on an IO thread and its result arrives on the main thread, where the
       // list and refresh views are touched.
       RetrofitHelper.setParamsCompleteGetAPI(params)
                .getHotGoods(params)
                .map(new RetrofitHelper.HttpResultFuct<GoodsListNewInfo.DataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<GoodsListNewInfo.DataEntity>(mContext) {
                    @Override
                    protected void next(GoodsListNewInfo.DataEntity dataEntity) {
                        // page is advanced before modifyData, so the next request asks for the
                        // following page even if processing this one throws.
                        page++;
                        try {
                            modifyData(dataEntity, refreshType);
                            atySearchNoResultTip.setVisibility(View.GONE);
                        } catch (Exception e) {
                            LogUtils.e("===================================================================" + e);
                        }
                        // Both indicators are finished whichever one started this request.
                        // onComplete and onError do the same, so neither is left spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only an RxApiException with request code 40001 gets extra handling. For
                        // refreshType 1 the no-result tip is shown and retry(null) is called. For
                        // refreshType 2 the adapter's footer is shown if list exists.
                        if (e instanceof RxApiException) {
                            RxApiException apiException = (RxApiException) e;
                            if (apiException.getRequestCode() == 40001) {
                                if (refreshType == 1) {
                                    atySearchNoResultTip.setVisibility(View.VISIBLE);
                                    retry(null);
                                } else if (refreshType == 2) {
                                    if (list != null) {
                                        categoryListNewAdapter.setIsShowFooder(true);
                                        categoryListNewAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void modifyData(GoodsListNewInfo.DataEntity dataEntity, int refreshType) {
       // Example: a response with class entries [A, B] becomes [all, A, B] before the tabs are
       // rebuilt, and the response's own list is changed. A null or empty class list leaves the
       // tabs untouched.
       if (dataEntity.getClassX()!=null){
           if (dataEntity.getClassX()!=null && dataEntity.getClassX().size() >0) {
               NewHomeBean.DataBean.IndexClass.SubDataBean subDataBean=new NewHomeBean.DataBean.IndexClass.SubDataBean();
               subDataBean.setId("");
               subDataBean.setImg("");
               subDataBean.setName("全部");
               dataEntity.getClassX().add(0,subDataBean);
               refrenshTypeList(dataEntity.getClassX());
           }
       }
            // Runs for every response, including one with no class list, so the goods are still
            // handed to the base class.
            super.modifyData(dataEntity,refreshType);
    }


}
