/*
 * Follow-up record payload: five public string fields set from the constructor plus a private
 * adviserEmpId looked up from the application.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import app.base.AppHelper;
import app.base.BaseApplication;

public class SaveFollowUpRecordParams extends CommonParams {

    public String nextPlanningTime;
    public String content;
    public String followType;
    public String userId;
    public String fsUserId;

    public SaveFollowUpRecordParams(String userId, String uuid, String content, String followType, String nextPlanningTime) {
        this.content = content;
        this.followType = followType;
        // The uuid argument is stored as fsUserId, not under its own name.
        this.fsUserId = uuid;
        this.nextPlanningTime = nextPlanningTime;
        this.userId = userId;
    }

    /**
     * This initialiser runs before the constructor body, so the lookup happens on every
     * construction.
     */
    private String adviserEmpId = AppHelper.getEmpId(BaseApplication.getInstance());
}
