/*
 * Takes the follow-up date picked in CreateClientFollowUpRecordActivity and goes straight on to a
 * time picker. The date becomes a zero-padded yyyy-MM-dd string and is passed to
 * FollowUpTimePickListener, which joins it with the time and stores the result.
 */
package app.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import app.util3.DateUtils
import com.fs.diyi.R
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity

class FollowUpDatePickListener(private val activity: CreateClientFollowUpRecordActivity) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        var y = year.toString()
        // DatePicker months are zero-based, so March arrives as 2 and becomes "03" after the +1
        // and the padding.
        var m = (month + 1).toString()
        var d = day.toString()
        if (m.toInt() < 10) {
            m = "0" + m
        }
        if (d.toInt() < 10) {
            d = "0" + d
        }
        val date = "$y-$m-$d"

        /* 未选择过时间时默认 12:00 */
        val followUpTime = activity.followUpTime
        val timeArray = if (followUpTime == null) {
            arrayListOf("12", "00")
        } else {
            // Reuses the hour and minute of an earlier pick, so a stored 09:30 splits into "09"
            // and "30", which are parsed back to 9 and 30 below.
            val time: String = DateUtils.reformatDate(followUpTime, "yyyy-MM-dd HH:mm", "HH:mm")
            time.split(":")
        }

        val timePickListener = FollowUpTimePickListener(activity = activity, date = date)
        TimePickerDialog(
            activity,
            R.style.DatePickerDialogTheme,
            timePickListener,
            timeArray[0].toInt(),
            timeArray[1].toInt(),
            true
        ).show()
    }

}
