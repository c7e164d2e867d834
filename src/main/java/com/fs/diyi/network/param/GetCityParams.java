/*
 * Holds an array of province ids; the array is kept by reference, not copied.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetCityParams extends CommonParams {

    private String[] provinceIds;

    public GetCityParams(String[] provinceIds) {
        this.provinceIds = provinceIds;
    }
}
