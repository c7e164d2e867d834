package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ChatWxMsgInfo implements CommonBean {

    /**
     * source	string
     * msgId	string
     * msgType	string
     * toId	string
     * userNickName	string
     * msgTime	string
     * fromId	string
     * content	string
     */

    public String content; //消息内容
    public String source; //客服名称
    public String msgId; //服务端设置的消息 ID
    public String msgType; //目前收到的有 image、h5、auto (类似消息)
    public String headImg; //头像
    public String toId; //消息接收者 ID
    public String userNickName; //消息发送方名称
    public String msgTime; //消息发送时间
    public String fromId; //消息发送方 ID
    /**
     * Kept as the raw string flag from the server, such as N, not as a boolean.
     */
    public String isCancel; //消息 是否撤销 例如 N
    public String enterpriseMsgId; //消息对应外部企业 msgId
    /**
     * Only image messages fill this field; expect it to be empty for other types.
     */
    public String ossPath; //图片消息特有的字段
}
