/*
 * Request parameters for a page of consult chat messages. The constructor copies all six values
 * unchanged into public fields, and the time bounds stay strings that are neither parsed nor
 * checked here.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.CommonParams;

public class GetConsultChatMsgParams extends CommonParams {

    public String id;
    public String saleId;
    public String userId;
    public String beginTime;
    public String endTime;
    public int pageSize;

    public GetConsultChatMsgParams(String id, String saleId, String userId,
                                   String beginTime, String endTime, int pageSize) {
        this.id = id;
        this.saleId = saleId;
        this.userId = userId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.pageSize = pageSize;
    }


}
