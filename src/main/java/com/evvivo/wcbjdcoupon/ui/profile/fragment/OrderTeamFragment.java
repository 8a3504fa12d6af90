/*
 * Fetches the seckill time slots from the server and turns them into a tabbed nested pager. When
 * lazyLoad runs, modifyData resets the fragment list, and getSecKillItem posts a signed request
 * through the shared NoHttp queue with a progress dialog shown until it finishes. On code 1, the
 * response becomes one tab per data entry: the first as SecondsKillOneFragment, the rest as
 * SecondsKillTwoFragment, all fed to BasePagerAdapter. Other codes go to CheckReturnState, and
 * parse errors or transport failures end in a toast.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment;
import com.evvivo.wcbjdcoupon.bean.CommunityHotGoodsHomeInfo;
import com.evvivo.wcbjdcoupon.bean.SecKillInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.CallServer;
import com.evvivo.wcbjdcoupon.ui.adapter.CommunityHotGoodsListAdapter;
import com.evvivo.wcbjdcoupon.ui.home.fragment.SecondsKillOneFragment;
import com.evvivo.wcbjdcoupon.ui.home.fragment.SecondsKillTwoFragment;
import com.evvivo.wcbjdcoupon.utils.BaseSignUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.widget.PagerSlidingTabStrip;
import com.lannetia.quwa.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderTeamFragment extends LazyLoadFragment {
    View rootview;
    Unbinder unbinder;
    @BindView(R.id.aty_seconds_kill_tabs1)
    PagerSlidingTabStrip atySecondsKillTabs1;
    @BindView(R.id.aty_seconds_kill_viewPager)
    ViewPager atySecondsKillViewPager;

    CommunityHotGoodsListAdapter communityListAdapter;
    ArrayList<CommunityHotGoodsHomeInfo.DataEntity.ListEntity> list;

    //底部有几条横线
    List<Fragment> fragments;
    String[] tabTitles;
    private View emptyView;
    private String mFrom;
    int page = 1;

    /**
     * 使用newInstance方法 可以向fragment中传递参数
     * 这是一种常用的模式
     */
    public static OrderTeamFragment newInstance(String param1) {
        OrderTeamFragment fragment = new OrderTeamFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFrom = getArguments().getString("from");
        }
        // mContext comes from the base class; the signing call and the toasts in the response
        // callbacks use it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_order_team, null);
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so atySecondsKillViewPager is null if a response arrives after
        // this point.
        unbinder.unbind();
    }


    @Override
    protected void lazyLoad() {
        modifyData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int setContentView() {
        // Reports the same layout that onCreateView inflates directly.
        return R.layout.fragment_order_team;
    }


    public void modifyData() {
        // Reset before each request, because onSucceed appends to this list.
        fragments = new ArrayList<>();
        // Both page and time are sent as "0".
        getSecKillItem("0", "0");
    }

    public void getSecKillItem(String page, String time) {
        // When offline it only shows a toast and returns, so no request is made and the pager gets
        // no adapter.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(getString(R.string.toast_network_isconnected));
            return;
        }
        String url = "https://api.shop.example/dml_goods/getSeckillGoods.do";

        Request<String> mRequest = NoHttp.createStringRequest(url, RequestMethod.POST);

        // Milliseconds since the epoch, sent as current_time and also fed into the signature, so
        // both must use this one value.
        String current_time = String.valueOf(System.currentTimeMillis());
        // Only page and time go into the signed string; with "0" and "0" it is "?page=0&time=0". A
        // parameter added to the request but not here stays out of the signature.
        String s = "?page=" + page + "&time=" + time;

        mRequest.add("page", page);
        mRequest.add("time", time);
        mRequest.add("current_time", current_time);
        mRequest.add("os", BaseSignUtils.OS);
        // The installed version name, or BaseSignUtils.VERSIONNAME when that is empty; deviceabout
        // below falls back to BaseSignUtils.UUID in the same way.
        mRequest.add("version", StringUtils.isEmpty(AppUtils.getAppVersionName()) ? BaseSignUtils.VERSIONNAME : AppUtils.getAppVersionName());
        mRequest.add("deviceabout", StringUtils.isEmpty(BaseSignUtils.deviceInfo()) ? BaseSignUtils.UUID : BaseSignUtils.deviceInfo());
        // The key comes from BaseSignUtils.sign, given the query string and the same timestamp
        // sent as current_time.
        mRequest.add("key", BaseSignUtils.sign(mContext, s, current_time));

        // The request is queued with what set to 0, which is passed back to each callback; the
        // callbacks run after this method has returned.
        CallServer.getInstance().mRequestQueue.add(0, mRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtils.i(" " + response.get());
                try {
                    Gson gson = new Gson();
                    // Malformed JSON, or a field missing from it, throws here and is handled by
                    // the catch below as a request failure.
                    SecKillInfo bean = gson.fromJson(response.get(), SecKillInfo.class);
                    int code = bean.getCode();
                    // Only code 1 builds the tabs.
                    if (code == 1) {
                        int size = bean.getData().size();
                        List<String> title = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            // The first entry is labelled as running now and the rest as upcoming;
                            // for example, three entries with times t0, t1 and t2 give "抢购中,t0",
                            // "即将开始,t1" and "即将开始,t2".
                            if (i == 0) {
                                title.add("抢购中," + bean.getData().get(i).getTime());
                            } else {
                                title.add("即将开始," + bean.getData().get(i).getTime());
                            }

                            // The same index picks the fragment type: entry 0 gets
                            // SecondsKillOneFragment and later entries get SecondsKillTwoFragment.
                            // Each one gets its index in sec_kill_item and the whole response in
                            // sec_kill_data.
                            if (i == 0) {
                                SecondsKillOneFragment secondsKillOneFragment = new SecondsKillOneFragment();
                                Bundle arguments = new Bundle();
                                arguments.putInt("sec_kill_item", i);
                                // putSerializable takes a Serializable, so SecKillInfo must
                                // implement it for this to compile.
                                arguments.putSerializable("sec_kill_data", bean);
                                secondsKillOneFragment.setArguments(arguments);
                                fragments.add(secondsKillOneFragment);
                            } else {
                                SecondsKillTwoFragment secondsKillTwoFragment = new SecondsKillTwoFragment();
                                Bundle arguments = new Bundle();
                                arguments.putInt("sec_kill_item", i);
                                arguments.putSerializable("sec_kill_data", bean);
                                secondsKillTwoFragment.setArguments(arguments);
                                fragments.add(secondsKillTwoFragment);
                            }

                        }
                        tabTitles = title.toArray(new String[title.size()]);

                        // A new adapter is built on each successful response from the list and
                        // titles just filled.
                        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
                        atySecondsKillViewPager.setAdapter(pagerAdapter);
                        atySecondsKillTabs1.setViewPager(atySecondsKillViewPager);
                    } else {
                        String msg = bean.getMessage();
                        // Any code other than 1, along with its message, is handed to
                        // CheckReturnState.
                        CheckReturnState.check(mContext, code, msg);
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                    ToastUtils.toast(mContext.getResources().getString(R.string.toast_request_failure));
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                LogUtils.i("请求失败...");
                // Closes the dialog opened in onStart before showing the failure toast.
                dismissProgressDialog();
                ToastUtils.toast(mContext.getResources().getString(R.string.toast_request_failure));
            }

            @Override
            public void onFinish(int what) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Serves a fixed list of fragments with parallel titles, built in the same loop so their
     * lengths match.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> framgnets;
        private String[] tabTitles;

        public BasePagerAdapter(FragmentManager fm, List<Fragment> framgnets, String[] tabTitles) {
            super(fm);
            this.framgnets = framgnets;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return framgnets.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return framgnets == null ? 0 : framgnets.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed in step with framgnets; both are filled in the same loop in
            // onSucceed.
            return tabTitles[position];
        }
    }
}
