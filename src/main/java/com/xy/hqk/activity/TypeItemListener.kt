/*
 * Handles a pick from the fixed two-item list built by TypeClickListener, showing the chosen label
 * in tv_type and setting transType to "reward" for the first item and to "standard" otherwise.
 */
package com.xy.hqk.activity

import android.widget.TextView
import com.hss01248.lib.MyItemDialogListener
import com.xy.hqk.R

class TypeItemListener(private val listener : TypeClickListener) : MyItemDialogListener() {
    override fun onItemClick(text: String?, position: Int) {
        listener.activity.findViewById<TextView>(R.id.tv_type).text = text
        if (position == 0) {
            listener.activity.transType = "reward"
        } else {
            listener.activity.transType = "standard"
        }
    }

    override fun onBottomBtnClick() {
    }
}
