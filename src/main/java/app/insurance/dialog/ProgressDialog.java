/*
 * Non-cancelable dialog showing a progress bar and a percentage. updateProgress posts a message to
 * a Handler created in the constructor, so handleMessage updates the views on the looper of the
 * thread that built the dialog. max must be set before onCreate, which copies it into the bar; the
 * percentage divides by it as well.
 */
package app.insurance.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fs.diyi.R;

public class ProgressDialog extends Dialog implements View.OnClickListener {

    /**
     * Upper bound of the bar, read in onCreate and on every update.
     */
    public int max;
    public TextView rateText;
    public ProgressBar progressBar;
    public ProgressHandler handler;

    public ProgressDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        handler = new ProgressHandler();
    }

    public void updateProgress(int progress) {
        Message msg = Message.obtain();
        msg.what = 1;
        // The int is boxed into obj and unboxed again in handleMessage.
        msg.obj = progress;
        handler.sendMessage(msg);
    }

    @Override public void dismiss() {
        super.dismiss();
    }

    @Override public void onClick(View v) {
        super.dismiss();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_progress);
        rateText = findViewById(R.id.tv_rate);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(max);
        Window window =getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("HandlerLeak")
    public class ProgressHandler extends Handler {
        @Override public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The views are null until onCreate runs, so updates sent before the dialog is
                // shown are dropped, not queued.
                if (progressBar != null && rateText != null) {
                    int progess = (int) msg.obj;
                    progressBar.setProgress(progess);
                    // Float division then truncation: max 200 and progress 50 give 0.25, so the
                    // text reads "25%"; progress 199 gives 99.5, shown as "99%".
                    float num = (float) progess / (float) max;
                    int result = (int) (num * 100);
                    rateText.setText(result + "%");
                }
            }
        }
    }

}
