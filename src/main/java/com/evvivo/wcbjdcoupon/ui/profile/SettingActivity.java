package com.evvivo.wcbjdcoupon.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.common.getui.GeTuiTools;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.jpush.JpushUtil;
import com.evvivo.wcbjdcoupon.ui.activity.BindPhoneActivity;
import com.evvivo.wcbjdcoupon.ui.activity.LogoffActivity;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.DisplayUtil;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.widget.CircleImageView;
import com.evvivo.wcbjdcoupon.widget.SwitchButton;
import com.lannetia.quwa.BuildConfig;
import com.lannetia.quwa.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 设置 (settings), with the views and handler of SettingActivity_ViewBinding: the signed-in user
 * (head, nickname, mobile), push and privacy switches (kept in preferences), cache size and
 * clearing, the current version, about us, agreements, operator pages, log out, account deletion.
 */
public class SettingActivity extends BaseActivity {
    /** Preferences of the switches; logging out or deleting the account clears them. */
    static final String PUSH_PREFS = "user_msg_push";
    static final String PRIVACY_PREFS = "user_privacy";
    static final String KEY_PUSH = "msg_push";
    static final String KEY_PRIVACY = "privacy";
    static final String KEY_INFO_PRIVACY = "info_privacy";

    private static final String AGREEMENT_URL = "https://h5.shop.example/Agreement.html";
    private static final String PRIVACY_URL = "https://h5.shop.example/Agreement-privacy.html";
    private static final String PROMOTION_URL = "https://h5.shop.example/promotion.html";

    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_ll_back)
    RelativeLayout commonTitleLlBack;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.registTimeTv)
    TextView registTimeTv;
    @BindView(R.id.registTimeLayout)
    ViewGroup registTimeLayout;
    @BindView(R.id.profile_home_setting_tv_weixin)
    TextView profileHomeSettingTvWeixin;
    @BindView(R.id.profile_setting_head_iv)
    CircleImageView profileSettingHeadIv;
    @BindView(R.id.profile_home_setting_rl_operater)
    View profileHomeSettingRlOperater;
    @BindView(R.id.profile_home_setting_rl_operater_background)
    RelativeLayout profileHomeSettingRlOperaterBackground;
    @BindView(R.id.profile_home_setting_rl_msg_push_SwitchButton)
    SwitchButton profileHomeSettingRlMsgPushSwitchButton;
    @BindView(R.id.profile_home_setting_rl_check_tv_versionname)
    TextView profileVersionName;
    @BindView(R.id.profile_home_setting_rl_privacy_SwitchButton)
    SwitchButton profileHomeSettingRlPrivacyhSwitchButton;
    @BindView(R.id.profile_home_setting_rl_clear_cache_tv)
    TextView profileCacheTv;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.beianNumTv)
    TextView beianNumTv;
    @BindView(R.id.profile_home_setting_rl_privacy)
    ViewGroup profile_home_setting_rl_privacy;
    @BindView(R.id.profile_home_setting_rl_msg_push)
    ViewGroup profile_home_setting_rl_msg_push;
    @BindView(R.id.phoneTitleTv)
    TextView phoneTitleTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.profile_home_setting_rl_tuiguangguifan)
    ViewGroup tuiguangguifan;
    @BindView(R.id.SwitchButtonInfoPrivacy)
    SwitchButton SwitchButtonInfoPrivacy;
    @BindView(R.id.userNameTv)
    TextView userNameTv;

    private Unbinder unbinder;
    private UserLoginInfo.DataEntity user;

    /** True when WeChat is installed (registers the WeChat API first when needed). */
    public static boolean isWeChatAppInstalled(Context context) {
        return MyUtils.isWeChatAppInstalled(context);
    }

    /** Asks WeChat for authorisation; the answer comes back as the "eventbus wx login" event. */
    public static void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "eventbus wx login";
        if (WcbApplication.mWxApi == null) {
            WcbApplication.getInstance().registToWX();
        }
        WcbApplication.mWxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        unbinder = ButterKnife.bind(this);
        commonTitleTvCenter.setText(R.string.setting_title);
        profileVersionName.setText("V" + BuildConfig.VERSION_NAME);
        // Nothing read here carries these: the WeChat row, registration time and company footer
        // stay hidden.
        ((View) profileHomeSettingTvWeixin.getParent()).setVisibility(View.GONE);
        registTimeLayout.setVisibility(View.GONE);
        companyNameTv.setVisibility(View.GONE);
        beianNumTv.setVisibility(View.GONE);

        SharedPreferences push = getSharedPreferences(PUSH_PREFS, MODE_PRIVATE);
        SharedPreferences privacy = getSharedPreferences(PRIVACY_PREFS, MODE_PRIVATE);
        profileHomeSettingRlMsgPushSwitchButton.setChecked(push.getBoolean(KEY_PUSH, true));
        profileHomeSettingRlPrivacyhSwitchButton.setChecked(privacy.getBoolean(KEY_PRIVACY, false));
        SwitchButtonInfoPrivacy.setChecked(privacy.getBoolean(KEY_INFO_PRIVACY, false));
        profileHomeSettingRlMsgPushSwitchButton.setOnCheckedChangeListener(
                (b, checked) -> push.edit().putBoolean(KEY_PUSH, checked).apply());
        profileHomeSettingRlPrivacyhSwitchButton.setOnCheckedChangeListener(
                (b, checked) -> privacy.edit().putBoolean(KEY_PRIVACY, checked).apply());
        SwitchButtonInfoPrivacy.setOnCheckedChangeListener(
                (b, checked) -> privacy.edit().putBoolean(KEY_INFO_PRIVACY, checked).apply());
        showCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    /** The signed-in user's head, nickname and mobile; the account rows hide when nobody is. */
    private void showUser() {
        UserLoginInfo info = WcbApplication.getInstance().getUserInfo();
        user = info == null ? null : info.getData();
        boolean signedIn = user != null && checkIsLogin();
        int visibility = signedIn ? View.VISIBLE : View.GONE;
        findViewById(R.id.profile_home_setting_rl_loginout).setVisibility(visibility);
        findViewById(R.id.accountSafeLayout).setVisibility(visibility);
        if (!signedIn) {
            userNameTv.setText("");
            phoneTv.setText("");
            return;
        }
        GlideUtil.loadHead(this, profileSettingHeadIv, user.getPicurl());
        userNameTv.setText(MyUtils.getString(user.getUsername()));
        String mobile = user.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            phoneTitleTv.setText(R.string.setting_bind_mobile);
            phoneTv.setText("");
        } else {
            phoneTitleTv.setText(R.string.setting_mobile);
            phoneTv.setText(mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        }
    }

    @OnClick({R.id.common_title_ll_back, R.id.profile_setting_head_iv, R.id.profile_home_setting_rl_operater,
            R.id.profile_home_setting_rl_operater_background, R.id.profile_home_setting_rl_privacy,
            R.id.profile_home_setting_rl_tuiguangguifan, R.id.profile_setting_head_tv_tip,
            R.id.profile_home_setting_rl_nickname, R.id.profile_home_setting_rl_mobile,
            R.id.profile_home_setting_rl_check, R.id.profile_home_setting_rl_loginout,
            R.id.profile_home_setting_rl_about, R.id.profile_home_setting_rl_clear_cache,
            R.id.profile_home_setting_agreement1, R.id.profile_home_setting_agreement2, R.id.accountSafeLayout})
    public void onClickedView(View view) {
        int id = view.getId();
        if (id == R.id.common_title_ll_back) {
            finish();
        } else if (id == R.id.profile_setting_head_iv || id == R.id.profile_setting_head_tv_tip
                || id == R.id.profile_home_setting_rl_nickname) {
            checkAndLogin();
        } else if (id == R.id.profile_home_setting_rl_mobile) {
            if (checkAndLogin() && user != null && TextUtils.isEmpty(user.getMobile())) {
                startActivity(new Intent(this, BindPhoneActivity.class).putExtra("token", user.getToken()));
            }
        } else if (id == R.id.profile_home_setting_rl_privacy) {
            profileHomeSettingRlPrivacyhSwitchButton.toggle();
        } else if (id == R.id.profile_home_setting_rl_clear_cache) {
            clearCache();
        } else if (id == R.id.profile_home_setting_rl_check) {
            // No answer the app reads announces a newer version, so this one is the latest.
            ToastUtils.toast(getString(R.string.setting_latest_version) + " V" + BuildConfig.VERSION_NAME);
        } else if (id == R.id.profile_home_setting_rl_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.profile_home_setting_agreement1) {
            openWeb(AGREEMENT_URL, R.string.setting_agreement1);
        } else if (id == R.id.profile_home_setting_agreement2) {
            openWeb(PRIVACY_URL, R.string.setting_agreement2);
        } else if (id == R.id.profile_home_setting_rl_tuiguangguifan) {
            openWeb(PROMOTION_URL, R.string.setting_tuiguangguifan);
        } else if (id == R.id.profile_home_setting_rl_operater) {
            if (checkAndLogin()) {
                startActivity(new Intent(this, UpgradeTheOperaterEditInfoNewActivity.class)
                        .putExtra(UpgradeTheOperaterEditInfoNewActivity.OPERATER_TYPE, 1));
            }
        } else if (id == R.id.profile_home_setting_rl_operater_background) {
            if (checkAndLogin()) {
                startActivity(new Intent(this, OperaterBackGroundActivity.class));
            }
        } else if (id == R.id.accountSafeLayout) {
            if (checkAndLogin()) {
                startActivity(new Intent(this, LogoffActivity.class));
            }
        } else if (id == R.id.profile_home_setting_rl_loginout) {
            DisplayUtil.showSimpleDialog(this, "", getString(R.string.setting_loginout_confirm),
                    "取消", getString(R.string.setting_loginout), null, v -> logout());
        }
    }

    private void openWeb(String url, int titleRes) {
        startActivity(new Intent(this, CookieWebviewActivity.class)
                .putExtra(CookieWebviewActivity.LOAD_URL, url)
                .putExtra(CookieWebviewActivity.LOAD_TITLE, getString(titleRes)));
    }

    /**
     * Logs out as LogoffActivity does after the server's answer, without the server: push alias and
     * tags, the one-off prompts, the push and privacy preferences and the ACache login go; after a
     * new key exchange every screen closes and the login screen opens.
     */
    private void logout() {
        String userId = user == null ? null : user.getUserID();
        GeTuiTools.unBindAlias(this, userId);
        JpushUtil.clearJpush(this);
        WcbApplication app = WcbApplication.getInstance();
        app.setHomeRedPacketTaskFalg(true);
        app.setHomeOperaterTaskFalg(true);
        app.setProfileTaskFalg(true);
        app.setHomeTaskFalg(true);
        getSharedPreferences("user_getui_tag", MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences(PUSH_PREFS, MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences(PRIVACY_PREFS, MODE_PRIVATE).edit().clear().commit();
        ACache.get(this).clear();
        final Context context = this;
        NetworkUtils.getServerPublicKey(context, new MyResultCallback() {
            @Override
            public void onResult() {
                super.onResult();
                ActivityUtils.finishAllActivities();
                context.startActivity(new Intent(context, ChooseLoginRegActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /** Cache dirs (internal and external) without ACache, which holds the login. */
    private long cacheSize() {
        long size = 0;
        for (File dir : new File[]{getCacheDir(), getExternalCacheDir()}) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) continue;
            for (File f : files) {
                if (!isACache(f)) size += FileUtils.getLength(f);
            }
        }
        return size;
    }

    private boolean isACache(File f) {
        return f.getParentFile() != null && f.getParentFile().equals(getCacheDir()) && "ACache".equals(f.getName());
    }

    private void showCacheSize() {
        profileCacheTv.setText(ConvertUtils.byte2FitMemorySize(cacheSize(), 2));
    }

    /**
     * Clears Glide's memory cache, then, off the main thread, Glide's disk cache and everything else
     * in the cache dirs except ACache (the login), and shows the new size.
     */
    private void clearCache() {
        Glide.get(this).clearMemory();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                Glide.get(SettingActivity.this).clearDiskCache();
                for (File dir : new File[]{getCacheDir(), getExternalCacheDir()}) {
                    File[] files = dir == null ? null : dir.listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        if (!isACache(f)) FileUtils.delete(f);
                    }
                }
                return cacheSize();
            }

            @Override
            public void onSuccess(Long size) {
                if (isFinishing() || isDestroyed()) return;
                profileCacheTv.setText(ConvertUtils.byte2FitMemorySize(size, 2));
                ToastUtils.toast(getString(R.string.setting_cache_cleared));
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
