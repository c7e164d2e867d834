/*
 * A JSON array deserialized straight into a list of PermissionInfo modules.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class PermissionListData extends ArrayList<PermissionInfo> implements CommonBean {
}
