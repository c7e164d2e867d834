/*
 * Holds the same paged query as CustomizedInfoListParams with no validity field, so no validity
 * value is carried.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CustomizedInfoListParamsAll extends CommonParams {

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
     * pageNo copies currentPage; empId comes from the caller here, not from AppHelper.
     */
    public CustomizedInfoListParamsAll(String empId, int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.empId = empId;
    }
}
