/*
 * Wraps one scheme id, stored under the field name schemeUuid rather than schemeId.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UpdateShareParams extends CommonParams {

    private String schemeUuid;

    public UpdateShareParams(String schemeId) {
        this.schemeUuid = schemeId;
    }
}
