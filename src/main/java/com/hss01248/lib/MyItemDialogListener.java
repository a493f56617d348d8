/*
 * Item-click callback is required; the bottom-button hook does nothing unless overridden.
 */
package com.hss01248.lib;

public abstract class MyItemDialogListener {
    public abstract void onItemClick(String text, int id);

    public void onBottomBtnClick(){}

}
