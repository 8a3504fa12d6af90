/*
 * Stand-in for MPAndroidChart's Chart (JitPack only): the chart view a marker is drawn on; the code
 * uses it only as a View (its width).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

public class Chart extends View {
    public Chart(Context context) {
        super(context);
    }
}
