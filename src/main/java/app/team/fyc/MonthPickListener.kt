/*
 * Checks a date picked in a DatePickerDialog against the owning activity's dateRange and, if it
 * falls inside, hands the picked yyyy-MM month to the activity. The pick is first built as a
 * zero-padded yyyy-MM-dd string, then its year and month are compared as yyyyMM integers with
 * those of the range's start and end dates.
 */
package app.team.fyc

import android.widget.Toast
import android.app.DatePickerDialog
import android.widget.DatePicker
import com.fs.diyi.ui.team.MyTeamActivity
import app.util3.ToastUtils

class MonthPickListener(val myTeamActivity: MyTeamActivity) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, y: Int, m: Int, d: Int) {
        var myM: String = (m + 1).toString()
        var myD: String = d.toString()

        var datetime: String = "$y-"
        // DatePicker months are zero-based, so m < 9 means a shown month of 1 to 9 and needs a
        // leading zero; m = 2 gives "-03".
        datetime = if (m < 9) {
            datetime + "0" + myM
        } else {
            datetime + myM
        }
        datetime = if (d < 10) {
            "$datetime-0$myD"
        } else {
            "$datetime-$myD"
        }

        // Year and month joined as yyyyMM so they compare as numbers
        val pickerYM = (datetime.split("-")[0] + datetime.split("-")[1]).toInt()
        val startYM =
            (myTeamActivity.dateRange!!.startDate!!.split("-")[0] + myTeamActivity.dateRange!!.startDate!!.split(
                "-"
            )[1]).toInt()
        val endYM =
            myTeamActivity.dateRange!!.endDate.split("-")[0] + myTeamActivity.dateRange!!.endDate.split(
                "-"
            )[1]
        // Only year and month are compared, so any day inside the start or end month is accepted.
        if (pickerYM < startYM) {
            ToastUtils.showToast("您不能选择更早的月份", Toast.LENGTH_SHORT)
            return
        }
        if (pickerYM > endYM.toInt()) {
            ToastUtils.showToast("您不能选择未来的时间", Toast.LENGTH_SHORT)
            return
        }
        // The first seven characters keep "yyyy-MM" and drop the day.
        myTeamActivity.updateSelectedDate(datetime.substring(0, 7))
    }
}
