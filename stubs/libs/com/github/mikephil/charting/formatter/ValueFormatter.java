/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by any registry: the members this app calls. */
package com.github.mikephil.charting.formatter;

/** Turns an axis or entry value into the text drawn for it; subclasses override getFormattedValue. */
public abstract class ValueFormatter {

    public ValueFormatter() {
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
