/*
 * A paged message list query with only currentPage and pageSize; unlike the list params that carry
 * pageNo, it keeps no page number copy.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetMessageListParams extends CommonParams {

    /**
     * 每页数量
     */
    private int pageSize;
    /**
     * 当前页
     */
    private int currentPage;

    public GetMessageListParams(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
