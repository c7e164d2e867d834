/*
 * Merges the sales-employee list for a chat into the chat screen's filter data and then decides
 * whether to reload messages. An employee already in filterData.empList with the same empId has
 * its memberUserId updated. Any other employee is appended with type "2".
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.network.bean.ChatWxFilterEmp;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

import java.util.ArrayList;

public class ChatEmpCallback extends CommonCallback {

    public final ChatMsgActivity chatActivity;
    public final String type;

    public ChatEmpCallback(ChatMsgActivity chatMsgActivity, Context context,String type) {
        super(context);
        this.chatActivity = chatMsgActivity;
        this.type = type;
    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList<ChatWxFilterEmp> empList = (ArrayList<ChatWxFilterEmp>) data;
        // A null response is treated as an empty list, so only the empty-filter check at the end
        // can act.
        empList = empList == null ? new ArrayList<>() : empList;
        for (ChatWxFilterEmp emp : empList) {
            boolean userExists = false;
            // A linear search for each returned employee. It stops at the first entry with an
            // equal empId.
            for (ChatFilterData.EmpInfo info : chatActivity.filterData.empList) {
                if (info.empId.equals(emp.empId)) {
                    info.memberUserId = emp.memberUserId;
                    userExists = true;
                    break;
                }
            }
            if (!userExists) {
                chatActivity.filterData.empList.add(new ChatFilterData.EmpInfo(emp.memberName, emp.empId, "2", emp.memberUserId));
            }
        }
        if (empList.size() > 0) {
            // With at least one employee returned, messages reload for the first one when type is
            // "2" or the activity has no query params yet.
            if (type.equals("2")|| chatActivity.queryParams == null) {
                ChatMsgActivity.reloadMessages(chatActivity, empList.get(0).memberName, empList.get(0).empId, empList.get(0).memberUserId);
            }
        }
        // At most one of the two reloads can run: a non-empty response always leaves
        // filterData.empList non-empty. An empty list reloads with blank name, id and user id.
        if (chatActivity.filterData.empList.size() == 0) {
            ChatMsgActivity.reloadMessages(chatActivity, "", "", "");
        }
    }
}
