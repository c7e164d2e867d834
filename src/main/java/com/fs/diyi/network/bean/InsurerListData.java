/*
 * A JSON array deserialized straight into a list of InsurerInfo entries.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class InsurerListData extends ArrayList<InsurerInfo> implements CommonBean{
}
