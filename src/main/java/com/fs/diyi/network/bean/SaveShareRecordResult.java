/*
 * Holds the shareRecordId returned after a share record is saved.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class SaveShareRecordResult implements CommonBean {
    public String shareRecordId;
}
