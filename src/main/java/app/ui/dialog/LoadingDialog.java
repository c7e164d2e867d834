/*
 * Keeps at most one loading dialog on screen through the shared static instance. showLoading skips
 * a null context or a finishing activity, dismisses any dialog already showing, then builds a new
 * one for the given context. The cancel setting applies to both back press and outside touch.
 * dismissLoading and window detach both clear the reference.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fs.diyi.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.CommonProgressDialog);
        setContentView(R.layout.common_dialog_loading);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the reference only when it still points at this dialog, so detaching an older
        // dialog cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    public static LoadingDialog instance;

    public static void showLoading(Context context, boolean cancelable) {
        if (context == null) {
            return;
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (instance != null) {
            dismissLoading();
        }
        // Always true after the dismiss above, so every call builds a dialog bound to the context
        // just passed.
        if (instance == null) {
            instance = new LoadingDialog(context);
        }
        instance.setCancelable(cancelable);
        instance.setCanceledOnTouchOutside(cancelable);
        instance.show();
    }

    public static void dismissLoading() {
        if (instance != null) {
            try {
                instance.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }
}
