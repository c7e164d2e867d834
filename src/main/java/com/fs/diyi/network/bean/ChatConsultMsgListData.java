/*
 * One page of consult messages, plus hasNextPage and lastId for paging.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ChatConsultMsgListData implements CommonBean {

    public boolean hasNextPage;
    public String lastId;
    public ArrayList<ChatConsultMsgInfo> list;

    public ArrayList<ChatConsultMsgInfo> getChatMsgList() {
        return list;
    }

    /**
     * Counts as zero when list was absent from the response.
     */
    public int size() {
        return list == null ? 0 : list.size();
    }
}
