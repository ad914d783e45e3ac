package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for the chart library's line chart: each data set is drawn as a line in its colour,
 * its points scaled to the view, with the lowest and highest values on the axes and the labels
 * as a legend at the bottom. Without data it shows a plain "no data" text.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Only redraws at once, ignoring the duration; the library's animateX draws the lines in along
     * x over that many milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize();
        if (data == null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText("No chart data available.", text, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float left = text * 3, right = getWidth() - text * 3;
        float top = text * 3, bottom = getHeight() - text * 3;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setColor(axisLeft.getTextColor());
        // Each axis gets just its lowest and highest value, cut to whole numbers; the library
        // spreads several formatted labels along every axis.
        canvas.drawText(String.valueOf((int) maxY), 0, top, paint);
        canvas.drawText(String.valueOf((int) minY), 0, bottom, paint);
        paint.setColor(axisRight.getTextColor());
        canvas.drawText(String.valueOf((int) maxY), right + text / 2, top, paint);
        canvas.drawText(String.valueOf((int) minY), right + text / 2, bottom, paint);
        paint.setColor(xAxis.getTextColor());
        float xLabels = xBottom ? bottom + text * 1.2f : top - text / 2;
        canvas.drawText(String.valueOf((int) minX), left, xLabels, paint);
        canvas.drawText(String.valueOf((int) maxX), right - text, xLabels, paint);
        float spanX = Math.max(maxX - minX, 1), spanY = Math.max(maxY - minY, 1);
        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                paint.setColor(set.getColor());
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, text / 3, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, text / 6, paint);
                lastX = x;
                lastY = y;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, getHeight() - text, legendX + text / 2, getHeight() - text / 2, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), legendX + text, getHeight() - text / 2, paint);
            legendX += text * 2 + paint.measureText(set.getLabel());
        }
    }
}
