/*
 * Wraps a ChatWxMsgListData page under the msgPage key.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ChatWxContainerMsgListData implements CommonBean {
    public ChatWxMsgListData msgPage;
}
