/*
 * Holds a single detailNo string given at construction; no other field is set here.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UpdateMessageReadStatusParams extends CommonParams {

    private String detailNo;

    public UpdateMessageReadStatusParams(String detailNo) {
        this.detailNo = detailNo;

    }
}
