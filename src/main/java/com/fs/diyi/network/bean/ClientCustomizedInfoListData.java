/*
 * Page of client plan orders that grows as later pages are appended with addAll.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ClientCustomizedInfoListData implements CommonBean {


    private ArrayList<ClientCustomizedInfoData> list;
    private int total;

    /**
     * Starts with an empty list so that a bean created here can accept addAll before any page
     * arrives.
     */
    public ClientCustomizedInfoListData() {
        this.list = new ArrayList<>();
    }

    public void addAll(ClientCustomizedInfoListData item) {
        list.addAll(item.list);
    }

    public int size() {
        return list == null ? 0 : list.size();
    }

    public ClientCustomizedInfoData get(int position) {
        // Returns null rather than throwing when position is past the end.
        return size() > position ? list.get(position) : null;
    }

    public ArrayList<ClientCustomizedInfoData> getData() {
        return list;
    }
}
