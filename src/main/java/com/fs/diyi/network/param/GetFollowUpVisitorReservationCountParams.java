/*
 * Queries a reservation count for one planning day for the current employee.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class GetFollowUpVisitorReservationCountParams extends CommonParams {

    /**
     * 员工标识ID
     */
    public String empId;

    /**
     * 计划的执行日期
     */
    public String planningDay;

    /**
     * empId comes from BaseApplication's instance at construction, so only planningDay is chosen
     * by the caller.
     */
    public GetFollowUpVisitorReservationCountParams(String planningDay) {
        this.empId =  AppHelper.getEmpId(BaseApplication.getInstance());
        this.planningDay = planningDay;
    }
}
