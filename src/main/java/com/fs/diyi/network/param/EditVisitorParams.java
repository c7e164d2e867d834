package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class EditVisitorParams extends CommonParams {

    private String name;
    private String birthday;
    private String remark;
    private int gender;
    /**
     * 服务端标识 创建之时生成
     */
    private String userId;

    /**
     * Unlike EditCustomerParams there is no mobileNo, and the record is keyed by userId.
     */
    public EditVisitorParams(String name, String birthday, String remark, int gender, String userId) {
        this.name = name;
        this.birthday = birthday;
        this.remark = remark;
        this.gender = gender;
        this.userId = userId;
    }
}
