package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * Full-screen viewer of a list of pictures, opened at position; a tap closes it, and callback
 * (may be null) hears onDismiss when it closes.
 */
public class PhotoLookBigDialog {

    public static void show(Context mContext, List<PhotoLookInfo> photoList, int position, MyResultCallback callback) {
        if (mContext == null || photoList == null || photoList.isEmpty()) return;
        Dialog dialog = create(mContext);

        ViewPager2 pager = dialog.findViewById(R.id.photoLookPager);
        TextView indexTv = dialog.findViewById(R.id.photoLookIndexTv);
        pager.setAdapter(new PhotoAdapter(photoList, dialog));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                indexTv.setText((page + 1) + "/" + photoList.size());
            }
        });
        // An out-of-range position opens at the nearest end.
        int start = Math.max(0, Math.min(position, photoList.size() - 1));
        pager.setCurrentItem(start, false);
        indexTv.setText((start + 1) + "/" + photoList.size());

        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        showFullScreen(dialog);
    }

    /** The viewer's dialog (pager and index line), closed by a tap outside or back; PhotoLookDialog and VideoPhotoLookBigDialog use it too. */
    static Dialog create(Context context) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_photolook_big);
        return dialog;
    }

    /** Shows the dialog over the whole screen. */
    static void showFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        window.setAttributes(params);
        dialog.show();
    }

    /** A page showing one picture whole; a tap on it closes the dialog. */
    static RecyclerView.ViewHolder pictureHolder(ViewGroup parent, Dialog dialog) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    /** The pictures as pages. */
    static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PhotoLookInfo> list;
        private final Dialog dialog;

        PhotoAdapter(List<PhotoLookInfo> list, Dialog dialog) {
            this.list = list;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return pictureHolder(parent, dialog);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(list.get(position).getUrl()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
