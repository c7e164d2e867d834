/*
 * Handles the reply to an address export for OuterClientClueActivity. The loading dialog is
 * dismissed on either outcome, and a failure shows the server message. A non-empty address is
 * placed in the activity's CopyClueDialog, which is then shown.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.ui.OuterClientClueActivity;
import com.fs.lib_common.network.CommonCallback;

import app.insurance.dialog.CopyClueDialog;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ExportAddressCallback extends CommonCallback {

    public final OuterClientClueActivity activity;

    public ExportAddressCallback(OuterClientClueActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String source, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects a String result. A null or empty address shows the "address empty,
        // cannot export" toast instead.
        String address = (String) data;
        LoadingDialog.dismissLoading();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("地址为空，无法导出", Toast.LENGTH_SHORT);
        } else {
            // The dialog is created lazily and reused for later exports
            if (activity.copyClueDialog == null) {
                activity.copyClueDialog = new CopyClueDialog(activity);
            }
            CopyClueDialog dialog = activity.copyClueDialog;
            // The text is updated even when the dialog is already open, so the newest address
            // replaces the old one without a second show call.
            dialog.copyText = address;
            if (!dialog.isShowing()) {
                activity.copyClueDialog.show();
            }
        }
    }
}
