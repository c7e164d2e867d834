/*
 * Response of a verification-code request: a success flag and a message.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class GetVerificationCodeResult implements CommonBean{
    public boolean result;
    public String message;
}
