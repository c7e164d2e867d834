/*
 * Holder for a row with no message content, whose size follows a visible flag set from outside.
 * Visible rows wrap their content at full width, while hidden rows collapse to one pixel high and
 * become invisible.
 */
package app.chat.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.network.bean.ChatMsgInfo;

public class PlaceholderMsgViewHolder extends BaseMsgViewHolder {
	public boolean visible;

	public PlaceholderMsgViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ChatMsgInfo msg, int position) {
		// The cast expects the item view to carry RecyclerView layout params. The new values take
		// effect through setLayoutParams below.
		ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
		if (visible) {
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rootView.setVisibility(View.VISIBLE);
		} else {
			// Collapse to a one-pixel row while hidden
			layoutParams.height = 1;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			rootView.setVisibility(View.INVISIBLE);
		}
		rootView.setLayoutParams(layoutParams);
	}
}
