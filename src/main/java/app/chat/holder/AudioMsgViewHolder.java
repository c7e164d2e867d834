/*
 * Chat row for a voice message. The base class builds the avatar, bubble and time header, then
 * calls bindContent, which mirrors the play icon and duration label to the message side, sets the
 * bubble width, tags the play icon with the audio url and attaches a click listener that starts or
 * stops playback through the shared AudioPlayer. The url tag and the player's stored position let
 * AudioStopTask and a later rebind tell whether this row still shows the playing message.
 */
package app.chat.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;

import app.base.BaseApplication;
import app.data2.AudioPlayer;

public class AudioMsgViewHolder extends AvatarMsgViewHolder {
	/**
	 * These three fields are filled by bindViews, which the TimeMsgViewHolder constructor calls
	 * before this class's constructor body runs. Giving them initializers would overwrite the
	 * found views once super() returns.
	 */
	public ConstraintLayout audioRoot;
	public TextView durationView;
	public ImageView playIcon;

	public AudioMsgViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	@Override
	public void bindViews() {
		audioRoot = rootView.findViewById(R.id.cl_audio_root);
		durationView = rootView.findViewById(R.id.tv_audio_duration);
		playIcon = rootView.findViewById(R.id.iv_audio_play);
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void bindContent(ChatMsgInfo msg, final int position) {
		ConstraintLayout.LayoutParams durationLayoutParams = (ConstraintLayout.LayoutParams) durationView.getLayoutParams();
		ConstraintLayout.LayoutParams playLayoutParams = (ConstraintLayout.LayoutParams) playIcon.getLayoutParams();
		// Both horizontal constraints and both margins are rewritten on each bind because a
		// recycled holder may last have shown a message from the other side. A leftover constraint
		// would pin the view to both edges.
		if (msg.isRight()) {
			playLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
			playLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
			playLayoutParams.leftMargin = 0;
			playLayoutParams.rightMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_12);
			playIcon.setImageResource(R.drawable.app_ic_chat_msg_audio_play_right);
			durationLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
			durationLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
			durationLayoutParams.leftMargin = 0;
			durationLayoutParams.rightMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_30);
			durationView.setTextColor(Color.parseColor("#FFFFFF"));
		} else {
			playLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
			playLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
			playLayoutParams.leftMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_12);
			playLayoutParams.rightMargin = 0;
			playIcon.setImageResource(R.drawable.app_ic_chat_msg_audio_play_left);
			durationLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
			durationLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
			durationLayoutParams.leftMargin = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_30);
			durationLayoutParams.rightMargin = 0;
			durationView.setTextColor(Color.parseColor("#666666"));
		}
		BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_58);
		int singleMaxWidth = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_182);
		ViewGroup.LayoutParams layoutParams = audioRoot.getLayoutParams();
		int duration = 0;
		durationView.setVisibility(View.VISIBLE);
		durationView.setVisibility(View.GONE);

		// The bubble width is set to half of the dp_182 dimension.
		layoutParams.width = singleMaxWidth / 2;
		if (layoutParams.width > singleMaxWidth) {
			layoutParams.width = singleMaxWidth;
		}
		durationView.setText(duration + "''");
		audioRoot.setLayoutParams(layoutParams);
		// The audio url tag lets AudioStopTask check, when playback ends, that this icon still
		// belongs to the same message before it restores the static icon.
		playIcon.setTag(R.id.key_audio_url, msg.getAudioUrl());
		// Keep the animation running when the playing item is rebound
		if (AudioPlayer.instance.position == position && AudioPlayer.instance.isPlaying()) {
			if (msg.isRight()) {
				playIcon.setImageResource(R.drawable.app_ic_msg_audio_play_animation_right);
			} else {
				playIcon.setImageResource(R.drawable.app_ic_msg_audio_play_animation_left);
			}
			AnimationDrawable animationDrawable = (AnimationDrawable) playIcon.getDrawable();
			animationDrawable.start();
		}
		// A new listener is attached on each bind, so a click uses this row's current position and
		// message rather than those from an earlier bind.
		msgContentLayout.setOnClickListener(new AudioPlayClickListener(this, position, msg));
	}

	@Override
	public int getLayoutId() {
		return R.layout.app_item_chat_msg_content_audio;
	}
}
