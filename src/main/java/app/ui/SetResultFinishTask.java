package app.ui;

import android.content.Intent;

import app.ui.dialog.LoadingDialog;

public final class SetResultFinishTask implements Runnable {
    public final ResultCallbacks.SetResultCallback callback;

    public SetResultFinishTask(ResultCallbacks.SetResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingDialog.dismissLoading();
        // -1 is Activity.RESULT_OK. The empty Intent carries no extras.
        callback.this$0.activity.setResult(-1, new Intent());
        callback.this$0.activity.finish();
    }
}
