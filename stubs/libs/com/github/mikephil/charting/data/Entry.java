/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by any registry: the members this app calls. */
package com.github.mikephil.charting.data;

/** One point of a chart: an x position and a y value. */
public class Entry {

    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
