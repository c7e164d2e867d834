/*
 * Wraps one page of customised scheme rows with the server total; addAll appends another
 * instance's rows to this list.
 */
package com.fs.lib_common.network.bean;

import java.util.ArrayList;

public class CustomizedInfoListBean implements CommonBean {

    private ArrayList<CustomizedInfoBean> list = new ArrayList<>();

    public int total;

    public void addAll(CustomizedInfoListBean listBean) {
        list.addAll(listBean.list);
    }

    /**
     * Returns null for any index at or past the end; a negative index still reaches list.get and
     * throws.
     */
    public CustomizedInfoBean get(int index) {
        if (size() > index) {
            return list.get(index);
        } else {
            return null;
        }
    }

    public ArrayList<CustomizedInfoBean> getData() {
        return list;
    }

    public int size() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
