/*
 * Builds a paged order list query for an employee, filtered by a processing status.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CustomizedAPIOrderListParams extends CommonParams {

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
     * 处理状态：1 未处理 2已处理
     */
    private int status;

    private String empId;

    /**
     * pageNo is set equal to currentPage. status is stored unchecked, so values other than 1 and 2
     * are kept as given.
     */
    public CustomizedAPIOrderListParams(String empId, int status, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.empId = empId;
        this.status = status;
    }
}
