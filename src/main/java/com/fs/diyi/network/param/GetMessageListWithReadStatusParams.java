/*
 * A paged message list query narrowed by a read flag.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetMessageListWithReadStatusParams extends CommonParams {

    /**
     * 每页数量
     */
    private int pageSize;
    /**
     * 当前页
     */
    private int currentPage;

    /**
     * 是否已读 0 未读 ，1已读
     */
    private int isRead;

    /**
     * isRead is stored unchecked, so values other than 0 and 1 are kept as given.
     */
    public GetMessageListWithReadStatusParams(int currentPage, int pageSize, int isRead) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.isRead = isRead;
    }
}
