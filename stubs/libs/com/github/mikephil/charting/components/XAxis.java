/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by any registry: the members this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** The horizontal axis of a chart: holds the formatter that labels its ticks. */
public class XAxis {

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
