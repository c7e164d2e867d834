/*
 * Pairs an insurance type with the current employee id for a recent-products request.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class GetRecentAddProductParams extends CommonParams {

    public String pbType;
    public String empId;

    /**
     * empId is read from BaseApplication's instance at construction.
     */
    public GetRecentAddProductParams(String pbType){
        this.pbType = pbType;
        this.empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }
}
