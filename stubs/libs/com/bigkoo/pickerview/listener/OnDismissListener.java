/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: the members this app calls.
 * Told when a picker closes; the argument is the picker itself. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
