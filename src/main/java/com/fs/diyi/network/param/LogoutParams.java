/*
 * Wraps a single token string for a logout request.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class LogoutParams extends CommonParams {

    private String token;

    public LogoutParams(String token) {
        this.token = token;
    }
}
