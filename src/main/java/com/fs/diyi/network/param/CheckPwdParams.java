/*
 * Carries a new password, its confirmation, and the user's org, user code, company and phone for a
 * password request; the phone is optional.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CheckPwdParams extends CommonParams {

    private String newPassword;
    private String confirmPassword;
    private String orgId;
    private String userCode;
    private String companyId;
    private String phone;

    /**
     * This deprecated form leaves phone null, so an object built this way carries no phone value.
     */
    @Deprecated
    public CheckPwdParams(String newPassword, String confirmPassword,
                          String orgId, String userCode, String companyId) {
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.orgId = orgId;
        this.userCode = userCode;
        this.companyId = companyId;
    }

    /**
     * Here phone is the third argument, before orgId. Because every parameter is a String,
     * misplaced arguments are not caught at compile time. Nothing in this class compares
     * newPassword with confirmPassword.
     */
    public CheckPwdParams(String newPassword, String confirmPassword, String phone,
                          String orgId, String userCode, String companyId) {
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.phone = phone;
        this.orgId = orgId;
        this.userCode = userCode;
        this.companyId = companyId;
    }
}
