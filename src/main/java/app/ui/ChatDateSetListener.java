/*
 * Turns a date picked in a DatePickerDialog into a "yyyy-MM-dd" string and applies it as the start
 * or the end of ChatMsgActivity's message query range, chosen by isBegin. Picking the current
 * bound again does nothing. A start after the end, or an end before the start, only shows a toast.
 * Otherwise the label is updated, the bound is stored, the page loader is reset and messages are
 * loaded again from the first page.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fs.diyi.R;
import com.fs.diyi.ui.ChatMsgActivity;

import app.util3.DateUtils;
import app.util3.ToastUtils;

public final class ChatDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ChatMsgActivity activity;
    /**
     * True makes this listener edit chatBeginTime and tvFlow4; false edits chatEndTime and
     * tvFlow3.
     */
    public final boolean isBegin;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based
        int realMonth = month + 1;
        String monthText = String.valueOf(realMonth);
        String dayText = String.valueOf(day);
        // Zero-pads month and day, so month index 2 and day 5 give "-03-05". The fixed width keeps
        // the string comparable with the stored bounds.
        String date = year + "-" + (realMonth < 10 ? "0".concat(monthText) : monthText) + "-" + (day < 10 ? "0".concat(dayText) : dayText);
        long time = DateUtils.parseMillis(date, "yyyy-MM-dd");
        if (isBegin) {
            if (!date.equals(activity.queryParams.chatBeginTime)) {
                // Only a strictly later start is rejected, so start and end may be the same day.
                if (time > DateUtils.parseMillis(activity.queryParams.chatEndTime, "yyyy-MM-dd")) {
                    ToastUtils.showToastRes(R.string.app_prompt_chat_msg_date_select_start_date_can_not_greater_than_end_date);
                } else {
                    activity.binding.tvFlow4.setText(date.replaceAll("-", "."));
                    activity.queryParams.chatBeginTime = date;
                    activity.pageLoader.reset();
                    activity.loadMessages(null);
                }
            }
        } else if (!date.equals(activity.queryParams.chatEndTime)) {
            if (time < DateUtils.parseMillis(activity.queryParams.chatBeginTime, "yyyy-MM-dd")) {
                ToastUtils.showToastRes(R.string.app_prompt_chat_msg_date_select_end_date_can_not_earlier_than_start_date);
            } else {
                activity.binding.tvFlow3.setText(date.replaceAll("-", "."));
                activity.queryParams.chatEndTime = date;
                activity.pageLoader.reset();
                activity.loadMessages(null);
            }
        }
    }

    public ChatDateSetListener(ChatMsgActivity activity, boolean isBegin) {
        this.activity = activity;
        this.isBegin = isBegin;
    }

}
