/*
 * Checks a date picked on MyFYCActivity and reloads the data for it when its month falls inside
 * the activity's dateLimit. The year and month of each date are joined into a yyyyMM string, so
 * the range check is a plain integer comparison.
 */
package app.ui

import android.widget.Toast
import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util3.ToastUtils
import com.fs.diyi.ui.MyFYCActivity

class FycDatePickListener(private val activity: MyFYCActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        var y = year.toString()
        var m = (month + 1).toString()
        var d = day.toString()
        if (m.toInt() < 10) {
            m = "0" + m
        }
        if (d.toInt() < 10) {
            d = "0" + d
        }
        val result = "$y-$m-$d"

        /* 只能选择起始月份到当前月份之间的月份 */
        val dateLow = activity.dateLimit!!.startDate!!.split("-")[0] + activity.dateLimit!!.startDate!!.split("-")[1]
        // The day is dropped, so any day of an allowed month passes, and both bounds are
        // inclusive.
        val dateChange = result.split("-")[0] + result.split("-")[1]
        val dateHigh =
            activity.dateLimit!!.currentDate.split("-")[0] + activity.dateLimit!!.currentDate.split("-")[1]

        if (dateChange.toInt() >= dateLow.toInt() && dateChange.toInt() <= dateHigh.toInt()) {
            activity.loadData(result, false)
        } else {
            // A month outside the range only shows a toast and loads no data.
            ToastUtils.showToast("\u60a8\u9009\u62e9\u7684\u6708\u4efd\u8fd8\u6ca1\u6709\u4fdd\u5355\u5462", Toast.LENGTH_SHORT)
        }
    }

}
