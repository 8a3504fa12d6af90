/*
 * Shows a blocking consent dialog for three agreements and routes the answer. tipDialog builds the
 * dialog into the static dialog field, fills the agreement line through initData, hands the agree
 * button to the caller's listener and turns disagreement into a full app exit. initData makes each
 * bracketed title in the sentence tappable, and FeedTextViewURLSpan matches the tapped title
 * against the same static strings to open the matching page in CookieWebviewActivity. The title
 * strings therefore act as both display text and link keys, so editing one changes both.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.lannetia.quwa.R;

public class FirstDialog {
    Context mContext;
    /**
     * Title text that initData searches for in the sentence and that FeedTextViewURLSpan.onClick
     * compares against; the three titles must stay distinct from each other.
     */
    private static String loanServerProtocol = "《用户协议》";
    private static String commissionWithholdingAgreement = "《隐私协议》";
    private static String tuiguangguifan = "《推广规范》";
    /**
     * Holds the dialog from the latest tipDialog call and is replaced on every call.
     */
    public static Dialog dialog;

    public static void tipDialog(Context context, View.OnClickListener onClickListener) {

        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch closes it, so the user must pick agree or disagree.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_first_tip);


        RelativeLayout cancleBtn = dialog.findViewById(R.id.first_cancle);
        TextView tipTx = dialog.findViewById(R.id.first_tip);
        TextView tvContent = dialog.findViewById(R.id.tv_content);//内容new content
        RelativeLayout okBtn = dialog.findViewById(R.id.first_ok);//我同意

        initData(tipTx);

        // Lets the long content text scroll inside its fixed-size view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        //确认按钮
        okBtn.setOnClickListener(onClickListener);

        //不同意按钮
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing dismisses the dialog, finishes every activity and then kills this
                // process, so the app exits entirely; the dismiss comes first so the window is not
                // left attached while its activity finishes.
                dialog.dismiss();
                ActivityUtils.finishAllActivities();
                Process.killProcess(Process.myPid());
                System.gc();
            }
        });


        Window window = dialog.getWindow();
        ViewGroup.LayoutParams params = window.getAttributes();

        dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
        dialog.show();
    }

    protected static void initData(TextView tipTx) {
        // Worked example: the prefix before the first title is 10 characters and each title is 6,
        // so the spans cover [10,16), [17,23) and [24,30), with the single separators at 16 and 23
        // between them.
        String str = "点击同意即表示已阅读" + loanServerProtocol + "、" + commissionWithholdingAgreement + "和" + tuiguangguifan;
        SpannableString spannableString = new SpannableString(str);
        int indexOfUserServer = str.indexOf(loanServerProtocol);
        int lengthOfUserServer = loanServerProtocol.length();
        int indexOfComWit = str.indexOf(commissionWithholdingAgreement);
        int lengthOfComWit = commissionWithholdingAgreement.length();
        int indexOfPrivacy = str.indexOf(tuiguangguifan);
        int lengthOfPrivacy = tuiguangguifan.length();
        //设置点击
        spannableString.setSpan(new FeedTextViewURLSpan(loanServerProtocol), indexOfUserServer, indexOfUserServer + lengthOfUserServer, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FeedTextViewURLSpan(commissionWithholdingAgreement), indexOfComWit, indexOfComWit + lengthOfComWit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FeedTextViewURLSpan(tuiguangguifan), indexOfPrivacy, indexOfPrivacy + lengthOfPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击高亮颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")), indexOfUserServer, indexOfUserServer + lengthOfUserServer, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")), indexOfComWit, indexOfComWit + lengthOfComWit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F8433C")), indexOfPrivacy, indexOfPrivacy + lengthOfPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTx.setText(spannableString);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the press background it would otherwise draw.
        tipTx.setMovementMethod(LinkMovementMethod.getInstance());
        tipTx.setHighlightColor(Color.TRANSPARENT);
    }


    //自定义ClickableSpan，用来处理点击span交互的业务
    static class FeedTextViewURLSpan extends ClickableSpan {
        /**
         * Holds the title text, not an address; onClick maps it to a page.
         */
        private String mUrl;

        FeedTextViewURLSpan(String url) {
            this.mUrl = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan color shows and no underline is drawn.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mUrl.equals(loanServerProtocol)) {
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required for startActivity to accept the intent.
                Intent intent = new Intent(WcbApplication.getContext(), CookieWebviewActivity.class);
                intent.putExtra(CookieWebviewActivity.LOAD_URL, "https://h5.shop.example/Agreement.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//加上这个活动就可以启动
                WcbApplication.getContext().startActivity(intent);
            } else if (mUrl.equals(commissionWithholdingAgreement)) {
                Intent intent = new Intent(WcbApplication.getContext(), CookieWebviewActivity.class);
                intent.putExtra(CookieWebviewActivity.LOAD_URL, "https://h5.shop.example/Agreement-privacy.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//加上这个活动就可以启动
                WcbApplication.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(WcbApplication.getContext(), CookieWebviewActivity.class);
                intent.putExtra(CookieWebviewActivity.LOAD_URL, "https://h5.shop.example/promotion.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//加上这个活动就可以启动
                WcbApplication.getContext().startActivity(intent);
            }


        }
    }

}
