/*
 * Describes an available app update: its channel, numeric and named version, force flag as an int,
 * app type, change notes and download address.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class VersionUpdateInfo implements CommonBean {
    public String channel;
    public int appVersion;
    public String appVersionName;
    public int forceUpdate;// 强制更新
    public int appType;
    public String updatedDesc;// 更新内容描述
    public String downloadUrl;//下载地址
}
