/*
 * Code login result: token, scope, all tenants and the recently used tenant.
 */
package com.fs.lib_common.network.bean;

import java.util.List;

public class CodeLoginBean implements CommonBean {
    public String token;
    public String scope;

    public List<TenantBean> tenantList;
    public TenantBean recentUseTenant;
}
