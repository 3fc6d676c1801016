// Stand-in for the MPAndroidChart library (com.github.PhilJay:MPAndroidChart), used because Maven
// Central does not serve it. One chart value.
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
