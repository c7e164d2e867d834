/*
 * Handles a pick in the employee list dialog of the chat message screen by switching the message
 * query to the chosen employee and reloading from the start.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.ui.ChatMsgActivity;

public final class ChatEmpSelectListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int pos) {
        final ChatFilterData.EmpInfo emp = activity.filterData.empList.get(pos);
        // Picking the employee already in the query does nothing: the title, the paging and the
        // loaded messages stay as they are.
        if (!emp.empId.equals(activity.queryParams.empId)) {
            activity.setTitleText(emp.empName);
            activity.queryParams.empId = emp.empId;
            activity.queryParams.memberUserId = emp.memberUserId;

            // The pager is reset before loading so that the new employee's messages start again
            // from the first page.
            activity.pageLoader.reset();
            activity.loadMessages(null);
        }
    }

    public final ChatMsgActivity activity;

    public ChatEmpSelectListener(ChatMsgActivity activity) {
        this.activity = activity;
    }
}
