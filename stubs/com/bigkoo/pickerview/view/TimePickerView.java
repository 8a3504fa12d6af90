/*
 * Stand-in for Android-PickerView's TimePickerView (not served): a dialog with a cancel/confirm bar
 * and one WheelView per field setType turns on; confirm reports the picked date, kept within the range.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] lows = new int[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        start = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, 0, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, 11, 31, 23, 59, 59);
        }
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampFrom(0);
        dialog = buildDialog();
    }

    public void show() {
        dialog.show();
    }

    private Dialog buildDialog() {
        android.content.Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = barButton(options.textContentCancel, options.textColorCancel, pad);
        TextView submit = barButton(options.textContentConfirm, options.textColorConfirm, pad);
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(options.bgColorWheel);
        row.setPadding(pad, pad, pad, pad);
        for (int k = 0; k < FIELDS.length; k++) {
            if (options.type == null || k >= options.type.length || !options.type[k]) {
                continue;
            }
            final int field = k;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setOnItemSelectedListener(index -> {
                put(field, lows[field] + index);
                clampFrom(field + 1);
                refreshWheels(field + 1);
            });
            wheels[k] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (options.isCenterLabel && label(k).length() > 0) {
                TextView centerLabel = new TextView(context);
                centerLabel.setText(label(k));
                centerLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                centerLabel.setTextColor(0xFF2A2A2A);
                centerLabel.setGravity(Gravity.CENTER_VERTICAL);
                row.addView(centerLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        refreshWheels(0);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(options.cancelable);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            if (options.isDialog) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        cancel.setOnClickListener(v -> d.dismiss());
        // The library passes the view given to show(View); this stand-in has only show(), so null.
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(pickedDate(), null);
            }
            d.dismiss();
        });
        return d;
    }

    private TextView barButton(String text, int color, int pad) {
        TextView tv = new TextView(options.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        return tv;
    }

    private String label(int k) {
        return options.labels != null && k < options.labels.length && options.labels[k] != null ? options.labels[k] : "";
    }

    private Date pickedDate() {
        Calendar c = (Calendar) selected.clone();
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        return c.getTime();
    }

    /** Sets one field; a month or year change keeps the day within the new month. */
    private void put(int k, int value) {
        if (FIELDS[k] == Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[k], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        selected.getTimeInMillis();
    }

    /** Brings fields from k down within the bounds the fields above them allow. */
    private void clampFrom(int k) {
        for (int j = k; j < FIELDS.length; j++) {
            int v = selected.get(FIELDS[j]);
            int lo = low(j);
            int hi = high(j);
            if (v < lo) put(j, lo);
            else if (v > hi) put(j, hi);
        }
    }

    private boolean sameAbove(Calendar bound, int k) {
        for (int j = 0; j < k; j++) {
            if (selected.get(FIELDS[j]) != bound.get(FIELDS[j])) return false;
        }
        return true;
    }

    private int low(int k) {
        return sameAbove(start, k) ? start.get(FIELDS[k]) : selected.getActualMinimum(FIELDS[k]);
    }

    private int high(int k) {
        return sameAbove(end, k) ? end.get(FIELDS[k]) : selected.getActualMaximum(FIELDS[k]);
    }

    private void refreshWheels(int from) {
        for (int k = from; k < FIELDS.length; k++) {
            int lo = low(k);
            int hi = high(k);
            lows[k] = lo;
            if (wheels[k] == null) continue;
            String suffix = options.isCenterLabel ? "" : label(k);
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                int shown = FIELDS[k] == Calendar.MONTH ? v + 1 : v;
                items.add((FIELDS[k] == Calendar.YEAR ? String.valueOf(shown) : String.format("%02d", shown)) + suffix);
            }
            wheels[k].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[k].setCurrentItem(selected.get(FIELDS[k]) - lo);
        }
    }
}
