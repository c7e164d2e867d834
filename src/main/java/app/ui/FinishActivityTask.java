package app.ui;

import app.ui.dialog.LoadingDialog;

public final class FinishActivityTask implements Runnable {
    public final ResultCallbacks.FinishCallback callback;

    public FinishActivityTask(ResultCallbacks.FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Loading is dismissed first, then the activity finishes without setting a result.
        LoadingDialog.dismissLoading();
        callback.this$0.activity.finish();
    }
}
