/*
 * Stand-in for UpdateAppUtils (teprinciple, not served here): the members AppUpdateHelper calls.
 */
package update;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Shows the update dialog (title, content, update and, unless forced, cancel) on the top activity.
 * Update asks the button listener first; when it does not handle the tap, the stand-in cannot
 * download an apk and reports onStart then onError to the download listener.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();
    private OnBtnClickListener btnClickListener;
    private UpdateDownloadListener downloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public UpdateAppUtils updateTitle(String updateTitle) { this.updateTitle = updateTitle; return this; }
    public UpdateAppUtils updateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) { this.updateConfig = updateConfig; return this; }
    public UpdateAppUtils uiConfig(UiConfig uiConfig) { this.uiConfig = uiConfig; return this; }
    public UpdateAppUtils setUpdateBtnClickListener(OnBtnClickListener l) { this.btnClickListener = l; return this; }
    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener l) { this.downloadListener = l; return this; }

    public void update() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!updateConfig.getForce())
                .setPositiveButton(uiConfig.getUpdateBtnText(), (dialog, which) -> {
                    if (btnClickListener != null && btnClickListener.onClick()) {
                        return;
                    }
                    if (downloadListener != null) {
                        downloadListener.onStart();
                        downloadListener.onError(new UnsupportedOperationException(
                                "stand-in: no download of " + (TextUtils.isEmpty(apkUrl) ? "(no url)" : apkUrl)));
                    }
                });
        if (!updateConfig.getForce()) {
            builder.setNegativeButton(uiConfig.getCancelBtnText(), null);
        }
        builder.show();
    }
}
