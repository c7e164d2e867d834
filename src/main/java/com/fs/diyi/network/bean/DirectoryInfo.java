/*
 * Flat dictionary entry in which every field is a String, unlike the int ids in
 * DirectoryDetailInfo.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class DirectoryInfo implements CommonBean {

	public String id;
	public String dictNo;
	public String dictCode;
	public String dictName;
	public String dictValue;
}
