/*
 * Mutable holder for one checked flag, set by the constructor.
 */
package com.fs.lib_common.network.bean;

public class CheckBean {

    public boolean isCheck;

    public CheckBean(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
