/*
 * Shows a full-screen dialog with a copy button and a close button. The caller assigns copyText
 * after construction. Tapping copy puts that text on the system clipboard as plain text, shows a
 * toast and dismisses; close only dismisses.
 */
package app.insurance.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fs.diyi.R;

import app.webview.BaseActivity;
import app.util3.ToastUtils;

public class CopyClueDialog extends Dialog implements View.OnClickListener {

    public String copyText;
    public ClipboardManager clipboard;

    public CopyClueDialog(BaseActivity activity) {
        super(activity, R.style.commomBottomDialog);
        setContentView(R.layout.app_dialog_export_clue_succeed);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            // copyText is read at click time, so whatever value was assigned while the dialog is
            // open is what gets copied.
            ClipData clip = ClipData.newPlainText("text", copyText);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("复制成功", Toast.LENGTH_SHORT);
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
