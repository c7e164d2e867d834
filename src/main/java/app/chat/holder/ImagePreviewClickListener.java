/*
 * Click handler that opens PhotoViewActivity with the message image url under the image_url extra,
 * and does nothing when that url is null or empty. It starts the activity from the application
 * context, which is why FLAG_ACTIVITY_NEW_TASK is added.
 */
package app.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.ui.PhotoViewActivity;

import app.base.BaseApplication;

public final class ImagePreviewClickListener implements View.OnClickListener {
	public final ChatMsgInfo msg;

	public ImagePreviewClickListener(ChatMsgInfo msg) {
		this.msg = msg;
	}

	@Override
	public final void onClick(View v) {
		if (!TextUtils.isEmpty(msg.getChatMsgImageUrl())) {
			Context context = BaseApplication.getInstance();
			String chatMsgImageUrl = msg.getChatMsgImageUrl();
			Intent intent = new Intent(context, PhotoViewActivity.class);
			intent.putExtra("image_url", chatMsgImageUrl);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
