/*
 * Result returned after adding a customer, read straight from its public fields.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class AddCustomerData implements CommonBean {

    public String fsUserId; //客户主键
    public boolean addResult; //是否成功
    public String userId; //用户Id
}
