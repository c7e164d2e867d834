package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.view.View;

import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 消息标记已读：成功后隐藏该条的未读标记并打开消息，失败只提示
 */
public class MessageReadCallback extends CommonCallback<Boolean> {
    public final MessageListActivity activity;
    public final MessageListData.MessageListInfo message;
    public final View readStatusView;

    public MessageReadCallback(MessageListActivity activity, Context context, MessageListData.MessageListInfo message, View readStatusView) {
        super(context);
        this.activity = activity;
        this.message = message;
        this.readStatusView = readStatusView;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(bizData, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Boolean data) {
        LoadingDialog.dismissLoading();
        message.setRead();
        readStatusView.setVisibility(View.GONE);
        activity.openMessage(message);
    }
}
