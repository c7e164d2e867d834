/*
 * A JSON array deserialized straight into a list of InsureAreaList groups.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class InsureAreaListData extends ArrayList<InsureAreaList> implements CommonBean{
}
