/*
 * Carries the same customer fields as AddCustomerParams plus fsUserId, which identifies the
 * existing record to edit.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class EditCustomerParams extends CommonParams {

    private String name;
    private String mobileNo;
    private String birthday;
    private String remark;
    private int gender;
    /**
     * 服务端标识 创建之时生成
     */
    private String fsUserId;

    /**
     * fsUserId is the last argument. Every value is stored unchanged, so fields the caller did not
     * mean to change still hold whatever was passed.
     */
    public EditCustomerParams(String name, String mobileNo, String birthday,
                              String remark, int gender, String fsUserId) {
        this.name = name;
        this.mobileNo = mobileNo;
        this.birthday = birthday;
        this.remark = remark;
        this.gender = gender;
        this.fsUserId = fsUserId;
    }
}
