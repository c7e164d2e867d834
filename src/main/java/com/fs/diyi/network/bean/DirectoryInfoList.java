/*
 * ArrayList of DirectoryInfo entries; neither method reads or changes the list's entries.
 */
package com.fs.diyi.network.bean;

import app.util3.GsonHelper;

import java.util.ArrayList;

public class DirectoryInfoList extends ArrayList<DirectoryInfo> {

	public void test(){
		GsonHelper.getInstance().fromJson(null, DirectoryInfoList.class);
	}

	public String[] test1(){
		return null;
	}
}
