/*
 * Holds a name, user code, phone and company id for an account check.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CheckAccountParams extends CommonParams {

    private String name;
    private String phone;
    private String userCode;
    private String companyId;

    /**
     * The argument order is name, userCode, phone, companyId, which differs from the field order;
     * swapping userCode and phone at a call site still compiles.
     */
    public CheckAccountParams(String name, String userCode, String phone, String companyId) {
        this.name = name;
        this.phone = phone;
        this.userCode = userCode;
        this.companyId = companyId;
    }
}
