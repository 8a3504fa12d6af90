package com.torrotra.sdk.ling.content.shortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lannetia.quwa.R;
import com.torrotra.sdk.ling.listener.CJShortVideoListener;

/** The short-video page CJShortVideo.getFragment hands out: the plainest page, its position id shown. */
public class ShortVideoFragment extends Fragment {
    private Activity activity;
    private String posId;
    private CJShortVideoListener listener;

    public ShortVideoFragment setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ShortVideoFragment setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public ShortVideoFragment setListener(CJShortVideoListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cj_fragment_short_video, container, false);
        ((TextView) view.findViewById(R.id.cj_short_video_pos)).setText(posId);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) listener.onShow();
    }
}
