/*
 * A page of invalid-dispute records: a total count and the records, which getData returns as the
 * same list object, null when absent.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class InvalidComplationRrcordListData implements CommonBean {
    public int total;
    public ArrayList<InvalidComplationRecordData> list;

    public ArrayList<InvalidComplationRecordData> getData() {
        return list;
    }
}
