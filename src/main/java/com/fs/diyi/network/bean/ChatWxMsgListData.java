/*
 * One page of ChatWxMsgInfo rows with the overall total; the accessors mirror those of the other
 * chat list beans.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ChatWxMsgListData implements CommonBean {
    public int total;
    public ArrayList<ChatWxMsgInfo> rows;


    public ArrayList<ChatWxMsgInfo> getChatMsgList() {
        return rows;
    }

    /**
     * Zero when rows is absent.
     */
    public int size() {
        return rows == null ? 0 : rows.size();
    }

}
