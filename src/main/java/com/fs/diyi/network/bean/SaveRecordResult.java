/*
 * Holds the shareId returned after a record is saved.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class SaveRecordResult implements CommonBean {
    public String shareId;
}
