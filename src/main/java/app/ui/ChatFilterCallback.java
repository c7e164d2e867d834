/*
 * First step in loading chat filters. It stores the returned filter data on the chat activity,
 * marks the activity ready, and titles the screen from the first channel. It then requests the
 * sales-employee list for the activity's user id. That second response is handled by
 * ChatFilterCallback2, which gets the first channel's value.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.lib_common.network.CommonCallback;

import app.network.api.InsuranceRepository;
import app.util3.ToastUtils;

public class ChatFilterCallback extends CommonCallback {

    public final ChatMsgActivity chatActivity;

    public ChatFilterCallback(ChatMsgActivity chatMsgActivity, Context context) {
        super(context);
        this.chatActivity = chatMsgActivity;
    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        ChatFilterData filterData = (ChatFilterData) data;
        // ready and filterData are set before the employee request is sent, so later callbacks
        // that read filterData see this response.
        chatActivity.ready = true;
        chatActivity.filterData = filterData;
        // getFirstChatChannelInfo() is called twice, once for the value and once for the display
        // name, and must not return null.
        String channelValue = filterData.getFirstChatChannelInfo().channelValue;
        chatActivity.setDisplayName(filterData.getFirstChatChannelInfo().channelName);
        //获取顾问列表
        InsuranceRepository repository = InsuranceRepository.getInstance();
        String chatUserId = chatActivity.fsUserId;
        ChatFilterCallback2 callback = new ChatFilterCallback2(chatActivity, chatActivity, channelValue);
        repository.getPublicApi().listSalesEmployees(chatUserId).enqueue(callback);
    }
}
