/*
 * Builds a paged policy order query for a customer, filtered by a policy status code, with the
 * employee id read from app state.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class CustomerOrderParams extends CommonParams {

    public String fsUserId;
    public String userId;
    public String policyStatus;   // 保单生命周期（0:待交费 1:缴费中 2:有效 3:失效 4:退保 5:满期 6:出单中  7:重疾赔付）
    public String empId;
    public int currentPage;  // 当前页
    public int pageSize;    // 每页的数量

    /**
     * Stores the status as given; empId is not a parameter but is fetched from BaseApplication's
     * instance. Unlike most list params here, there is no pageNo copy, only currentPage.
     */
    public CustomerOrderParams(String fsUserId, String userId, String policyStatus, int currentPage, int pageSize) {
        this.fsUserId = fsUserId;
        this.userId = userId;
        this.policyStatus = policyStatus;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.empId = AppHelper.getEmpId(BaseApplication.getInstance());
    }
}
