/*
 * Holds the product inputs (amount, birthday, periods, plan and pcId) for looking up additional
 * product information.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetAdditionalProductInfoParams extends CommonParams {

    private String basicInsuranceAmount;
    private String birthday;
    private String insuranceDuration;
    private String insurancePlan;
    private String paymentPeriod;
    private String pcId;
    private String sign;

    /**
     * The six Strings are stored by position, so call sites must keep the order amount, birthday,
     * insuranceDuration, insurancePlan, paymentPeriod, pcId, because swaps compile silently.
     */
    public GetAdditionalProductInfoParams(String basicInsuranceAmount, String birthday, String insuranceDuration, String insurancePlan, String paymentPeriod, String pcId) {
        this.basicInsuranceAmount = basicInsuranceAmount;
        this.birthday = birthday;
        this.insuranceDuration = insuranceDuration;
        this.insurancePlan = insurancePlan;
        this.paymentPeriod = paymentPeriod;
        this.pcId = pcId;
    }
}
