/*
 * Binds an image chat message into a recycled list row. It first rounds the image corners
 * according to which side the message is on. It then shows a placeholder when the URL is empty, or
 * loads the URL through AppHelper with an ImageLoadListener. The view's R.id.key_image_url tag
 * records which URL the row currently expects: bindContent writes it before a load starts and the
 * listener compares against it when the load ends, so a result arriving after the row was rebound
 * to another message is dropped. Click and long-click listeners are rebuilt from the message on
 * every bind.
 */
package app.chat.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.base.AppHelper;
import app.base.BaseApplication;

public class ChatImageHolder extends AvatarMsgViewHolder {

    public ShapeableImageView imageView;

    public ChatImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        imageView = rootView.findViewById(R.id.siv_msg_image);
    }

    @Override
    public void bindContent(ChatMsgInfo info, int position) {
        // Removes the content layout's background; the rounded image alone gives the message its
        // shape.
        msgContentLayout.setBackground(null);
        // Both radii are pixel sizes read from dimension resources. Right-side messages get the
        // small radius at top right, other messages at top left, and the remaining three corners
        // always use the larger one.
        int topRightDp = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_2);
        int commonDp = BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_10);
        if (info.isRight()) {
            imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, commonDp)
                    .setTopRightCorner(CornerFamily.ROUNDED, topRightDp)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, commonDp)
                    .setBottomRightCorner(CornerFamily.ROUNDED, commonDp)
                    .build());
        } else {
            imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, topRightDp)
                    .setTopRightCorner(CornerFamily.ROUNDED, commonDp)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, commonDp)
                    .setBottomRightCorner(CornerFamily.ROUNDED, commonDp)
                    .build());
        }

        //图片戳： 1.没有 2.旧的 3.是新的
        //1. 没有
        if (TextUtils.isEmpty(info.getChatMsgImageUrl())) {
            // Clearing the tag makes any still-pending load for an earlier URL fail the listener's
            // tag check, so it cannot replace this placeholder.
            imageView.setTag(R.id.key_image_url, null);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.app_ic_chat_msg_error_image_holder);
        } else {
            //2. 旧的
            if (!info.getChatMsgImageUrl().equals(imageView.getTag(R.id.key_image_url))) {
                // When the row last showed a different URL, or none, the old picture is cleared so
                // it is not seen while the new one loads. For the same URL the current picture
                // stays, which avoids a blank flash on rebind.
                imageView.setImageDrawable(null);
            }
            // Must be set before the load starts, because the listener reads this tag when the
            // load completes.
            imageView.setTag(R.id.key_image_url, info.getChatMsgImageUrl());
            //3.新的
            AppHelper.loadImageWithListener(imageView, info.getChatMsgImageUrl(), new ImageLoadListener(imageView, info.getChatMsgImageUrl()));
        }

        imageView.setOnClickListener(new ImagePreviewClickListener(info));

        // Position and message are captured at bind time, so the handler acts on the message this
        // row showed when it was pressed.
        imageView.setOnLongClickListener(new MessageLongClickListener(this, position,info));
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_item_chat_msg_content_image;
    }

    /**
     * Remembers the URL it was created for and the target view. Both callbacks return true, which
     * under Glide's RequestListener contract stops Glide from applying the result to the target
     * itself, so this listener alone sets the image.
     */
    public static class ImageLoadListener implements RequestListener {
        public String url;
        public ShapeableImageView imageView;

        public ImageLoadListener(ShapeableImageView imageView, String url) {
            this.url = url;
            this.imageView = imageView;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            //视图仍对应该地址时才更新
            if (url.equals(imageView.getTag(R.id.key_image_url))) {
                //图片不存在了
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.app_ic_chat_msg_error_image_holder);
            }
            return true;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // The cast assumes the load was requested as a Drawable.
            Drawable bitmap = (Drawable) resource;
            //视图仍对应该地址时才更新
            if (url.equals(imageView.getTag(R.id.key_image_url))) {
                // Loaded images use CENTER_CROP and the placeholder uses FIT_XY, so the scale type
                // is set on each result because a recycled view may carry either one.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageDrawable(bitmap);
            }
            return true;
        }
    }
}
