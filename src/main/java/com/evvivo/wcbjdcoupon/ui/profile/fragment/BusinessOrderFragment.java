/*
 * Lists orders page by page in an Xrecyclview, filtered by a status tab, an optional date range
 * and, when set, a platform. The host sets orderType and platform before the view is built.
 * getAdapter reads platform to choose the row layout, and the load service reads orderType to pick
 * the my, team or other orders endpoint. Each page request reads the current status, stime, etime
 * and token fields, so a tab change or a valid search only updates those fields and then reloads
 * the list. Dates come from pickers and are kept as Unix seconds for requests and as yyyy-MM-dd
 * text for display.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment;
import com.evvivo.wcbjdcoupon.bean.OrderListInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ApiService;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.NewOrderListAdpater;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.PickerViewUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.evvivo.wcbjdcoupon.widget.tablayout.SimpleCustomTabEntity;
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.FragmentBusinessOrderBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表分页，可按订单状态和时间筛选
 **/
public class BusinessOrderFragment extends LazyLoadFragment {

    private FragmentBusinessOrderBinding binding;

    /**
     * Start and end of the date filter, stored as Unix seconds in string form. Empty means no date
     * was picked, and both go into every page request as they stand.
     */
    String stime = "";
    String etime = "";

    /**
     * The same picked dates, kept as yyyy-MM-dd text.
     */
    String stimeNoFormatting = "";
    String etimeNoFormatting = "";

    int orderType; //0为我的订单 1为团队订单 其他为其他订单
    /**
     * Set by setPlatformType. When non-null, it adds platformType to each request, and getAdapter
     * reads it to choose the row layout.
     */
    private GoodsUtils.Platform platform;

    /**
     * Status code of the selected tab, sent as the type parameter. It starts at 1 until a tab
     * click or the intent extra changes it.
     */
    protected int status = 1;
    ACache aCache;
    String token;
    UserLoginInfo userLoginInfo;

    @Override
    protected int setContentView() {
        return R.layout.fragment_business_order;
    }

    @Override
    protected void main() {
        super.main();
        aCache = ACache.get(mContext);
        // The cached login object is stored under the key "token". When it is absent, the token
        // field stays null and is sent that way.
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo != null) {
            token = userLoginInfo.getData().getToken();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first visible load triggers a refresh, which asks the load service for the first
        // page.
        binding.recyclerview.autoRefrensh();
    }

    @Override
    protected void initView(View view, Bundle saveInstanceState) {
        binding = FragmentBusinessOrderBinding.bind(view);

        initTab();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(getAdapter());
        Xrecyclview.LoadDataApiService loadDataApiService = getLoadDataApiService();
        binding.recyclerview.setOnLoadData(loadDataApiService);
        binding.atyOrderStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selStartTime();
            }
        });
        binding.atyOrderEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selEndTime();
            }
        });
        binding.atyOrderSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSearch();
            }
        });
    }

    protected Xrecyclview.LoadDataApiService getLoadDataApiService() {
        return new Xrecyclview.LoadDataApiService() {
            @Override
            public Observable getObsservable(int page, int pnum) {
                // Every call reads the fields at that moment, so a new tab or date range takes
                // effect on the next refresh without rebuilding the service.
                Map<String, String> params = new HashMap<>();
                params.put("page", page + "");
                params.put("pnum", pnum + "");
                params.put("stime", stime);
                params.put("etime", etime);
                params.put("type", status + "");
                params.put("token", token);
                // platformType is sent only when a platform was set, using its index.
                if (platform != null) {
                    params.put("platformType", platform.index + "");
                }

                Observable orderListInfoObservable;
                ApiService apiService = RetrofitHelper.setParamsCompleteGetAPI(params);

                // 0.我的订单,1.团队订单,其他.其他订单
                if (orderType == 0) {
                    // 我的订单
                    orderListInfoObservable = apiService.getmyself(params);
                } else if (orderType == 1) {
                    //团队订单
                    orderListInfoObservable = apiService.getteam(params);
                } else {
                    orderListInfoObservable = apiService.getotherOrder(params);
                }
                // HttpResultFuct unwraps the response. The switch to the main thread comes before
                // the second map so that map can touch the adapter, which is told the current
                // status before the page list is returned.
                return orderListInfoObservable
                        .map(new RetrofitHelper.HttpResultFuct<>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<OrderListInfo.DataEntity, List>() {
                            @Override
                            public List apply(OrderListInfo.DataEntity dataEntity) throws Exception {
                                //在回调中设置adapter相关属性
                                NewOrderListAdpater adpater = (NewOrderListAdpater)
                                        binding.recyclerview.getAdapter();
                                adpater.setOrderItem(status + "");

                                return dataEntity.getList();
                            }
                        });
            }
        };
    }

    /**
     * Uses the second row layout for the ZIYING platform and the default one otherwise. The
     * adapter receives orderType and platform and an inflated empty view, shown when it has no
     * rows.
     */
    protected BaseQuickAdapter getAdapter() {
        int resId;
        if (platform.index == GoodsUtils.Platform.ZIYING.index) {
            resId = R.layout.adapter_order_detail_list2;
        } else {
            resId = R.layout.adapter_order_detail_list;
        }
        NewOrderListAdpater newOrderListAdpater = new NewOrderListAdpater(resId);
        newOrderListAdpater.setOrderType(orderType);
        newOrderListAdpater.setPlatform(platform);
        newOrderListAdpater.setEmptyView(View.inflate(getContext(), R.layout.neworder_deatil_empty, null));
        return newOrderListAdpater;
    }

    protected void hindFilled() {
        binding.filled.setVisibility(View.GONE);
    }

    protected void initTab() {
        final ArrayList<CustomTabEntity> customTabEntities = getOrderStatusList();

        binding.typeTabLayout.setTabData(customTabEntities);
        binding.typeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The trimmed tab title is mapped back to its OrderStatus by name. Its status code
                // then replaces status before the list reloads.
                String title = customTabEntities.get(position).getTabTitle().trim();

                GoodsUtils.OrderStatus orderStatus = GoodsUtils.OrderStatus.getValue(title);
                status = orderStatus.status;
                binding.recyclerview.refresh();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // An order_status extra on the host intent can preselect a tab, and either of two enum
        // types is accepted.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Object obj = getActivity().getIntent().getSerializableExtra("order_status");
            if (obj instanceof GoodsUtils.OrderStatus) {
                GoodsUtils.OrderStatus argOrderStatus = (GoodsUtils.OrderStatus) obj;
                if (argOrderStatus == null) {
                    return;
                }
                int statusId = argOrderStatus.status;
                // The status code is matched against the enum values, then the tab whose title
                // equals that value's name is selected. If no tab matches, the method returns,
                // leaving the current tab and status as they were.
                for (GoodsUtils.OrderStatus orderStatus :
                        GoodsUtils.OrderStatus.values()) {
                    if (orderStatus.status == statusId) {
                        //遍历找到当前需要设置tab指针，然后设置，然后退出方法
                        for (int i = 0; i < customTabEntities.size(); i++) {
                            CustomTabEntity customTabEntity = customTabEntities.get(i);
                            if (customTabEntity.getTabTitle().equals(orderStatus.name)) {
                                binding.typeTabLayout.setCurrentTab(i);
                                status = statusId;
                                binding.recyclerview.refresh();
                                return;
                            }
                        }
                        return;
                    }
                }
            } else if (obj instanceof OrderHelper.OrderStatus) {
                OrderHelper.OrderStatus argOrderStatus = (OrderHelper.OrderStatus) obj;
                if (argOrderStatus == null) {
                    return;
                }
                int statusId = argOrderStatus.getStatusId();
                for (OrderHelper.OrderStatus orderStatus :
                        OrderHelper.OrderStatus.values()) {
                    if (orderStatus.getStatusId() == statusId) {
                        //遍历找到当前需要设置tab指针，然后设置，然后退出方法
                        for (int i = 0; i < customTabEntities.size(); i++) {
                            CustomTabEntity customTabEntity = customTabEntities.get(i);
                            // Here the tab title is compared with the enum constant's name(), and
                            // the loop returns after the first match.
                            if (customTabEntity.getTabTitle().equals(orderStatus.name())) {
                                binding.typeTabLayout.setCurrentTab(i);
                                status = statusId;
                                binding.recyclerview.refresh();
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds one tab per GoodsUtils.OrderStatus value in declaration order, skipping DAIFUKUAN.
     */
    protected ArrayList<CustomTabEntity> getOrderStatusList() {
        final ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        for (GoodsUtils.OrderStatus orderStatus :
                GoodsUtils.OrderStatus.values()) {
            if (orderStatus == GoodsUtils.OrderStatus.DAIFUKUAN) {
                continue;
            }
            customTabEntities.add(new SimpleCustomTabEntity(orderStatus.name));
        }
        return customTabEntities;
    }

    /**
     * 开始时间
     */
    public void selStartTime() {
        Calendar calendar = Calendar.getInstance();
        //日期往后推一个月
        calendar.add(Calendar.MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so after adding one month the index read back equals the
        // current month's ordinary number. In March, for example, it reads 3, so the picker's
        // default date falls in the current month.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        PickerViewUtils.timePickerViewWithRangeAndDate(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The pick is shown as yyyy-MM-dd and stored in seconds. For example, a date at
                // 86,400,000 ms gives stime "86400".
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date).toString();
                binding.atyOrderStartTime.setText(time);

                stimeNoFormatting = time;
                stime = String.valueOf(date.getTime() / 1000);
            }
        }, "2018-1-1", "2100-01-01", year + "-" + month + "-" + day, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * 结束时间
     */
    public void selEndTime() {

        Calendar calendar = Calendar.getInstance();
        //日期往后推一个月
        calendar.add(Calendar.MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Uses the same default and range as selStartTime. A pick sets etime and the end label.
        PickerViewUtils.timePickerViewWithRangeAndDate(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date).toString();
                binding.atyOrderEndTime.setText(time);
                etimeNoFormatting = time;
                etime = String.valueOf(date.getTime() / 1000);
            }
        }, "2018-1-1", "2100-01-01", year + "-" + month + "-" + day, new boolean[]{true, true, true, false, false, false});
    }

    public void checkSearch() {
        // Both ends must be picked before a search runs.
        if (TextUtils.isEmpty(stime) || TextUtils.isEmpty(etime)) {
            ToastUtils.toast("查询时间不能为空");
            return;
        }
        // The seconds are compared as longs, so equal start and end pass. With stime 200 and etime
        // 100, the toast fires and nothing reloads.
        if (Long.parseLong(stime) > Long.parseLong(etime)) {
            ToastUtils.toast("开始时间应小于结束时间");
        } else {
            getOrderData();
        }
    }

    /**
     * 获取从起始时间到截止时间的数据
     */
    public void getOrderData() {
        // A valid range only needs a reload, because the load service already reads stime and
        // etime on each page.
        binding.recyclerview.autoRefrensh();
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * The value should be set before the view is built, because getAdapter hands it to the adapter
     * at that time, while the load service reads it on every request.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the platform. getAdapter reads platform.index, so this must be called with a non-null
     * value before initView runs.
     */
    public void setPlatformType(GoodsUtils.Platform orderType) {
        this.platform = orderType;
    }
}
