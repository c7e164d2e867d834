/*
 * Page of client plans with a public total; the list is never assigned here, so getData may return
 * null.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ClientPlanListData implements CommonBean {
    public int total;
    private ArrayList<ClientPlanData> list;

    public ArrayList<ClientPlanData> getData() {
        return list;
    }
}
