/*
 * Holds the same paged query as CustomizedAPIOrderListParams but without a status field, so no
 * status value is carried.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CustomizedAPIOrderListParamsAll extends CommonParams {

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

    private String empId;

    /**
     * pageNo mirrors currentPage; for example (id, 3, 10) sets both to 3.
     */
    public CustomizedAPIOrderListParamsAll(String empId, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.empId = empId;
    }
}
