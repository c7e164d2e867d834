/*
 * Holds four strings, orderType, policyNumber, isOrder and orderNo, copied unchanged from the
 * constructor; isOrder is kept as text, not a boolean.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class OperatorLinkParams extends CommonParams {

    private String orderType;
    private String policyNumber;
    private String isOrder;
    private String orderNo;

    public OperatorLinkParams(String orderType, String policyNumber, String isOrder, String orderNo) {
        this.orderType = orderType;
        this.policyNumber = policyNumber;
        this.isOrder = isOrder;
        this.orderNo = orderNo;
    }
}
