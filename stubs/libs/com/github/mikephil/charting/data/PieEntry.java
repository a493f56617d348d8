/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by any registry: the members this app calls. */
package com.github.mikephil.charting.data;

/** One slice of a pie chart: its value and its label. */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
