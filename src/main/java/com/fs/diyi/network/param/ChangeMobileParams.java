/*
 * Pairs a new mobile number with a code for a mobile-change request; both are set once and not
 * checked.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class ChangeMobileParams extends CommonParams {

    private String mobileNo;
    private String code;

    public ChangeMobileParams(String mobileNo, String code) {
        this.mobileNo = mobileNo;
        this.code = code;
    }
}
