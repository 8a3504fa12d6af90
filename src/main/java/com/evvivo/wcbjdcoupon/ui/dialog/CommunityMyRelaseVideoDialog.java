/*
 * Dialog fragment that plays one video from a URI string passed in its arguments. newInstance
 * packs the string into a Bundle, onCreate reads it back into videoData, and onCreateDialog builds
 * the window, starts playback at once and wires the replay and close icons. videoData is the only
 * state these steps share, so onCreate has to run before onCreateDialog, which the fragment
 * lifecycle ensures.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.LogUtils;
import com.lannetia.quwa.R;

public class CommunityMyRelaseVideoDialog extends DialogFragment {

    //内容
    String videoData;
    Context mContext;
    /**
     * Argument key written by newInstance and read by onCreate; both sides must use this same key.
     */
    static String MY_RELASE_VIDEO_DATA = "my_relase_video_data";
    int selPicPosition = 0;


    public static CommunityMyRelaseVideoDialog newInstance(String imgData) {
        CommunityMyRelaseVideoDialog fragment = new CommunityMyRelaseVideoDialog();
        Bundle bundle = new Bundle();
        // The String goes in through putSerializable but onCreate reads it with getString, which
        // works because the stored object is still a String.
        bundle.putSerializable(MY_RELASE_VIDEO_DATA, imgData);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取数据
        try {
            Bundle b = this.getArguments();
            videoData = b.getString(MY_RELASE_VIDEO_DATA);
        } catch (Exception e) {
            LogUtils.i("CommunityMyRelasePicDialog获取数据 " + e.toString());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_community_video, null);

        //创建Dialog
        Dialog dialog = new Dialog(getActivity(), R.style.tip_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        // Cancelable is set on the fragment rather than the Dialog, so DialogFragment ignores the
        // back key; with outside touches also off, the close icon is the way out.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        //设置白色背景
        window.setBackgroundDrawableResource(android.R.color.white);
        // Full screen width, height taken from the content, centered by the gravity set below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //获取Window布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        //绑定
        VideoView videoView=view.findViewById(R.id.videoView);
        ImageView player=view.findViewById(R.id.dialog_community_video_player);
        ImageView closeview=view.findViewById(R.id.dialog_community_video_close);
        Uri uri = Uri.parse(videoData);
        //设置播放控制条
        videoView.setMediaController(new MediaController(getActivity()));


        //播放完成回调
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.setVisibility(View.VISIBLE);
            }
        });
        videoView.setVideoURI(uri);
        videoView.start();


        player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.start();
            }
        });

        closeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped before dismissing so the media player is released and sound
                // does not keep running after the window is gone.
                videoView.stopPlayback();
                dialog.dismiss();
            }
        });

        return dialog;

    }


}
