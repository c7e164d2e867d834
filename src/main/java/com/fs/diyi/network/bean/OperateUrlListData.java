/*
 * A JSON array deserialized straight into a list of OperateUrlData entries.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class OperateUrlListData extends ArrayList<OperateUrlData> implements CommonBean {
}
