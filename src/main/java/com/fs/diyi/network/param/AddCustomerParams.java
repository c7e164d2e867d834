/*
 * Carries the fields for adding a customer; all are set once in the constructor and held in
 * private fields that have no accessors here.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class AddCustomerParams extends CommonParams {

    private String name;
    private String mobileNo;
    private String birthday;
    private String remark;
    private int gender;

    /**
     * Stores each value as given, without checks; gender is a plain int whose codes are chosen by
     * the caller.
     */
    public AddCustomerParams(String name, String mobileNo, String birthday, String remark, int gender) {
        this.name = name;
        this.mobileNo = mobileNo;
        this.birthday = birthday;
        this.remark = remark;
        this.gender = gender;
    }
}
