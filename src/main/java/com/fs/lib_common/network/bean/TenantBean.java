/*
 * Plain data bean for one tenant entry: company, employee, sub-token, post type, check flag.
 */
package com.fs.lib_common.network.bean;

public class TenantBean implements CommonBean {
    public String companyId;
    public String companyName;
    public String empId;
    public String subToken;
    public int    postType;
    public String onlineType;
    public boolean isCheck;
}
