/*
 * A paged list query for an employee, filtered by a validity flag.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CustomizedInfoListParams extends CommonParams {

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
     * 0 无效线索
     */
    private boolean isValid;

    private String empId;

    /**
     * isValid is a primitive boolean, so it always holds true or false and is never absent. pageNo
     * mirrors currentPage.
     */
    public CustomizedInfoListParams(String empId, boolean isValid, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.empId = empId;
        this.isValid = isValid;
    }
}
