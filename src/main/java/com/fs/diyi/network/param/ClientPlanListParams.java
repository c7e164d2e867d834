/*
 * Builds a paged plan list query for one customer by fsUserId, taking the employee id from app
 * state.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class ClientPlanListParams extends CommonParams {

    /**
     * 每页数量
     */
    private int pageSize;
    /**
     * 当前页
     */
    private int currentPage;
    /**
     * 页码
     */
    private int pageNo;

    /**
     * 代表已服务的客户
     */
    private int type;

    private String fsUserId;

    private String empId;

    /**
     * pageNo equals currentPage and type is 1. empId comes from AppHelper at construction time,
     * not from the caller.
     */
    public ClientPlanListParams(String fsUserId, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.type = 1;
        this.fsUserId = fsUserId;
        this.empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }
}
