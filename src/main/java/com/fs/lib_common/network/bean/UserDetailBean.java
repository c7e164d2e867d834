/*
 * Data bean carrying only a user's mobile number.
 */
package com.fs.lib_common.network.bean;

public class UserDetailBean implements CommonBean{

    public String mobileNo;
}
