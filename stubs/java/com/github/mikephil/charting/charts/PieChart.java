// Stand-in for com.github.mikephil.charting.charts.PieChart (the MPAndroidChart library,
// com.github.PhilJay:MPAndroidChart), used because Maven Central does not serve it.
// A plain View: it keeps its data and draws one arc per slice in the data set's colours (starting
// at the top, clockwise) around a hole, with each slice's label. A tap on a slice reports that slice
// to the OnChartValueSelectedListener; a tap elsewhere reports nothing selected.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {

    private PieData data;
    private OnChartValueSelectedListener listener;
    private int holeColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Selects slice x (as a tap on it does); an index that is no slice clears the selection. */
    public void highlightValue(float x, int dataSetIndex) {
        if (listener == null) {
            return;
        }
        int index = (int) x;
        if (data != null && dataSetIndex == 0 && index >= 0 && index < data.getDataSet().getEntryCount()) {
            listener.onValueSelected(data.getDataSet().getEntryForIndex(index), new Highlight(index));
        } else {
            listener.onNothingSelected();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        if (total <= 0) {
            return;
        }
        float radius = radius();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = data.getDataSet();
        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius / 2f, paint);
        // Each slice's label, in the middle of its ring part.
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 10f);
        start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            double middle = Math.toRadians(start + sweep / 2f);
            canvas.drawText(set.getEntryForIndex(i).getLabel(), cx + (float) Math.cos(middle) * radius * 0.75f,
                    cy + (float) Math.sin(middle) * radius * 0.75f, paint);
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightValue(sliceAt(event.getX(), event.getY()), 0);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The index of the slice under (x, y), or -1 outside the ring. */
    private int sliceAt(float x, float y) {
        float total = total();
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = radius();
        if (total <= 0 || distance > radius || distance < radius / 2f) {
            return -1;
        }
        // Clockwise angle from the top, as the slices are drawn.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        PieDataSet set = data.getDataSet();
        float end = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return set.getEntryCount() - 1;
    }

    private float total() {
        float total = 0;
        if (data != null) {
            PieDataSet set = data.getDataSet();
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += set.getEntryForIndex(i).getY();
            }
        }
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
