/*
 * Passes the received string, together with the content captured at construction, to the
 * activity's checkEmpBind. On failure it only dismisses the loading dialog.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.ui.MessageListActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;

public class MessageTextCallback extends CommonCallback<String> {
    public final MessageListActivity activity;
    public final String content;

    public MessageTextCallback(MessageListActivity activity, Context context, String content) {
        super(context);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        LoadingDialog.dismissLoading();
    }

    /**
     * Unlike onFailure, a success does not dismiss the loading dialog here.
     */
    @Override
    public void onSuccess(String data) {
        activity.checkEmpBind(data, content);
    }
}
