/*
 * A section label with its list of ClientDetailInfo users, as deserialized.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class MyClientInfo implements CommonBean {
    public String section;
    public List<ClientDetailInfo> users;


}
