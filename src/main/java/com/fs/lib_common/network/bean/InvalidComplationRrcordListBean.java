/*
 * Paged dispute records: the total count plus this page's list.
 */
package com.fs.lib_common.network.bean;

import java.util.ArrayList;

public class InvalidComplationRrcordListBean implements CommonBean {

    public ArrayList<InvalidComplationRecordBean> list;
    public int total;

    /**
     * Returns the field itself, which stays null unless it is set.
     */
    public ArrayList<InvalidComplationRecordBean> getData() {
        return list;
    }

}
