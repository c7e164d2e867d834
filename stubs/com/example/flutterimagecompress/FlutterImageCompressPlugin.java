// Stand-in for the flutter_image_compress plugin's FlutterImageCompressPlugin (a pub package, not
// served by any Maven registry): only its debug-log switch, which app.util.AppUtils reads.
package com.example.flutterimagecompress;

public class FlutterImageCompressPlugin {
    /** Whether the image-compress helpers print their debug output; off unless set. */
    public static boolean showLog = false;
}
