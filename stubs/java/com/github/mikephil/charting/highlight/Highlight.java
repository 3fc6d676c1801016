// Stand-in for the MPAndroidChart library (com.github.PhilJay:MPAndroidChart), used because Maven
// Central does not serve it. A selected value; for a pie chart x is the slice index.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
