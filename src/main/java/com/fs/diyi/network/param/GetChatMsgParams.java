/*
 * Holds chat query filters fixed by the constructor, plus per-page cursor values set later through
 * setRequestParams.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetChatMsgParams extends CommonParams {

    public String empId;
    public String chatBeginTime;
    public String chatEndTime;
    public String userId;
    public String memberUserId;
    public String chatChannel;
    public String lastId;
    public int pageSize;
    public int currentPage;

    /**
     * Does not set lastId or currentPage; they stay null and 0 until setRequestParams runs.
     */
    public GetChatMsgParams(String chatChannel, String chatBeginTime, String chatEndTime, String empId, String memberUserId, String userId, int pageSize) {
        this.chatChannel = chatChannel;
        this.chatBeginTime = chatBeginTime;
        this.chatEndTime = chatEndTime;
        this.empId = empId;
        this.memberUserId = memberUserId;
        this.userId = userId;
        this.pageSize = pageSize;
    }

    /**
     * Call this before each page fetch to move the cursor. The same instance can be reused, and
     * each call overwrites the previous lastId and page.
     */
    public void setRequestParams(String lastId, int currentPage) {
        this.lastId = lastId;
        this.currentPage = currentPage;
    }
}
