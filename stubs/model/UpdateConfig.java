/*
 * Stand-in for UpdateAppUtils (teprinciple, not served here): the members AppUpdateHelper calls.
 */
package model;

/** Update behaviour: force (no cancel button), notification, where the apk is saved. */
public class UpdateConfig {
    private boolean force;
    private boolean showNotification = true;
    private Integer notifyImgRes;
    private String apkSavePath;
    private String apkSaveName;

    public void setForce(boolean force) { this.force = force; }
    public boolean getForce() { return force; }
    public void setShowNotification(boolean showNotification) { this.showNotification = showNotification; }
    public void setNotifyImgRes(Integer notifyImgRes) { this.notifyImgRes = notifyImgRes; }
    public void setApkSavePath(String apkSavePath) { this.apkSavePath = apkSavePath; }
    public String getApkSavePath() { return apkSavePath; }
    public void setApkSaveName(String apkSaveName) { this.apkSaveName = apkSaveName; }
    public String getApkSaveName() { return apkSaveName; }
}
