/*
 * Holds a channel from the caller and a fixed appType of "1", the same value
 * UploadDeviceInfoParams sets.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class VersionCheckParams extends CommonParams {

    private String appType;
    private String channel;

    public VersionCheckParams(String channel) {
        this.appType = "1";
        this.channel = channel;
    }
}
