/*
 * A JSON array deserialized straight into a list of MyClientInfo sections.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class MyClientListData extends ArrayList<MyClientInfo> implements CommonBean {
}
