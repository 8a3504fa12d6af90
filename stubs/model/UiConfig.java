/*
 * Stand-in for UpdateAppUtils (teprinciple, not served here): the members AppUpdateHelper calls.
 */
package model;

/** Looks of the update dialog; the stand-in uses the button texts. */
public class UiConfig {
    private String uiType;
    private String cancelBtnText = "取消";
    private String updateBtnText = "立即更新";
    private Integer updateLogoImgRes;
    private Integer titleTextColor;
    private Float titleTextSize;
    private Integer contentTextColor;

    public void setUiType(String uiType) { this.uiType = uiType; }
    public String getUiType() { return uiType; }
    public void setCancelBtnText(String cancelBtnText) { this.cancelBtnText = cancelBtnText; }
    public String getCancelBtnText() { return cancelBtnText; }
    public void setUpdateBtnText(String updateBtnText) { this.updateBtnText = updateBtnText; }
    public String getUpdateBtnText() { return updateBtnText; }
    public void setUpdateLogoImgRes(Integer updateLogoImgRes) { this.updateLogoImgRes = updateLogoImgRes; }
    public void setTitleTextColor(Integer titleTextColor) { this.titleTextColor = titleTextColor; }
    public void setTitleTextSize(Float titleTextSize) { this.titleTextSize = titleTextSize; }
    public void setContentTextColor(Integer contentTextColor) { this.contentTextColor = contentTextColor; }
}
