/*
 * List of AreaInfo provinces typed as a CommonBean by extending ArrayList.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class AreaListData extends ArrayList<AreaInfo> implements CommonBean {

}
