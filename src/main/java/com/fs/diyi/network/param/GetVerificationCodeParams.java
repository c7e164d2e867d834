/*
 * Wraps the mobile number a verification code is requested for, stored unchanged.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetVerificationCodeParams extends CommonParams {

    private String mobile;

    public GetVerificationCodeParams(String mobile) {
        this.mobile = mobile;
    }
}
