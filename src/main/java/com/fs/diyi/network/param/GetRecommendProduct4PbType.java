/*
 * Requests recommended products for one family member and an insurance type; both fields are
 * public and set once by the constructor.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetRecommendProduct4PbType extends CommonParams {

    /**
     * 成员code
     */
    public String familyMemberCode;
    /**
     * 保险种类
     */
    public String pbType;

    public GetRecommendProduct4PbType(String familyMemberCode, String pbType) {
        this.familyMemberCode = familyMemberCode;
        this.pbType = pbType;
    }
}
