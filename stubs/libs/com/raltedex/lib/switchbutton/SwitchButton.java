/* Stand-in for the vendored switch-button library's missing source (com.raltedex.lib.switchbutton), written from
 * the app's callers and the library's R (which stays in the tree). */
package com.raltedex.lib.switchbutton;

/** A two-state switch that reports its changes to one callback. */
public interface SwitchButton {

    boolean isChecked();

    /**
     * Sets the state; returns true if it changed.
     *
     * @param notifyCallback whether the callback hears about the change
     * @param anim           whether the thumb slides to its new place
     */
    boolean setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);

    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean isChecked, SwitchButton view);
    }
}
