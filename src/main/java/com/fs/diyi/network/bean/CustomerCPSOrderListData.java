/*
 * Page of CPS orders with a total, a size and get that tolerate a null list, and addAll that
 * appends another page.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class CustomerCPSOrderListData implements CommonBean {
    private int total;
    private ArrayList<CustomerCPSOrderData> list = new ArrayList<>();

    public ArrayList<CustomerCPSOrderData> getData() {
        return list;
    }

    public int size() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * An index at or past size gives null instead of throwing; the index must not be negative.
     */
    public CustomerCPSOrderData get(int i) {
        if (size() > i) {
            return list.get(i);
        }
        return null;
    }

    /**
     * No null checks here, so objectBase and both lists must be non-null.
     */
    public void addAll(CustomerCPSOrderListData objectBase) {
        list.addAll(objectBase.list);
    }
}
