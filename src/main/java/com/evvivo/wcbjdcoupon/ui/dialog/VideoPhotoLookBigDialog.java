package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * Full-screen viewer of pictures (type 0) and videos (type 1) opened at position; a tap on a
 * picture closes it, a video plays and pauses on taps and stops when swiped away or closed.
 */
public class VideoPhotoLookBigDialog {

    private static final int TYPE_VIDEO = 1;

    public static void show(Context mContext, List<PhotoLookInfo> photoList, int position) {
        if (mContext == null || photoList == null || photoList.isEmpty()) return;
        Dialog dialog = PhotoLookBigDialog.create(mContext);

        ViewPager2 pager = dialog.findViewById(R.id.photoLookPager);
        TextView indexTv = dialog.findViewById(R.id.photoLookIndexTv);
        MediaAdapter adapter = new MediaAdapter(photoList, dialog);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                adapter.stopPlaying();
                indexTv.setText((page + 1) + "/" + photoList.size());
            }
        });
        // An out-of-range position opens at the nearest end.
        int start = Math.max(0, Math.min(position, photoList.size() - 1));
        pager.setCurrentItem(start, false);
        indexTv.setText((start + 1) + "/" + photoList.size());
        dialog.setOnDismissListener(d -> adapter.stopPlaying());
        PhotoLookBigDialog.showFullScreen(dialog);
    }

    private static class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PhotoLookInfo> list;
        private final Dialog dialog;
        /** The video page that was started last, stopped on a swipe or on close. */
        private VideoHolder playing;

        MediaAdapter(List<PhotoLookInfo> list, Dialog dialog) {
            this.list = list;
            this.dialog = dialog;
        }

        void stopPlaying() {
            if (playing != null) {
                playing.stop();
                playing = null;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return list.get(position).getType() == TYPE_VIDEO ? TYPE_VIDEO : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_VIDEO) {
                return new VideoHolder(parent.getContext());
            }
            return PhotoLookBigDialog.pictureHolder(parent, dialog);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String url = list.get(position).getUrl();
            if (holder instanceof VideoHolder) {
                ((VideoHolder) holder).bind(url);
            } else {
                Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /** A video page: the video, and a play mark over it while it is not playing. */
        private class VideoHolder extends RecyclerView.ViewHolder {
            private final VideoView videoView;
            private final TextView playTv;
            private String url;

            VideoHolder(Context context) {
                super(new FrameLayout(context));
                FrameLayout root = (FrameLayout) itemView;
                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                videoView = new VideoView(context);
                root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                playTv = new TextView(context);
                playTv.setText("▶");
                playTv.setTextSize(48);
                playTv.setTextColor(Color.WHITE);
                root.addView(playTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                videoView.setOnCompletionListener(mp -> playTv.setVisibility(View.VISIBLE));
                root.setOnClickListener(v -> toggle());
            }

            void bind(String url) {
                if (playing == this) {
                    stopPlaying();
                }
                this.url = url;
                playTv.setVisibility(View.VISIBLE);
            }

            void stop() {
                videoView.stopPlayback();
                playTv.setVisibility(View.VISIBLE);
            }

            /** The first tap loads and starts the video; later taps pause and resume it. */
            private void toggle() {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playTv.setVisibility(View.VISIBLE);
                } else {
                    if (playing != this) {
                        stopPlaying();
                        videoView.setVideoPath(url);
                        playing = this;
                    }
                    videoView.start();
                    playTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
