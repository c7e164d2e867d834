/*
 * One page of chat messages, with lastId and hasNextPage for fetching more.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ChatMsgListData implements CommonBean {

    public ArrayList<ChatMsgInfo> list;
    public String lastId;
    public boolean hasNextPage;

    public ArrayList<ChatMsgInfo> getChatMsgList() {
        return list;
    }

    /**
     * A missing list counts as zero.
     */
    public int size() {
        return list == null ? 0 : list.size();
    }
}
