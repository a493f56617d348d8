/*
 * Subclass of MPAndroidChart's PieEntry that only passes value and label on to it.
 */
package com.xy.hqk.utils;

import com.github.mikephil.charting.data.PieEntry;

public class MyPieEntry extends PieEntry {
    public MyPieEntry(float value, String label) {
        super(value, label);
    }
}
