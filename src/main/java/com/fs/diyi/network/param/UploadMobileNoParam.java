/*
 * Pairs an employee id with a mobile number, both from the caller rather than from the application
 * lookup.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UploadMobileNoParam extends CommonParams {

    public UploadMobileNoParam(String empId, String mobile) {
        this.empId = empId;
        this.mobile = mobile;
    }

    private String empId;
    private String mobile;
}
