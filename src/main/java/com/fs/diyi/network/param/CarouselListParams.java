/*
 * Wraps one classify value for a carousel list query.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CarouselListParams extends CommonParams {

    private String classify;

    /**
     * The argument named type is stored as classify.
     */
    public CarouselListParams(String type) {
        this.classify = type;
    }
}
