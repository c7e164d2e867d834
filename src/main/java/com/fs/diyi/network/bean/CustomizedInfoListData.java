/*
 * Page of customised scheme orders with a total, a size and get that tolerate a null list, and
 * addAll for appending the next page.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class CustomizedInfoListData implements CommonBean {
    private int total;
    private ArrayList<CustomizedInfoData> list = new ArrayList<>();

    public ArrayList<CustomizedInfoData> getData() {
        return list;
    }

    public int size() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * An index at or past size gives null; the index must not be negative.
     */
    public CustomizedInfoData get(int i) {
        if (size() > i) {
            return list.get(i);
        }
        return null;
    }

    /**
     * No null checks here, so objectBase and both lists must be non-null.
     */
    public void addAll(CustomizedInfoListData objectBase) {
        list.addAll(objectBase.list);
    }
}
