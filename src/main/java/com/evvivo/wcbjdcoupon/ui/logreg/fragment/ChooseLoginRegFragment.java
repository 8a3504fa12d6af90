/*
 * Presents the login choice screen: phone login is handed to the hosting activity, WeChat login
 * runs once the agreement checkbox helper accepts, and the close button finishes the activity.
 * WeChat login sends an authorization request whose state string is the same text that onEvent
 * later matches on the EventBus. onEvent then reads the auth info cached under "wx_bean" and sends
 * its code to the server in sendLogin. On success, goMain either routes an account without a
 * mobile to phone binding for one channel, or caches the login, fetches the server public key and
 * restarts at the main screen. Events arrive only between main() and onDestroy, which register and
 * unregister the subscriber.
 */
package com.evvivo.wcbjdcoupon.ui.logreg.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvivo.wcbjdcoupon.MainActivity;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.WxAuthInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.common.getui.GeTuiTools;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.activity.BindPhoneActivity;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.DialogLoading;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.ActivityChooseLoginRegBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseLoginRegFragment extends BaseFragment {

    /**
     * Cache handle set in main(). onEvent reads the WeChat auth bean from it and goMain rewrites
     * it, so both depend on main() having run first.
     */
    ACache aCache;
    /**
     * View binding created in setContentView. The click targets and the agreement checkbox are
     * reached through it.
     */
    private ActivityChooseLoginRegBinding binding;


    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the returned root is attached by whoever receives it rather
        // than by the inflater.
        binding = ActivityChooseLoginRegBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    protected void main() {
        // Pairs with the unregister call in onDestroy. Without this registration onEvent never
        // fires after the WeChat callback.
        EventBus.getDefault().register(this);
        aCache = ACache.get(mContext);

        binding.atyChooseLoginRegPhoneloginLl.setOnClickListener(onClickListener);
        binding.atyChooseLoginRegWxloginLl.setOnClickListener(onClickListener);
        binding.atyChooseLoginRegTitleDelRl.setOnClickListener(onClickListener);

    }


    //微信授权回调后发起登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // Empty or null messages return early. Only the exact string that wxLogin puts into
        // req.state starts a login, so other messages on the shared bus are ignored.
        if (TextUtils.isEmpty(message)) return;
        if ("eventbus wx login".equals(message)) {
            // Reads the bean cached under "wx_bean". Its code field is the value sendLogin sends
            // to the server.
            WxAuthInfo bean = (WxAuthInfo) aCache.getAsObject("wx_bean");
            // The loading dialog shown here is hidden by sendLogin when offline, by next on a
            // non-1 response code, or by onError.
            DialogLoading.displayLoading(mContext);
            sendLogin(bean);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消EventBus的订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * One listener is shared by the three clickable views and dispatches on the view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.aty_choose_login_reg_phonelogin_ll://手机号密码登录

                    ((ChooseLoginRegActivity) getActivity()).switchPhoneLogin();
                    break;
                case R.id.aty_choose_login_reg_wxlogin_ll:  //微信登录
                    // The WeChat check is passed as a callback to the agreement checkbox helper,
                    // so login is gated behind that checkbox.
                    binding.ckbAgreement.checkedAndShowDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If WeChat is not installed, an error toast is shown and no request
                            // is sent.
                            if (!MyUtils.isWeChatAppInstalled(getActivity())) {
                                ToastUtils.toast(getResources().getString(R.string.errcode_uninstall));
                            } else {
                                wxLogin();
                            }
                        }
                    });

                    break;
                case R.id.aty_choose_login_reg_title_del_rl://回退
                    // The guard avoids calling finish on a detached fragment's null activity or on
                    // one that is already finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {

                        getActivity().finish();

                    }
                    break;
            }
        }
    };

    /**
     * Builds a user-info scoped auth request whose state matches the string onEvent compares
     * against. If the static API handle is still null, it is registered first so sendReq has a
     * target.
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "eventbus wx login";
        if(WcbApplication.mWxApi == null){
            WcbApplication.getInstance().registToWX();
        }
        WcbApplication.mWxApi.sendReq(req);
    }

    public void sendLogin(WxAuthInfo wxAuthInfo) {

        // Checks for a connection before the request. The offline path also hides the loading
        // dialog that onEvent displayed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(getString(R.string.toast_network_isconnected));
            DialogLoading.hideLoading(mContext);
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Sends the authorization code together with the app channel under "source".
        params.put("code", wxAuthInfo.getCode());
        params.put("source", WcbApplication.getInstance().getChannel());

        // The same map is passed to setParamsCompleteGetAPI and to the call itself. The request
        // runs on the IO scheduler and results are delivered on the main thread.
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .third(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<UserLoginInfo>(getActivity()) {

                               @Override
                               public void reload() {
                                   // A retry re-sends the login with the same auth info.
                                   sendLogin(wxAuthInfo);
                               }

                               @Override
                               protected void next(UserLoginInfo code) {

                                   // A code of 1 means success: the user's level name becomes a
                                   // push tag before goMain runs. Any other code goes to
                                   // CheckReturnState together with this observer.
                                   if (code.getCode() == 1) {
                                       GeTuiTools.setTag(mContext, code.getData().getLevel_name());
                                       goMain(code);
                                   } else {
                                       CheckReturnState.check(mContext, code.getCode(), code.getMessage(), this);
                                       DialogLoading.hideLoading(mContext);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Failures are only logged and the dialog is hidden; no toast
                                   // is shown here.
                                   LogUtils.i("请求失败...");
                                   DialogLoading.hideLoading(mContext);
                               }
                           }

                );
    }


    /**
     * Finishes a successful login. For one specific channel, an account with no mobile number is
     * sent to BindPhoneActivity with its token, and the method returns before anything is cached.
     * Otherwise the login is cached and the main screen is opened after the public key arrives.
     */
    public void goMain(UserLoginInfo code) {

        if (MyUtils.getString(WcbApplication.getInstance().getChannel()).equals("kuaishou")) {
            if (code.getData() != null && TextUtils.isEmpty(code.getData().getMobile())) {//没有绑定手机号码
                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                if (getActivity() != null) {
                    if (getActivity().getIntent() != null) {
                        // The launching intent's "type" and "url" are forwarded only when type
                        // converts to 1 and url is non-empty. For example, type "1" with url "x"
                        // forwards both, while type "2" forwards neither.
                        if (MyUtils.stringToBigDecimal(getActivity().getIntent().getStringExtra("type")) == 1) {
                            if (!MyUtils.isEmpty(getActivity().getIntent().getStringExtra("url"))) {
                                intent.putExtra("type", getActivity().getIntent().getStringExtra("type"));
                                intent.putExtra("url", getActivity().getIntent().getStringExtra("url"));
                            }
                        }
                    }
                }

                intent.putExtra("token", code.getData().getToken());
                startActivity(intent);
                return;
            }

        }

        // Every cache entry, including "wx_bean", is cleared before the fresh login data is
        // stored.
        aCache.clear();
        // The whole login response is stored under "token" with an expiry argument of 1296000, and
        // "islogin" is set to "1".
        aCache.put("token", code, 1296000);//存储token和个人信息
        aCache.put("islogin", "1");//存储登录状态
        ToastUtils.showAnimSuccessToast(getContext(), "登录成功");
        // MainActivity is started only from this callback, after the server public key request
        // reports back.
        com.evvivo.wcbjdcoupon.http.NetworkUtils.getServerPublicKey(mContext, new MyResultCallback() {
            @Override
            public void onResult() {
                super.onResult();

                Intent intent = new Intent(mContext, MainActivity.class);//跳转主页
                if (getActivity() != null) {
                    if (getActivity().getIntent() != null) {

                        if (MyUtils.stringToBigDecimal(getActivity().getIntent().getStringExtra("type")) == 1) {
                            if (!MyUtils.isEmpty(getActivity().getIntent().getStringExtra("url"))) {
                                intent.putExtra("type", getActivity().getIntent().getStringExtra("type"));
                                intent.putExtra("url", getActivity().getIntent().getStringExtra("url"));
                            }
                        }
                    }
                }
                // All existing activities are finished before MainActivity starts, so no login
                // screens remain behind it.
                ActivityUtils.finishAllActivities();
                startActivity(intent);
                // Binds the push alias to the user id.
                GeTuiTools.bindAlias(WcbApplication.getInstance(), code.getData().getUserID());
                // On this path an account without a mobile still reaches the main screen, and the
                // bind-phone screen is opened on top of it.
                if (code.getData() != null && TextUtils.isEmpty(code.getData().getMobile())) {
                    startActivity(new Intent(getActivity(), BindPhoneActivity.class));//跳转绑定手机绑定
                }
                getActivity().finish();
            }
        });


    }



    /**
     * 当权限被永久拒绝的时候，显示对话框。
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // Permission names are turned into readable text and joined one per line into the message.
        // The dialog cannot be cancelled, so the user must pick settings or cancel.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission(permissions);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * 设置权限。
     */
    private void setPermission(final List<String> permissions) {
        // Opens the app's permission settings page. On return it rechecks every listed permission
        // and shows a failure toast if any is still missing.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {

                        if (!AndPermission.hasPermissions(mContext, permissions.toArray(new String[0]))) {
                            ToastUtils.toast(mContext.getResources().getString(R.string.failure));
                        }
                    }
                })
                .start();
    }



}
