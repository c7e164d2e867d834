/*
 * Finishes the date and time pick that FollowUpDatePickListener starts, using the yyyy-MM-dd date
 * it passes in. The zero-padded time is appended to give "yyyy-MM-dd HH:mm". Only a moment later
 * than now is stored in followUpTime and shown in nextVisitorText.
 */
package app.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.util3.DateUtils
import app.util3.ToastUtils
import com.fs.diyi.R
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity

class FollowUpTimePickListener(
    private val activity: CreateClientFollowUpRecordActivity, private val date: String
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        var h = hourOfDay.toString()
        var m = minute.toString()
        if (hourOfDay < 10) {
            h = "0$h"
        }
        if (minute < 10) {
            m = "0$m"
        }
        val time = "$h:$m"

        // A pick equal to the current millisecond is rejected as well.
        if (DateUtils.parseMillis("$date $time", "yyyy-MM-dd HH:mm") <= System.currentTimeMillis()) {
            ToastUtils.showToastRes(R.string.app_prompt_next_visitor_datetime_need_greater_than_current_time)
        } else {
            activity.followUpTime = "$date $time"
            activity.viewBinding.nextVisitorText.text = "$date $time"
        }
    }

}
