/*
 * List of CompanyInfo entries that is also a CommonBean, with no added members.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class CompanyListData extends ArrayList<CompanyInfo> implements CommonBean {
}
