// Stand-in for the MPAndroidChart library (com.github.PhilJay:MPAndroidChart), used because Maven
// Central does not serve it. Only its ChartGesture type is used (by the app's OnChartGestureListener); the values are the
// gestures that interface names.
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SCALE, FLING, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS
    }

    private ChartTouchListener() {
    }
}
