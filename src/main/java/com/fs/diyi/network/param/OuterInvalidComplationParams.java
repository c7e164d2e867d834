/*
 * Paging holder whose constructor writes one page number into two fields.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class OuterInvalidComplationParams extends CommonParams {
    public OuterInvalidComplationParams(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        // pageNo mirrors currentPage, so page 3 gives currentPage=3 and pageNo=3.
        this.pageNo = currentPage;
        this.pageSize = pageSize;
    }

    private int currentPage;
    private int pageNo;
    private int pageSize;
}
