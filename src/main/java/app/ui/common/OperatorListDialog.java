/*
 * Modal dialog showing a height-capped list with a title, a close icon and an optional bottom
 * button. Callers set the public fields before the dialog is first shown, because onCreate reads
 * them once. Back presses and outside taps are disabled, so it closes through the close icon or by
 * the caller.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.widget.MaxHeightScrollView;

public class OperatorListDialog extends Dialog {
    public int maxHeight;
    /**
     * Only checked for null here; the button's click handler casts it to ParentRefListenerB.
     */
    public ButtonCallback buttonListener;
    public String buttonText = "";
    public String title = "";

    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;

    public MaxHeightScrollView contentScroll;
    public RecyclerView recyclerView;
    public LinearLayout singleButtonLayout;
    public TextView titleView, singleButton;
    public ImageView closeButton;
    public boolean buttonEnabled;
    public Context context;

    public OperatorListDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
    }

    public interface ButtonCallback {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_operator_list);
        contentScroll = findViewById(R.id.public_content_layout);
        recyclerView = findViewById(R.id.rv);
        singleButtonLayout = findViewById(R.id.ll_single_button);
        singleButton = findViewById(R.id.tv_btn_single);
        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.iv_close);

        // The enabled state comes from buttonEnabled, which defaults to false, so callers must set
        // it for the button to respond.
        singleButton.setEnabled(buttonEnabled);
        // An empty buttonText hides the whole button row and skips wiring the click handler.
        singleButtonLayout.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(buttonText)) {
            singleButton.setText(buttonText);
            if (buttonListener != null) {
                singleButton.setOnClickListener(new ShareOrderLinkListener(this));
            }
        }
        if (!TextUtils.isEmpty(title)) titleView.setText(title);
        // A zero or negative value leaves the scroll view's maximum height untouched.
        if (maxHeight > 0) contentScroll.setMaxHeight(maxHeight);
        // The list is bound only when both the manager and the adapter are present; otherwise the
        // RecyclerView stays empty.
        if (layoutManager != null && adapter != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        closeButton.setOnClickListener(new DialogDismissListener(this));

        getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
