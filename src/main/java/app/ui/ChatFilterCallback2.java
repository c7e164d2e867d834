/*
 * Handles the reply to a request for the chat filter's employee list. On success it refills the
 * activity's filter employee list and, for flag "1", reloads the chat with the first employee. It
 * then chains a request for enterprise WeChat members, whose reply goes to ChatEmpCallback with
 * the same flag. On failure it only toasts the message, and the member request is not made.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ChatConsultFilterEmp;
import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;

import java.util.ArrayList;

/**
 * 聊天筛选回调2
 */
public class ChatFilterCallback2 extends CommonCallback {
    /**
     * 即时聊天界面
     */
    private final ChatMsgActivity activity;
    /**
     * 标记
     */
    private final String flag;

    /**
     * The flag is compared with "1" to decide whether the first employee's messages are reloaded,
     * and it is also handed to the chained callback.
     */
    public ChatFilterCallback2(ChatMsgActivity activity, Context context, String flag) {
        super(context);
        this.activity = activity;
        this.flag = flag;
    }


    /**
     * 失败
     *
     * @param errorCode    错误代码
     * @param errorMessage 错误消息
     * @param msg          消息
     */
    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 请求结果成功
     *
     * @param object 泛型
     */
    @Override
    public void onSuccess(Object object) {
        ArrayList<ChatConsultFilterEmp> result = (ArrayList<ChatConsultFilterEmp>) object;
        // A null reply is treated as an empty list, so the filter list ends up cleared and no
        // reload happens, but the member request still runs.
        if (result == null) {
            result = new ArrayList<>();
        }
        // Clearing before refilling keeps repeated replies from piling up duplicates; each entry
        // gets the fixed third argument "1".
        activity.filterData.empList.clear();
        for (ChatConsultFilterEmp emp : result) {
            activity.filterData.empList.add(new ChatFilterData.EmpInfo(emp.saleName, emp.saleId, "1"));
        }
        // With flag "1" and two employees returned, the chat reloads using the first one's
        // saleName and saleId.
        if (flag.equals("1") && result.size() > 0) {
            ChatMsgActivity.reloadMessages(activity, result.get(0).saleName, result.get(0).saleId, "");
        }
        InsuranceRepository repository = InsuranceRepository.getInstance();
        String consultId = activity.fsUserId;
        ChatEmpCallback callback = new ChatEmpCallback(activity, activity, flag);
        // The consult id sent here is the activity's fsUserId.
        repository.getPublicApi().getEnterpriseWechatMembers(consultId, "1").enqueue(callback);
    }
}
