/*
 * Pairs a scheme uuid with a new scheme name, both stored as given; nothing here checks for empty
 * or null names.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UpdateSchemeNameParams extends CommonParams {

    private String schemeUuid;
    private String schemeName;

    public UpdateSchemeNameParams(String schemeUuid, String schemeName) {
        this.schemeUuid = schemeUuid;
        this.schemeName = schemeName;
    }


}
