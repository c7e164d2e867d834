/*
 * Builds a message banner from a layout and shows it in place of a given view, using InlineView to
 * swap the two in the view's parent; reattach swaps the original view back. showMessage fills in
 * text, colour, icon and an optional action link. Missing values fall back to the layout defaults
 * or to an empty-data string.
 */
package app.ui.inline;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.diyi.R;

public class MessageBanner {
    public InlineTarget target;

    public MessageBanner(View realView) {
        InlineView ir = new InlineView(realView);
        this.target = ir;
    }

    public void reattach() {
        ((InlineView) target).replaceInParent(((InlineView) target).view);
    }

    public void showMessage(int messageBackgroundColor, int topMargin, String msg, String labelGo, int goColor, int msgImgSrc, View.OnClickListener onClickListener) {
        View v = ((InlineView) target).inflate2(R.layout.common_public_custom_top_message);
        View root = v.findViewById(R.id.root);
        LinearLayout ll = (LinearLayout) root;
        ll.setBackgroundColor(messageBackgroundColor);
        ll.setPadding(0, topMargin, 0, 0);
        TextView tvInfo = (TextView) v.findViewById(R.id.message_info);
        // goColor is applied to the message text view; -1 keeps the layout's colour.
        if (goColor != -1) {
            tvInfo.setTextColor(goColor);
        }
        if (!TextUtils.isEmpty(msg)) {
            tvInfo.setText(msg);
        } else {
            tvInfo.setText(((InlineView) target).view.getContext().getResources().getString(R.string.common_prompt_data_empty));
        }

        ImageView imgView = (ImageView) v.findViewById(R.id.message_icon);
        // 0 means no icon resource, leaving whatever the layout sets.
        if (msgImgSrc != 0) {
            imgView.setImageResource(msgImgSrc);
        }

        TextView tvGo = (TextView) v.findViewById(R.id.tv_go);
        if (!TextUtils.isEmpty(labelGo) && labelGo != null) {
            tvGo.setText("" + labelGo);
            tvGo.setVisibility(View.VISIBLE);
        } else {
            tvGo.setVisibility(View.GONE);
        }
        // With a null listener the link has no click handler, even when it is shown.
        if (onClickListener != null) {
            tvGo.setOnClickListener(onClickListener);
        }
        ((InlineView) target).replaceInParent(v);
    }
}
