/*
 * Broker login result: a sub token and the available tenants.
 */
package com.fs.lib_common.network.bean;

import java.util.List;

public class ExternalBrokerLoginBean implements CommonBean {
    public List<TenantBean> tenantList;
    public String subToken;
}
