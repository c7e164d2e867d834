/*
 * Base chat row with avatars. bind decides whether to show the time header from the gap to the
 * previous adapter message and places the bubble beside the left or right avatar. It then loads
 * the avatar through AppHelper with a Glide listener that ignores stale results, attaches click
 * listeners when a ChatMsgListener is set, and finally calls the subclass's bindContent. The url
 * tag on each avatar view is the state shared between bind and AvatarImageLoadListener.
 */
package app.chat.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;
import com.google.android.material.imageview.ShapeableImageView;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.DateUtils;
import app.data2.CollectionUtils;
import app.ui.adapter.ChatMsgAdapter;

public abstract class AvatarMsgViewHolder extends TimeMsgViewHolder {
	public ShapeableImageView leftAvatar;
	public TextView leftName;
	public ShapeableImageView rightAvatar;
	public FrameLayout msgContentLayout;

	public AvatarMsgViewHolder(@NonNull View itemView) {
		super(itemView);
		this.rootView = itemView;
		ConstraintLayout root = rootView.findViewById(R.id.cl_root);
		leftAvatar = rootView.findViewById(R.id.siv_left_avatar);
		leftName = rootView.findViewById(R.id.tv_left_name);
		rightAvatar = rootView.findViewById(R.id.siv_right_avatar);
		// msgContentLayout is looked up with the same id as TimeMsgViewHolder.contentLayout, so
		// both refer to the frame that the content layout was inflated into.
		msgContentLayout = rootView.findViewById(R.id.fl_msg_content);
	}

	public abstract void bindContent(ChatMsgInfo msg, int position);

	@Override
	public void bind(ChatMsgInfo msg, int position) {
		// The first row always shows its time. For later rows the adapter must already be set,
		// since the previous message is read from it.
		if (position > 0) {
			ChatMsgAdapter adapter = this.adapter;
			ChatMsgInfo prevMsg = adapter.getMessage(position - 1);
			if (prevMsg != null) {
				long prevTime = prevMsg.getMsgTime();
				long currentTime = msg.getMsgTime();
				// The time is hidden when the previous message is less than ten minutes
				// older and falls in the same half-hour slot
				boolean haveTime = false;
				// Example: a previous message at 14:31 and a current one at 14:38 are 7 minutes
				// apart, and the current slot starts at 14:30, which is not after 14:31, so the
				// time is hidden. With the previous at 14:25 and the current at 14:33, the slot
				// start of 14:30 is after 14:25, so the time is shown. A gap of ten minutes or
				// more always shows it.
				if (currentTime - prevTime < 10 * 60 * 1000) {
					String[] tx = DateUtils.formatTime(currentTime, "yyyy:MM:dd:HH:mm").split(":");
					long mills;
					if (Integer.parseInt(tx[4]) >= 30) {
						mills = DateUtils.parseMillis(tx[0] + ":" + tx[1] + ":" + tx[2] + ":" + tx[3] + ":30", "yyyy:MM:dd:HH:mm");
					} else {
						mills = DateUtils.parseMillis(tx[0] + ":" + tx[1] + ":" + tx[2] + ":" + tx[3] + ":00", "yyyy:MM:dd:HH:mm");
					}
					haveTime = mills <= prevTime;
				}
				if (!haveTime) {
					datetime.setVisibility(View.VISIBLE);
					datetime.setText(DateUtils.formatCompactDate(msg.getMsgTime()));
				} else {
					datetime.setVisibility(View.GONE);
				}
			} else {
				// When the adapter returns no previous message, the time stays hidden.
				datetime.setVisibility(View.GONE);
			}
		} else {
			datetime.setVisibility(View.VISIBLE);
			datetime.setText(DateUtils.formatCompactDate(msg.getMsgTime()));
		}
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) msgContentLayout.getLayoutParams();
		if (msg.isRight()) {
			leftAvatar.setVisibility(View.GONE);
			leftName.setVisibility(View.GONE);
			rightAvatar.setVisibility(View.VISIBLE);
			msgContentLayout.setBackgroundResource(R.drawable.app_shape_chat_bubble_right);
			layoutParams.leftMargin = 0;
			layoutParams.rightMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_11);
			layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
			layoutParams.rightToLeft = rightAvatar.getId();
		} else {
			// For left messages the name view holds the sender's initial. It stays hidden until
			// the avatar url is missing or fails to load, and is then shown over a solid colour
			// placeholder.
			leftName.setText(CollectionUtils.getNameInitial(msg.getSenderName()));
			leftAvatar.setVisibility(View.VISIBLE);
			leftName.setVisibility(View.GONE);
			rightAvatar.setVisibility(View.GONE);
			msgContentLayout.setBackgroundResource(R.drawable.app_shape_chat_bubble_left);
			layoutParams.leftMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_11);
			layoutParams.rightMargin = 0;
			layoutParams.leftToRight = leftAvatar.getId();
			layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
		}
		String url = msg.getAvatarUrl();
		if (TextUtils.isEmpty(url)) {
			// Clearing both url tags makes any avatar load still in flight for this recycled
			// holder drop its result in AvatarImageLoadListener.
			leftAvatar.setTag(R.id.key_image_url, null);
			rightAvatar.setTag(R.id.key_image_url, null);
			if (msg.isRight()) {
				rightAvatar.setImageDrawable(AppHelper.getAvatarDrawable(String.valueOf(0)));
			} else {
				leftAvatar.setImageResource(R.color.c_7c75ff);
				leftName.setVisibility(View.VISIBLE);
			}
		} else {
			ShapeableImageView avatar;
			if (msg.isRight()) {
				avatar = rightAvatar;
			} else {
				avatar = leftAvatar;
			}
			// The image is cleared only when the url changed, so rebinding the same avatar does
			// not flash blank while it reloads.
			if (!url.equals(avatar.getTag(R.id.key_image_url))) {
				avatar.setImageDrawable(null);
			}
			avatar.setTag(R.id.key_image_url, url);
			avatar.setTag(R.id.key_position, position);
			AppHelper.loadImageWithListener(avatar, url, new AvatarImageLoadListener(avatar, leftName, position, url, msg.isRight()));
		}
		// Listeners are attached only when a ChatMsgListener is set, and the click classes cast it
		// to ChatMsgActivity.
		if (listener != null) {
			msgContentLayout.setOnLongClickListener(new BubbleLongClickListener(this, position, msg));
			leftAvatar.setOnClickListener(new LeftAvatarClickListener(this, position, msg));
			rightAvatar.setOnClickListener(new RightAvatarClickListener(this, position, msg));
		}
		msgContentLayout.setVisibility(View.VISIBLE);
		bindContent(msg, position);
	}

	/**
	 * Glide callback bound to one avatar view and one url. It applies the loaded drawable or the
	 * fallback only while the view's url tag still equals that url. It returns true in both cases
	 * so Glide does not set the target itself.
	 */
	public static class AvatarImageLoadListener implements RequestListener {
		public ShapeableImageView avatar;
		public TextView nameView;
		public String url;
		public boolean isRight;

		public AvatarImageLoadListener(ShapeableImageView avatar, TextView nameView, int position, String url, boolean isRight) {
			this.avatar = avatar;
			this.url = url;
			this.isRight = isRight;
			this.nameView = nameView;
		}

		@Override
		public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
			Drawable drawable = (Drawable) resource;
			// Skip results for a view that has been rebound to another url
			if (url.equals(avatar.getTag(R.id.key_image_url))) {
				avatar.setImageDrawable(drawable);
			}
			return true;
		}

		@Override
		public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
			if (url.equals(avatar.getTag(R.id.key_image_url))) {
				if (isRight) {
					avatar.setImageDrawable(AppHelper.getAvatarDrawable(String.valueOf(0)));
				} else {
					avatar.setImageResource(R.color.c_7c75ff);
					nameView.setVisibility(View.VISIBLE);
				}
			}
			return true;
		}
	}
}
