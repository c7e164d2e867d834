/*
 * Request parameter object for a password change, carrying the old password, the new one and its
 * repetition exactly as passed to the constructor.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class ModifyPwdParams extends CommonParams {

    private String oldPassword;
    private String newPassword;
    private String newPasswordAgain;

    public ModifyPwdParams(String oldPassword, String newPassword, String newPasswordAgain) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordAgain = newPasswordAgain;
    }
}
