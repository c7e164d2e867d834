/*
 * Fills the outer agent home screen with clue counts from the server. The customer clue count goes
 * into the title text, the dispute clue count into the value text and the info string into the
 * subtitle. Both paths close the loading dialog, and failures show the server's message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.OuterClueCountInfo;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class OuterClueCountCallback extends CommonCallback {

    public final MainOuterAgentActivity activity;

    public OuterClueCountCallback(MainOuterAgentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        OuterClueCountInfo clueCountInfo = (OuterClueCountInfo) obj;
        LoadingDialog.dismissLoading();

        this.activity.binding.titleText.setText(clueCountInfo.getFormatCustomerClueCount());
        this.activity.binding.valueText.setText(clueCountInfo.getFormatDisputeClueCount());
        this.activity.binding.subtitleText.setText(clueCountInfo.getInfo());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
