/*
 * Filter option for these chats: employee, user, member and external user ids, plus the member
 * name.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ChatWxFilterEmp implements CommonBean {

    public String empId;
    public String userId;
    public String memberName;
    public String memberUserId;
    public String externalUserId;
}
