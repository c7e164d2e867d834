/*
 * A list of WorkPreiodData dictionary entries, so the array maps onto one type.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class WorkpReiodListData extends ArrayList<WorkPreiodData> implements CommonBean {
}
