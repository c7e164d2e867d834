/*
 * Asks for a family member's plan data by member code, optionally narrowed by a scheme uuid.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetFamilyMemberPlanDataParams extends CommonParams {

    /**
     * 成员code
     */
    private String familyMemberCode;
    /**
     * 方案code  可以为空
     */
    private String schemeUuid;

    /**
     * schemeUuid may be passed as null and is stored as is.
     */
    public GetFamilyMemberPlanDataParams(String familyMemberCode, String schemeUuid) {
        this.familyMemberCode = familyMemberCode;
        this.schemeUuid = schemeUuid;
    }
}
