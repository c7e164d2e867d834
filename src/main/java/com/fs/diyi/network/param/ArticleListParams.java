/*
 * Builds a paged article search in which the page number is stored twice, and the component type
 * and tag name are fixed by the constructor.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class ArticleListParams extends CommonParams {

    /**
     * 组件类型，文章1; 版式2
     */
    private int type;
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
     * 文章title搜索
     */
    private String conTitle;

    private String tagName;

    /**
     * Both currentPage and pageNo get the same value; for example (2, 20, "x") yields page 2 in
     * each, pageSize 20, type 1 and the fixed tag name.
     */
    public ArticleListParams(int currentPage, int pageSize, String conTitle) {
        this.conTitle = conTitle;
        this.currentPage = currentPage;
        this.pageNo = currentPage;
        this.pageSize = pageSize;
        this.type = 1;
        this.tagName = "公众号文章";
    }
}
