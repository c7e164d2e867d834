/*
 * Paged plan history: the total count plus this page's plans.
 */
package com.fs.lib_common.network.bean;

import java.util.List;

public class HistoryProductPlanListBean implements CommonBean {

    public int total;
    public List<HistoryProductPlanBean> list;
}
