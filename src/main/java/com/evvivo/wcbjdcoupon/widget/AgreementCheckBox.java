/*
 * Shows a consent row: a checkbox next to text whose three bracketed titles are red, tappable
 * links. init inflates the layout and installs the text from getSpannableString. Each link's click
 * goes through toWeb, which opens the in-app web activity with that link's static URL. Callers
 * check consent with isAgreed, with isChecked (which also warns), or with checkedAndShowDialog,
 * which asks in a dialog and ticks the box once the user accepts.
 */
package com.evvivo.wcbjdcoupon.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.utils.DisplayUtil;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;

public class AgreementCheckBox extends LinearLayout {

    private CheckBox checkBox;

    private TextView termsTextView;

    /**
     * These URL fields are static, so a setter call on any instance changes the link for every
     * instance and for text already built, because the spans read the field only when tapped.
     */
    private static String hezuoxieyiUrl = "https://h5.shop.example/promotion.html";

    private static String privacyUrl = "https://h5.shop.example/Agreement-privacy.html";

    private static String termsUrl = "https://h5.shop.example/Agreement.html";


    public AgreementCheckBox(Context context) {
        super(context);
        init(context);
    }

    public AgreementCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_agreement_checkbox, this, true);
        checkBox = findViewById(R.id.checkbox_agree);
        termsTextView = findViewById(R.id.text_terms);
        termsTextView.setText(getSpannableString());
        // Without LinkMovementMethod the ClickableSpans in the text never receive taps.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());// 设置该textview可点击
        // A transparent highlight stops a pressed link from getting a colored background.
        termsTextView.setHighlightColor(Color.TRANSPARENT);

    }


    /**
     * Static, so checkedAndShowDialog can reuse the same text without a view. Each call builds new
     * span objects.
     */
    public static SpannableString getSpannableString(){
        ClickableSpan termsSpan = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                toWeb(termsUrl);
            }

            // Overriding without calling super skips the default link color and underline, so the
            // red comes only from the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 设置没有下划线
            }
        };
        ClickableSpan privacySpan = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                toWeb(privacyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 设置没有下划线
            }
        };
        ClickableSpan cooperationSpan = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                toWeb(hezuoxieyiUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        String text = "阅读并同意 《用户协议》 《隐私协议》 和 《推广规范》 新用户将自动注册";

        SpannableString spannableString = new SpannableString(text);
        // indexOf finds only the first occurrence, and each title must appear verbatim in text;
        // otherwise it returns -1 and setSpan throws.
        int termsLeft =  text.indexOf("《用户协议》");
        // Each bracketed title is six characters long, brackets included, so a title starting at
        // index 6 covers [6, 12) with the end excluded.
        int termsRight =  termsLeft+6;
        int privacyLeft =  text.indexOf("《隐私协议》");
        int privacyRight =  privacyLeft+6;
        int cooperationLeft =  text.indexOf("《推广规范》");
        int cooperationRight =  cooperationLeft+6;

        spannableString.setSpan(termsSpan,  termsLeft, termsRight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan,  privacyLeft, privacyRight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(cooperationSpan,  cooperationLeft, cooperationRight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")),termsLeft,termsRight,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")),privacyLeft,privacyRight,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")),cooperationLeft,cooperationRight,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * It is static and has no view, so it uses the application context. Starting an activity from
     * a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
     */
    private static void toWeb(String url){
        Intent intent = new Intent(WcbApplication.getContext(), CookieWebviewActivity.class);
        intent.putExtra(CookieWebviewActivity.LOAD_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WcbApplication.getContext().startActivity(intent);
    }

    /**
     * Reads the box silently, unlike isChecked, which also toasts when the box is unchecked.
     */
    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    /**
     * Shows the "please agree" toast only when the box is not checked.
     */
    public boolean isChecked() {
        boolean checked = checkBox.isChecked();
        if (!checked) {
            ToastUtils.toast(getContext().getString(R.string.please_agree_xieyi));
        }
        return checked;
    }

    public void checkedAndShowDialog(View.OnClickListener onClickListener) {
        // If the user has already agreed, the callback runs at once with a null view, so the
        // listener must not rely on its argument.
        if (checkBox.isChecked()){
            onClickListener.onClick(null);
            return;
        }
        // The dialog shows the same link text. The listener handed to the dialog helper runs the
        // caller's callback with the clicked view and then ticks the box, so later calls skip the
        // dialog.
        SpannableString spannableString = getSpannableString();
        DisplayUtil.showSimpleDialog(getContext(),"",spannableString,"不同意","同意并继续",null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(view);
                        checkBox.setChecked(true);
                    }
                });
    }

    public void setTermsUrl(String termsUrl) {
        AgreementCheckBox.termsUrl = termsUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        AgreementCheckBox.privacyUrl = privacyUrl;
    }

    private void openUrl(String url){
        if (url == null || url.isEmpty()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
    }
}
