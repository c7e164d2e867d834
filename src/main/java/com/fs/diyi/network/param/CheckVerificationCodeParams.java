/*
 * Pairs a mobile number with the code to be checked against it; both are stored unchanged.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CheckVerificationCodeParams extends CommonParams {

    private String mobile;
    private String code;

    public CheckVerificationCodeParams(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
