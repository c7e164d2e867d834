/*
 * Flags returned by an account check, each false unless the response sets it, along with the user
 * code and the organisation id and name.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class CheckAccountResult implements CommonBean {

    public boolean isExisted; //账号是否存在，默认:-false
    public boolean isDisabled; //用户服务是否过期、无效、删除的；默认:-false
    public boolean isFrozen; //账号是否被冻结；默认:-false
    public boolean isMatched; //是否匹配所属公司与当前所选公司;默认:-false
    public String userCode;
    public String orgId;
    public String orgName;
}
