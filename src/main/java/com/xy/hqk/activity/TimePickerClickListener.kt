/*
 * Opens a date picker limited to year, month and day and preset to the current moment; the
 * selection goes to TimeSelectListener, which holds this listener so it can reach the activity.
 */
package com.xy.hqk.activity

import android.view.View
import com.bigkoo.pickerview.TimePickerView
import java.util.Calendar

class TimePickerClickListener(val activity: ReturnActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pvTimes1 = TimePickerView.Builder(activity.mContext, TimeSelectListener(this))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build()
        val instances = Calendar.getInstance()
        pvTimes1.setDate(instances)
        pvTimes1.show()
    }
}
