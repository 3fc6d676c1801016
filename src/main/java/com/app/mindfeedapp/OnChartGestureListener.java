package com.app.mindfeedapp;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * This is the listener interface that needs to be implemented if gesture and selection callbacks are to be received
 * onTouch(...) events.
 *
 */
public interface OnChartGestureListener {

    /**
     * Called when a touch gesture on the chart starts.
     */
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /**
     * Called when a touch gesture on the chart ends.
     */
    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /**
     * Called on a long press on the chart.
     */
    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    /**
     * Called on a fling. Both motion events and the x and y velocities are passed through.
     */
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /**
     * Called while the chart is dragged. dX and dY give the movement along each axis.
     */
    void onChartTranslate(MotionEvent me, float dX, float dY);
}
