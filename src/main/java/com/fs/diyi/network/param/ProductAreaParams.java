/*
 * Wraps one array of pcId strings, kept by reference as given.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class ProductAreaParams extends CommonParams {

    public ProductAreaParams(String[] pcIdList) {
        this.pcIdList = pcIdList;
    }

    private String[] pcIdList;

}
