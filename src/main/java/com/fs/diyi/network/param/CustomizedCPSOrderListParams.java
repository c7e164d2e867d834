/*
 * Builds a paged order list query for an employee with a boolean pay-status filter.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CustomizedCPSOrderListParams extends CommonParams {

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
     * 缴费状态
     */
    private boolean payStatus;

    private String empId;

    /**
     * A primitive boolean cannot be absent, so this type always carries a pay-status value, which
     * the All variant omits. pageNo mirrors currentPage.
     */
    public CustomizedCPSOrderListParams(String empId, boolean payStatus, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.empId = empId;
        this.payStatus = payStatus;
    }
}
