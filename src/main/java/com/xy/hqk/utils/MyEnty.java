/*
 * Subclass of MPAndroidChart's Entry that adds no fields or behaviour of its own.
 */
package com.xy.hqk.utils;

import com.github.mikephil.charting.data.Entry;

public class MyEnty extends Entry {

}
