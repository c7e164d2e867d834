/*
 * Dictionary response with typeIds and a map of DirectoryDetailInfo entries; the other beans show
 * an entry's dictValue as a label.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.HashMap;

public class DirectoryData implements CommonBean {

	public String typeIds;

	public HashMap<String, DirectoryDetailInfo> map;

	static public class DirectoryDetailInfo implements CommonBean {
		public int id;
		public int dictNo;
		public String dictCode;
		public String dictName;
		public String dictValue;
	}
}
