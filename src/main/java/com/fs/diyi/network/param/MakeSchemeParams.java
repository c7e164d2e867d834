/*
 * Carries the inputs for a scheme request: an array of family member codes plus three string ids,
 * all set once in the constructor and never read back here.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class MakeSchemeParams extends CommonParams {

    private String[] familyMemberCodeList;
    private String fsUserId;
    private String userId;
    private String schemeUuid;

    public MakeSchemeParams(String[] familyMemberCodeList, String fsUserId, String userId, String schemeUuid) {
        // The array is kept by reference, so later edits by the caller show through.
        this.familyMemberCodeList = familyMemberCodeList;
        this.fsUserId = fsUserId;
        this.userId = userId;
        this.schemeUuid = schemeUuid;
    }
}
