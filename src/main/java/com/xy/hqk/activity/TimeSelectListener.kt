/*
 * Formats the picked date with the activity's getTime and stores the same string in the
 * tv_in_start view and in the activity's selectDate field.
 */
package com.xy.hqk.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.TimePickerView
import com.xy.hqk.R
import java.util.Date

class TimeSelectListener(private val listener : TimePickerClickListener) : TimePickerView.OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val time = listener.activity.getTime(date!!)
        listener.activity.findViewById<TextView>(R.id.tv_in_start).text = time
        listener.activity.selectDate = time!!
    }

}
