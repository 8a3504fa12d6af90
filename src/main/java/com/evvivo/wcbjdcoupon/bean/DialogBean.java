/*
 * Describes a dialog's settings: title, plain or styled content, confirm and cancel labels,
 * whether a touch outside cancels it, and the content's gravity. The constructors fill the texts,
 * and the setters change any field afterwards. The class only holds these settings and shows
 * nothing itself.
 */
package com.evvivo.wcbjdcoupon.bean;

import android.text.SpannableStringBuilder;
import android.view.Gravity;

public class DialogBean {
    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    /**
     * Set only by the SpannableStringBuilder constructor or setBuilder. The String-content
     * constructors leave it null, so whoever reads this bean must check which of content and
     * builder is filled.
     */
    private SpannableStringBuilder builder;
    /**
     * Defaults to true, and only the five-argument constructor or setCanceledOnTouchOutside can
     * turn it off.
     */
    private boolean isCanceledOnTouchOutside = true;
    /**
     * Defaults to Gravity.CENTER. No constructor takes a gravity, so it changes only through
     * setContentGravity.
     */
    private int contentGravity = Gravity.CENTER;

    /**
     * Leaves every text null, for callers that fill the fields one by one with the setters.
     */
    public DialogBean() {
    }

    public DialogBean(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    public DialogBean(String title, String content, String confirmText, String cancelText,boolean isCanceledOnTouchOutside) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    /**
     * Leaves content null and stores the styled text in builder instead. The outside-touch flag
     * keeps its default of true.
     */
    public DialogBean(String title, SpannableStringBuilder builder, String confirmText, String cancelText) {
        this.title = title;
        this.builder = builder;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public boolean isCanceledOnTouchOutside() {
        return isCanceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(SpannableStringBuilder builder) {
        this.builder = builder;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
}
