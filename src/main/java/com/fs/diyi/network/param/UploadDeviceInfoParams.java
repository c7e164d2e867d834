/*
 * Collects device and app details on construction: employee id and app version from the running
 * application, the OS release from Build, plus an app list from the caller.
 */
package com.fs.diyi.network.param;

import android.os.Build;

import com.fs.lib_common.network.CommonParams;
import com.google.gson.JsonArray;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.AppUtils;

public class UploadDeviceInfoParams extends CommonParams {

    private String appType;
    private String appVersion;
    private String empId;
    private String systemVersion;
    private String phoneAppArray;

    public UploadDeviceInfoParams(JsonArray phoneAppArray) {
        empId = AppHelper.getEmpId(BaseApplication.getInstance());
        // appType is fixed to "1", the same value VersionCheckParams sets.
        appType = "1";
        appVersion = AppUtils.getVersionName(BaseApplication.getInstance());
        systemVersion = Build.VERSION.RELEASE;
        // The JsonArray becomes its JSON text, and a null array becomes an empty string rather
        // than null.
        this.phoneAppArray = phoneAppArray != null ? phoneAppArray.toString() : "";
    }
}
