/*
 * A permission module with its parent code, page URL, buttons and an isShow flag. isShow() is true
 * only when the raw value is exactly 1, so a missing value reads as hidden.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class PermissionInfo implements CommonBean {
    public int id;
    public String code;
    public String parentCode;
    public String moduleName;
    public String pageUrl;
    private int isShow;
    public List<PermissionDetailInfo> buttonList;

    public boolean isShow() {
        if(isShow == 1) {
            return true;
        } else {
            return false;
        }
    }
}
