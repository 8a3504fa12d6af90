/*
 * Shows the operator-upgrade result screen in one of two modes, chosen by an intent extra. Mode
 * "1" shows the agreement checkbox and submit button and fetches the contract details. Mode "2"
 * shows only the success view. The contract fetch fills two HTML tips and stores the contract
 * image URLs and the isfirm flag. Those two values later drive the download button and decide
 * which edit-info screen submit opens. Until the fetch succeeds, download returns early and submit
 * opens nothing even with the box ticked.
 */
package com.evvivo.wcbjdcoupon.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.DownloadContactInfo;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.AppFileUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.ActivityUpgradeTheOperaterBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class UpgradeUpdataStatusOperaterActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate. The value "1" or "2" picks the screen mode, and any other
     * value leaves the layout's own default visibility untouched.
     */
    public static String UPGRADE_THE_OPERATER_TYPE = "upgradetheoperater_type";

    private ActivityUpgradeTheOperaterBinding binding;
    private Context mContext;
    /**
     * Contract image URLs from the fetch. This is null until the fetch succeeds, and downLoad
     * returns early while it is null or empty.
     */
    List<String> download_url;
    String upgradeTheOperater_type;
    /**
     * Set from the fetch. "1" routes submit to UpgradeTheOperaterEditInfoActivity and "0" to
     * UpgradeTheOperaterEditInfoNewActivity; any other value, including null, makes submit open
     * nothing.
     */
    String isfirm;
    UserLoginInfo userLoginInfo;
    String token;
    ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpgradeTheOperaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        binding.commonTitleTvCenter.setText("提交成功");
        aCache = ACache.get(mContext);
        // The cached login object is stored under the key "token". When it is absent, the token
        // field stays null.
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo != null) {
            token = userLoginInfo.getData().getToken();
        }

        Intent intent = getIntent();
        if (intent != null) {
            upgradeTheOperater_type = intent.getStringExtra(UPGRADE_THE_OPERATER_TYPE);
            // Mode "1" shows the submit block and hides the success view, then starts the contract
            // fetch that fills the fields submit and download depend on.
            if (upgradeTheOperater_type.equals("1")) {
                binding.activityUpgradeTheOperaterSubmit.setVisibility(View.VISIBLE);
                binding.patyUpgradeTheOperaterSubmit.setVisibility(View.VISIBLE);
                binding.activityUpgradeTheOperaterSucces.setVisibility(View.GONE);

                getDownloadLink();
            } else if (upgradeTheOperater_type.equals("2")) {
                binding.activityUpgradeTheOperaterSubmit.setVisibility(View.GONE);
                binding.patyUpgradeTheOperaterSubmit.setVisibility(View.GONE);
                binding.activityUpgradeTheOperaterSucces.setVisibility(View.VISIBLE);
            }
        }

        // The text is built from HTML so the agreement name shows in a highlight colour. Tapping
        // it opens the agreement page through tip1.
        binding.atyUpgradeTheOperaterTip1.setText(Html.fromHtml("勾选即同意签署 <font color=\"#638BFD\">导师协议</font>"));

        binding.commonTitleLlBack.setOnClickListener(this::onBack);
        binding.patyUpgradeTheOperaterSubmit.setOnClickListener(this::onSubmit); //提交
        binding.atyUpgradeTheOperaterTip1.setOnClickListener(this::tip1);
        binding.atyUpgradeTheOperaterTip2.setOnClickListener(this::tip2);
        binding.atyUpgradeTheOperaterDownloadConcract.setOnClickListener(this::downLoad);
    }

    public void onBack(View view) {
        finish();
    }

    public void onSubmit(View view) {
        // The agreement box must be ticked before any routing. Otherwise a toast asks for it and
        // nothing opens.
        if (!binding.checkBox.isChecked()) {
            ToastUtils.toast(mContext.getResources().getString(R.string.toast_check_agreement));
            return;
        }
        // Both targets receive OPERATER_TYPE as the int 1, so only the activity class differs
        // between the two branches.
        if ("1".equals(isfirm)) {
            startActivity(new Intent(mContext, UpgradeTheOperaterEditInfoActivity.class)
                    .putExtra(UpgradeTheOperaterEditInfoActivity.OPERATER_TYPE, 1));
        } else if ("0".equals(isfirm)) {
            startActivity(new Intent(mContext, UpgradeTheOperaterEditInfoNewActivity.class)
                    .putExtra(UpgradeTheOperaterEditInfoNewActivity.OPERATER_TYPE, 1));
        }
    }

    public void tip1(View view) {
        toWebView("https://h5.vendor.example/Operator.html"); //运营商协议
    }

    public void tip2(View view) {
        toWebView("https://h5.vendor.example/guide-appkey.html");
    }

    @Override
    public void toWebView(String url) {
        Intent intent = new Intent(mContext, CookieWebviewActivity.class);
        intent.putExtra(CookieWebviewActivity.LOAD_URL, url);
        startActivity(intent);
    }

    //下载合同
    public void downLoad(View view) {
        if (download_url == null) {
            return;
        }
        if (download_url.size() == 0) {
            return;
        }
        requestPermission(Permission.Group.STORAGE);
    }

    //获取合同的链接
    public void getDownloadLink() {
        // Without a connection only a toast is shown and download_url and isfirm stay null, so
        // download and submit stay inert.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(getString(R.string.toast_network_isconnected));
            return;
        }

        // The request starts from an empty map, which goes first to setParamsCompleteGetAPI and
        // then, as the same map, to downloadContract.
        HashMap<String, String> params = new HashMap<>();
        // HttpResultFuct unwraps the response into its DataEntity. The work runs on the io
        // scheduler and results arrive on the main thread, so next can update views directly.
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .downloadContract(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DownloadContactInfo.DataEntity>(mContext) {
                    @Override
                    protected void next(DownloadContactInfo.DataEntity dataEntity) {
                        // The progress dialog is closed by hand here and in onError, so both
                        // outcomes remove it.
                        UpgradeUpdataStatusOperaterActivity.this.dismissProgressDialog();
                        binding.atyUpgradeTheOperaterTip3.setText(Html.fromHtml(dataEntity.getHtml1()));
                        binding.atyUpgradeTheOperaterTip2.setText(Html.fromHtml(dataEntity.getHtml2()));
                        // These two assignments are what arm downLoad and onSubmit.
                        download_url = dataEntity.getDownload_url();
                        isfirm = dataEntity.getIsfirm();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UpgradeUpdataStatusOperaterActivity.this.dismissProgressDialog();
                    }
                });
    }

    /**
     * Starts one Glide load per URL. Each load shows its own progress dialog and saves its image
     * when ready.
     */
    public void downLoadListPic() {
        for (String url : download_url) {
            getPicByBitmap(url);
        }
        dismissProgressDialog();
    }

    /**
     * 通过Glide将网络图片转成bitmap并保存到相册
     */
    public void getPicByBitmap(final String src) {
        // The connection is checked once per URL, so with no network every URL in the list shows
        // the same toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast(getString(R.string.toast_network_isconnected));
            return;
        }

        showProgressDialog("正在下载合同图片...");
        Glide.with(mContext)
                .asBitmap()
                .load(src)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        dismissProgressDialog();
                        LogUtils.i("下载合同图片...onResourceReady");
                        // A non-null bitmap is handed to AppFileUtils, which saves it to the
                        // gallery.
                        if (resource != null) {
                            AppFileUtils.saveBitmapToGallery(mContext, resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissProgressDialog();
                        LogUtils.i("下载合同图片...onLoadFailed");
                        ToastUtils.toast("下载合同图片失败");
                    }
                });
    }


    /**
     * 不再申请权限，直接下载合同图片
     *
     * @param permissions
     */
    private void requestPermission(String[] permissions) {
        downLoadListPic();
    }

    /**
     * @param context     上下文
     * @param permissions 失败的权限集合
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));

        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission(permissions, mContext);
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
     * 访问系统设置 设置权限
     *
     * @param permissions
     * @param mContext
     */
    private void setPermission(final List<String> permissions, final Context mContext) {
        AndPermission.with(mContext)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        // On return from the settings screen, a failure toast appears if any of
                        // the listed permissions is still not granted.
                        if (!AndPermission.hasPermissions(mContext, permissions.toArray(new String[0]))) {
                            ToastUtils.toast(mContext.getResources().getString(R.string.failure));
                        }
                    }
                })
                .start();
    }
}
