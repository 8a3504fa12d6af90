/*
 * Chart marker that shows a label for the highlighted point inside a gray box with an arrow
 * pointing at that point. refreshContent fills the label from the list of strings and the entry's
 * y value. getOffsetForDrawingAtPoint places the box below the point when there is too little room
 * above it, and above the point otherwise. It also shifts the box left near the chart's right
 * edge. draw repeats the same decisions, so the arrow always sits where the offset puts the point.
 */
package com.evvivo.wcbjdcoupon.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannetia.quwa.R;

import java.util.List;

public class XYMarkerView extends MarkerView {

    private static final float CIRCLE_OFFSET = 10f;
    /**
     * Used as the outline width, and also subtracted when the box sits above the point so the
     * outline does not cover the arrow tip.
     */
    private static final float STOKE_WIDTH = 5f;
    /**
     * Sets the vertical gap between the point and the box, and the base width of the arrow.
     */
    public static final int ARROW_SIZE = 40;
    private final TextView tvContent;
    private final List<String> stepListModels;
    private int index;
    private int oldIndex = -1;

    public XYMarkerView(Context context, List<String> stepListModels) {
        super(context, R.layout.custom_marker_view);
        this.stepListModels = stepListModels;
        tvContent = findViewById(R.id.tvContent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(Color.parseColor("#FFFFFF"));

        // The entry's x, cast to int, indexes the list, so every x must be a valid index. Each
        // string must have at least ten characters, or substring throws; only the characters at
        // indices 5 through 9 are kept.
        String tempDate = stepListModels.get((int) e.getX()).substring(5, 10);

        // The label is the kept substring, then the fixed "estimated promotion earnings" wording,
        // then the y value and the yuan unit.
        tvContent.setText(tempDate + "预估推广收益" + e.getY() + "元");
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // 正着画
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // 在图表的边界
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            float middle = width / 2;
            if (posX > middle) {
                offset.x = -middle;
            }
        }
        return offset;
    }

    /**
     * 绘制标记视图。
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // New paints are built on every draw; fill and outline share a color, and round joins
        // soften the arrow corners.
        Paint stokePaint = new Paint();
        stokePaint.setStrokeWidth(STOKE_WIDTH);
        stokePaint.setStyle(Paint.Style.STROKE);
        stokePaint.setStrokeJoin(Paint.Join.ROUND);
        stokePaint.setColor(Color.parseColor("#666666"));

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#666666"));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // 相对位置信息
        MPPointF offset = this.getOffsetForDrawingAtPoint(posX, posY);

        Path path;
        // Saving here lets restoreToCount undo the translate below, so later chart drawing is not
        // shifted.
        int saveId = canvas.save();

        path = new Path();
        // 正着画
        if (posY <= height + ARROW_SIZE) {
            // Path coordinates are relative to the box's top-left corner. The arrow tip at
            // -ARROW_SIZE+10 rises above the top edge and, after the offset, lands 10 px below the
            // point.
            path.moveTo(0, 0);
            // Each branch puts the tip at the x that the matching offset maps back onto posX:
            // width, middle or 0.
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + 10);
                path.lineTo(width, 0);
            } else {
                float middle = width / 2f;
                if (posX > middle) {
                    path.lineTo(middle - ARROW_SIZE / 2f, 0);
                    path.lineTo(middle, -ARROW_SIZE + 10);
                    path.lineTo(middle + ARROW_SIZE / 2f, 0);
                } else {
                    path.lineTo(0, -ARROW_SIZE + 10);
                    path.lineTo(ARROW_SIZE, 0);
                }
            }
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            if (posX > chart.getWidth() - width) {
                // Mirror of the upper case: the tip hangs below the bottom edge and, after the
                // offset, ends 15 px above the point (10 plus the stroke width).
                path.lineTo(width, height + ARROW_SIZE - 10);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else {
                float middle = width / 2f;
                if (posX > middle) {
                    path.lineTo(middle + ARROW_SIZE / 2f, height + 0);
                    path.lineTo(middle, height + ARROW_SIZE - 10);
                    path.lineTo(middle - ARROW_SIZE / 2f, height + 0);
                    path.lineTo(0, height + 0);
                } else {
                    path.lineTo(ARROW_SIZE, height);
                    path.lineTo(0, height + ARROW_SIZE - 10);
                    path.lineTo(0, height + 0);
                }
            }
            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        }

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, stokePaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        // Draws the inflated layout, with its text, at the box's corner on top of the filled path.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


}
