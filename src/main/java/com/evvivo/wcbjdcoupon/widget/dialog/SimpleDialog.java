/*
 * Dialog with a message, one confirm button and a close icon, set up through the nested Builder.
 * The Builder inflates the layout and sizes the window in its constructor, and its setters fill
 * the views and store the listeners. create attaches the click and cancel handlers, and show only
 * displays the dialog. Because of this, create must run before show for the buttons to respond.
 */
package com.evvivo.wcbjdcoupon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lannetia.quwa.R;

public class SimpleDialog extends Dialog {

    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnCancelClickListener {
        void cancel();
    }

    public interface OnConfirmClickListener {
        void confirm();
    }

    public static class Builder {
        private SimpleDialog mDialog;
        private TextView mTvPositive, mTvContent;

        private View mLayout;
        private ImageView ivClose;
        private OnConfirmClickListener mSureClickListener;
        private OnCancelClickListener mCancelClickListener;

        public Builder(Context context) {
            mDialog = new SimpleDialog(context, R.style.simple_dialog);
            mLayout = View.inflate(context, R.layout.sample_dialog, null);
            mDialog.setContentView(mLayout);

            Window window = mDialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window takes 80 percent of the screen width, e.g. 864 px on a 1080 px screen,
            // and wraps its content in height.
            layoutParams.width = ScreenUtils.getScreenWidth() * 8 / 10;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mDialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
            mDialog.setContentView(mLayout);

            // The back key cancels the dialog and so reaches the cancel listener; touches outside
            // the window do not.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);

            mTvContent = mLayout.findViewById(R.id.tv_content);
            mTvPositive = mLayout.findViewById(R.id.tv_button);
            ivClose = mLayout.findViewById(R.id.iv_close);
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        /**
         * 设置确定按钮文本
         *
         * @param text
         */
        public Builder setButtonText(String text) {
            mTvPositive.setText(text);
            return this;
        }

        public Builder setButtonTextColor(int colorId) {
            mTvPositive.setTextColor(colorId);
            return this;
        }

        /**
         * The listener is read when the button is clicked, so setting it after create still takes
         * effect.
         */
        public Builder comfirm(OnConfirmClickListener sureClickListener) {
            mSureClickListener = sureClickListener;
            return this;
        }

        public Builder cancel(OnCancelClickListener cancelClickListener) {
            mCancelClickListener = cancelClickListener;
            return this;
        }

        public SimpleDialog create() {
            mTvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSureClickListener != null) {
                        mSureClickListener.confirm();
                    }
                    // dismiss, unlike cancel, does not trigger the cancel listener, so confirming
                    // never calls it.
                    mDialog.dismiss();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon cancels the dialog, which notifies the cancel listener.
                    mDialog.cancel();
                }
            });

            // This runs for both the close icon and the back key.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mCancelClickListener != null) {
                        mCancelClickListener.cancel();
                    }
                }
            });

            return mDialog;
        }

        public SimpleDialog show() {
            if (mDialog != null) {
                mDialog.show();
            }

            return mDialog;
        }
    }
}
