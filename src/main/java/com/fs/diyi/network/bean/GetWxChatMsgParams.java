/*
 * Request parameters for a page of Wx chat messages. The constructor copies the employee, member
 * and user ids, a start and end window kept as strings, and the page number and page size into
 * fields without checking them.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.CommonParams;

public class GetWxChatMsgParams extends CommonParams {

    public String empId;
    public String memberUserId;
    public String userId;
    public String start;
    public String end;
    public int currentPage;
    public int pageSize;

    public GetWxChatMsgParams(String empId, String memberUserId, String userId, String start, String end, int currentPage, int pageSize) {

        this.empId = empId;
        this.memberUserId = memberUserId;
        this.userId = userId;
        this.start = start;
        this.end = end;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
