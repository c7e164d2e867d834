/*
 * Page of customer orders with a total, a size and get that tolerate a null list, and addAll for
 * appending the next page.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class CustomerOrderListData implements CommonBean {
    private int total;
    private ArrayList<CustomerOrderData> list = new ArrayList<>();

    public ArrayList<CustomerOrderData> getData() {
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
    public CustomerOrderData get(int i) {
        if (size() > i) {
            return list.get(i);
        }
        return null;
    }

    /**
     * No null checks here, so objectBase and both lists must be non-null.
     */
    public void addAll(CustomerOrderListData objectBase) {
        list.addAll(objectBase.list);
    }
}
