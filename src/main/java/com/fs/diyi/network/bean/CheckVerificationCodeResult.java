/*
 * Result of checking a verification code, with a message to show.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class CheckVerificationCodeResult implements CommonBean {

    public boolean result; //验证结果
    public String message; //提示信息
}
