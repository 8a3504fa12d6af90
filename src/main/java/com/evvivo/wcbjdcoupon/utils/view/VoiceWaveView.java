package com.evvivo.wcbjdcoupon.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sound-level wave of voice search (SearchActivity's record panel). Nothing feeds it a level
 * yet, so it draws nothing.
 */
public class VoiceWaveView extends View {

    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
