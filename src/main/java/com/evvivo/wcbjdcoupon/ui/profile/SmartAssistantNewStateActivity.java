package com.evvivo.wcbjdcoupon.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.SmartNewGetGroupInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.SmartAssistantListAdapter;
import com.lannetia.quwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能助理: the user's groups and their assistant status (API smartNewGetGroup, shown by
 * SmartAssistantListAdapter), with the views and handlers of SmartAssistantNewStateActivity_ViewBinding.
 * The list loads on every resume and on pull-to-refresh; add opens the upload screen for a new group.
 */
public class SmartAssistantNewStateActivity extends BaseActivity {

    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.aty_smart_assistant_new_state_tip)
    TextView atySmartAssistantNewStateTip;
    @BindView(R.id.aty_smart_assistant_new_state_add)
    Button atySmartAssistantNewStateAdd;
    @BindView(R.id.aty_smart_assistant_new_state_list_lv)
    ListView atySmartAssistantNewStateListLv;
    @BindView(R.id.aty_smart_assistant_new_state_explain1)
    TextView atySmartAssistantNewStateExplain1;
    @BindView(R.id.aty_smart_assistant_new_state_explain2)
    TextView atySmartAssistantNewStateExplain2;
    @BindView(R.id.aty_smart_assistant_new_state_explain3)
    TextView atySmartAssistantNewStateExplain3;
    @BindView(R.id.aty_smart_assistant_new_state_explain4)
    TextView atySmartAssistantNewStateExplain4;
    @BindView(R.id.aty_smart_assistant_new_state_des1)
    TextView atySmartAssistantNewStateDes1;
    @BindView(R.id.aty_smart_assistant_new_state_des2)
    TextView atySmartAssistantNewStateDes2;
    @BindView(R.id.aty_smart_assistant_new_state_des3)
    TextView atySmartAssistantNewStateDes3;
    @BindView(R.id.aty_smart_assistant_new_state_des4)
    TextView atySmartAssistantNewStateDes4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.aty_smart_assistant_new_state_title)
    TextView atySmartAssistantNewStateTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_assistant_new_state);
        unbinder = ButterKnife.bind(this);
        commonTitleTvCenter.setText(R.string.smart_assistant_title);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> getGroupInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGroupInfo();
    }

    /** Loads the groups and their notices into the list; an empty list shows the tip. */
    private void getGroupInfo() {
        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .smartNewGetGroup(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SmartNewGetGroupInfo.DataEntity>(this) {
                    @Override
                    protected void next(SmartNewGetGroupInfo.DataEntity data) {
                        // The views are unbound once the screen is destroyed.
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        ArrayList<SmartNewGetGroupInfo.DataEntity.PopupArrEntity> popups = data.getPopupArr();
                        SmartAssistantListAdapter adapter = new SmartAssistantListAdapter(
                                SmartAssistantNewStateActivity.this, data.getRobotArr(),
                                popups == null ? new ArrayList<>() : popups);
                        atySmartAssistantNewStateListLv.setAdapter(adapter);
                        atySmartAssistantNewStateTip.setVisibility(
                                adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout != null) refreshLayout.finishRefresh(false);
                    }
                });
    }

    @OnClick(R.id.common_title_ll_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.aty_smart_assistant_new_state_add)
    public void onAdd(View view) {
        startActivity(new Intent(this, SmartAssistantNewUpLoadActivity.class));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
