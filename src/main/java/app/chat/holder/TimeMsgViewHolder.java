/*
 * Holder base that finds the time header and content frame. When getLayoutId is non-zero, it
 * inflates that layout into the frame if the frame is empty and then calls bindViews. Both
 * abstract methods run from this constructor, before any subclass constructor body.
 */
package app.chat.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.fs.diyi.R;

public abstract class TimeMsgViewHolder extends BaseMsgViewHolder {

	public TextView datetime;
	public FrameLayout contentLayout;

	public TimeMsgViewHolder(@NonNull View itemView) {
		super(itemView);
		this.rootView = itemView;
		datetime = rootView.findViewById(R.id.tv_msg_datetime);
		contentLayout = rootView.findViewById(R.id.fl_msg_content);
		if (getLayoutId() != 0) {
			int layoutId = getLayoutId();
			// Inflate the message content only into an empty frame
			if (contentLayout.getChildCount() == 0) {
				View.inflate(rootView.getContext(), layoutId, contentLayout);
			}
			bindViews();
		}
	}

	@LayoutRes
	public abstract int getLayoutId();

	public abstract void bindViews();
}
