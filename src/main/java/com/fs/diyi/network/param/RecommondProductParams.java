/*
 * Holds only the current employee id, read from the application instance on construction; it takes
 * no caller input.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class RecommondProductParams extends CommonParams {
    public RecommondProductParams() {
        empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }

    private String empId;//员工ID
}
