/*
 * Identifies an order for a rate lookup by order type, policy number and order number.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetOrderRateParams extends CommonParams{

    private String orderType;
    private String policyNumber;
    private String orderNo;

    /**
     * All three are Strings taken in field order, so call sites must keep that order.
     */
    public GetOrderRateParams(String orderType, String policyNumber, String orderNo) {
        this.orderType = orderType;
        this.policyNumber = policyNumber;
        this.orderNo = orderNo;
    }
}
