/*
 * Page of API orders with a total, a size and get that tolerate a null list, and addAll for
 * appending the next page.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class CustomerAPIOrderListData implements CommonBean {
	private int                         total;
	private ArrayList<CustomerAPIOrderData> list  = new ArrayList<>();

	public ArrayList<CustomerAPIOrderData> getData() {
		return list;
	}

	public int size() {
		if (list==null) return 0;
		return list.size();
	}

	public CustomerAPIOrderData get(int i) {
		if (size()>i) return list.get(i);
		return null;
	}

	/**
	 * No null checks here, so objectBase and both lists must be non-null.
	 */
	public void addAll(CustomerAPIOrderListData objectBase) {
		list.addAll(objectBase.list);
	}
}
