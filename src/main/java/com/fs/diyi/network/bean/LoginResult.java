/*
 * Login response with a success flag, token, employee id and account details. isOuter is true only
 * when onlineType is exactly "3"; null or any other value gives false.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class LoginResult implements CommonBean {
    public boolean loginSuccesss;
    public String token;
    public String empId;
    public boolean safePasswordOrNot;
    public String companyName;
    public String onlineType;

    public boolean isOuter() {
        if("3".equals(onlineType)) {
            return true;
        } else {
            return false;
        }
    }
}
