/*
 * Holds an image reference and its file type.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class UploadImageParam extends CommonParams {
    public UploadImageParam(String imageUrl) {
        this.file = imageUrl;
        // fileType is always "jpeg" whatever the file; fileNanme is never assigned here and stays
        // null.
        this.fileType = "jpeg";
    }

    private String file;
    private String fileType;
    private String fileNanme;
}
