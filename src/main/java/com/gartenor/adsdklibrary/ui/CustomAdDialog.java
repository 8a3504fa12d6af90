package com.gartenor.adsdklibrary.ui;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gartenor.adsdklibrary.R;

/**
 * The app's own image ad, shown when no SDK ad plays: the image it is given and a close button.
 * Reports once: OnAdFinish when the image is tapped, OnDismiss when it is closed any other way.
 */
public class CustomAdDialog extends DialogFragment {

    public static String TAG = "CustomAdDialog";

    private static final String KEY_IMAGE_URL = "image_url";

    private OnAdClickListener onAdClickListener;
    private boolean reported;

    public static CustomAdDialog newInstance(String imageUrl) {
        CustomAdDialog dialog = new CustomAdDialog();
        Bundle args = new Bundle();
        args.putString(KEY_IMAGE_URL, imageUrl);
        dialog.setArguments(args);
        return dialog;
    }

    /** Must be set before the dialog is shown, or its result is dropped. */
    public void setOnDismissListener(OnAdClickListener listener) {
        this.onAdClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_ad_dialog, container, false);
        ImageView image = view.findViewById(R.id.custom_ad_image);
        String imageUrl = getArguments() == null ? null : getArguments().getString(KEY_IMAGE_URL);
        Glide.with(image).load(imageUrl).into(image);
        image.setOnClickListener(v -> {
            report(true);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.custom_ad_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        report(false);
    }

    private void report(boolean clicked) {
        if (reported || onAdClickListener == null) return;
        reported = true;
        if (clicked) {
            onAdClickListener.OnAdFinish();
        } else {
            onAdClickListener.OnDismiss();
        }
    }

    public interface OnAdClickListener {
        //关闭
        void OnDismiss();

        //点击广告
        void OnAdFinish();
    }
}
