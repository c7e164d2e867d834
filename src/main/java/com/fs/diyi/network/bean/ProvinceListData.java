/*
 * A list of ProvinceInfo region records, so a region array maps onto one type.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ProvinceListData extends ArrayList<ProvinceInfo> implements CommonBean {
}
