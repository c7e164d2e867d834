/*
 * Three flags returned by a password change request, all false unless the response sets them.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class CheckPwdResult implements CommonBean {

    public boolean isUpdateSuccess; //修改密码是否成功
    public boolean isDirect; //默认:-false
    public boolean isConsistentPassword; //新密码与旧密码是否一致
}
