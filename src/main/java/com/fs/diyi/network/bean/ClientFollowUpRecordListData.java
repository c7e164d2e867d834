/*
 * Holds one page of follow-up records with a total count; size and get tolerate a null list, and
 * addAll appends another page.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ClientFollowUpRecordListData implements CommonBean {
    private int total;
    private ArrayList<ClientFollowUpRecordData> list = new ArrayList<>();

    public ArrayList<ClientFollowUpRecordData> getData() {
        return list;
    }

    public void setData(ArrayList<ClientFollowUpRecordData> list) {
        this.list = list;
    }

    /**
     * Returns 0 when list was set to null through setData or deserialization.
     */
    public int size() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * An index at or past size gives null; the index must not be negative.
     */
    public ClientFollowUpRecordData get(int index) {
        if (size() > index) {
            return list.get(index);
        }
        return null;
    }

    public void addAll(ClientFollowUpRecordListData objectBase) {
        // Does nothing when either list is null, though objectBase itself must not be null.
        if (list == null || objectBase.list == null) {
            return;
        }
        list.addAll(objectBase.list);
    }
}
