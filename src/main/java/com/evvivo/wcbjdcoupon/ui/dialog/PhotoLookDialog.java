package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * Full-screen picture picker; on close callback.onCallback gets the picture shown, or position as
 * given if the user did not swipe, or -1 when selectable is false.
 */
public class PhotoLookDialog {

    public static void show(Context mContext, List<PhotoLookInfo> photoList, boolean selectable, int position,
                            MyResultCallback callback) {
        if (mContext == null || photoList == null || photoList.isEmpty()) return;
        Dialog dialog = PhotoLookBigDialog.create(mContext);

        ViewPager2 pager = dialog.findViewById(R.id.photoLookPager);
        TextView indexTv = dialog.findViewById(R.id.photoLookIndexTv);
        pager.setAdapter(new PhotoLookBigDialog.PhotoAdapter(photoList, dialog));
        // A negative position (nothing picked yet) opens at the first picture.
        int start = Math.max(0, Math.min(position, photoList.size() - 1));
        final boolean[] swiped = {false};
        pager.setCurrentItem(start, false);
        indexTv.setText(indexText(photoList, start));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                if (page != start) {
                    swiped[0] = true;
                }
                indexTv.setText(indexText(photoList, page));
            }
        });

        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onCallback(!selectable ? -1 : swiped[0] ? pager.getCurrentItem() : position);
            }
        });

        PhotoLookBigDialog.showFullScreen(dialog);
    }

    /** "2/5", followed by the picture's title when it has one: "2/5  红色". */
    private static String indexText(List<PhotoLookInfo> photoList, int page) {
        String title = photoList.get(page).getTitle();
        String index = (page + 1) + "/" + photoList.size();
        return TextUtils.isEmpty(title) ? index : index + "  " + title;
    }
}
