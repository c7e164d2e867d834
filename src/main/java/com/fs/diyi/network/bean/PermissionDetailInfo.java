/*
 * One permission button with an id, code, name and a private isShow flag. isShow() is true only
 * for the raw value 1, so 0, 2 or a missing value all read as hidden.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class PermissionDetailInfo implements CommonBean {
    public int id;
    public String identificationCode;
    public String buttonName;
    private int isShow;

    public boolean isShow() {
        if(isShow == 1) {
            return true;
        } else {
            return false;
        }
    }


}
