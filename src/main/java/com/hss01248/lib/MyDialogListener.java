/*
 * Dialog callbacks: subclasses must handle the first two actions; the third and cancel do nothing.
 */
package com.hss01248.lib;

import android.content.DialogInterface;

public abstract  class MyDialogListener {
    public abstract void onFirst(DialogInterface dialog);
    public abstract void onSecond(DialogInterface dialog);
    public void onThird(DialogInterface dialog){

    }
    public void onCancle(){
    }
}
