/*
 * Holds int ids given as varargs; calling with no arguments yields an empty array, not null.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetDirectoryParams extends CommonParams {

    private int[] ids;

    public GetDirectoryParams(int... ids) {
        this.ids = ids;
    }
}
