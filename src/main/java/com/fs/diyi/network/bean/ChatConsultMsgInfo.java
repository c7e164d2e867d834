/*
 * One consultation chat message as returned by the server, with user and staff ids, sender
 * details, the content and a numeric timestamp.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ChatConsultMsgInfo implements CommonBean {

    public String id;
    public String msgId;
    public String msgType;
    public String source;
    public String openId; //用户openId
    public String saleId; //客服Id
    /**
     * Kept as a long, unlike ChatWxMsgInfo, which keeps its time as text.
     */
    public long msgOriginTime; //消息的时间
    public String appCode;
    public String headImg; //用户头像
    public String appName;
    public String isAuto;
    public String userId;
    public String appType;
    public String userNickName; //用户昵称
    public String cardExtend;
    public String isCustomPrefix;
    public String content; //消息内容
    public boolean voiceIsNew;


}
