// Stand-in for the MPAndroidChart library (com.github.PhilJay:MPAndroidChart), used because Maven
// Central does not serve it. Told when the user selects a value or clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
