/*
 * Holds a device id from the caller and a fixed systemType.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UpdatePushInfoParams extends CommonParams {


    private String deviceId;
    private String systemType;

    public UpdatePushInfoParams(String deviceId) {
        this.deviceId = deviceId;
        // Hard-coded rather than read from the device, so every instance carries "1".
        this.systemType = "1";//1安卓
    }
}
