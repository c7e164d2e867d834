/*
 * Chat message bean whose getters choose what to show based on msgType and on whether ossPath is
 * set. Voice and image messages that have an ossPath take their media from it, and voice messages
 * also parse content as JSON AudioInfo to get the play length. Without an ossPath, content itself
 * serves as the media address. Messages of type "link" parse content as JSON LinkInfo for the
 * target, while "h5" links use content directly.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.util3.GsonHelper;

public class ChatMsgInfo implements CommonBean {

    public String id;
    public String msgType; //image h5 auto
    public String content; //消息内容
    public int from; //消息来源:1表示来自别人，2表示自己来源
    public long createdTime; //消息创建的时间
    public String headImg; //发送人的头像
    public String senderName; //发送人的昵称
    public String ossPath; //图片或语音的链接地址

    public int getAudioDuration() {
        // Only voice messages with an ossPath carry JSON in content; every other message reports
        // 0.
        if (isWechatVoice() && content != null) {
            AudioInfo audioInfo = GsonHelper.getInstance().fromJson(content, AudioInfo.class);
            return audioInfo.play_length;
        }
        return 0;
    }

    public String getAudioUrl() {
        return isWechatVoice() ? ossPath : content;
    }

    public String getAvatarUrl() {
        return headImg;
    }

    public String getChatMsgImageUrl() {
        if (isWechatImage()) {
            return ossPath;
        }
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        // Only the "link" type wraps its address in JSON; "h5" and all other types return content
        // as it is.
        if (msgType.equals("link")) {
            LinkInfo linkInfo = GsonHelper.getInstance().fromJson(content, LinkInfo.class);
            return linkInfo.link_url;
        } else {
            return content;
        }
    }

    public String getMsgText() {
        return content;
    }


    public long getMsgTime() {
        return createdTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public boolean isAudioMsg() {
        return msgType.equals("voice");
    }

    private boolean isWechatVoice() {
        return isAudioMsg() && !TextUtils.isEmpty(ossPath);
    }

    public boolean isImageMsg() {
        return msgType.equals("image");
    }

    private boolean isWechatImage() {
        return isImageMsg() && !TextUtils.isEmpty(ossPath);
    }

    public boolean isLinkMsg() {
        return msgType.equals("link") || msgType.equals("h5");
    }

    public boolean isRight() {
        // isRight is true for every from value except 1, so 2 and any unexpected value both count
        // as right.
        return this.from == 1 ? false : true;
    }

    public boolean isTextMsg() {
        return msgType.equals("text") || msgType.equals("auto");
    }

    /**
     * Image size is not provided: this method and getImgWidth always return 0.
     */
    public int getImgHeight() {
        return 0;
    }

    public int getImgWidth() {
        return 0;
    }

    public static class AudioInfo implements CommonBean {

        public long voice_size;
        public int play_length;
        public String md5sum;
        public String sdkfileid;
    }

    public static class LinkInfo implements CommonBean {

        public String link_url;
        public String title;
        public String description;
        public String image_url;
    }
}
