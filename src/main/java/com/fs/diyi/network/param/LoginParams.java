/*
 * Request parameter object that holds a username and password, both set only through the
 * constructor.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class LoginParams extends CommonParams {

    private String username;
    private String password;

    public LoginParams(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
