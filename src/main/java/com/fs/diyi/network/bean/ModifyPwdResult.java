/*
 * An empty response type for a password change, with no fields.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ModifyPwdResult implements CommonBean {
}
