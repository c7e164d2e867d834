/*
 * Shares one file on request. handle treats the string it receives as a file path, wraps that File
 * in a one-element list and passes it to AppUtils.shareFiles with the activity stored at
 * construction.
 */
package app.flutter.bridge;

import com.fs.diyi.ui.flutter.FlutterOriginActivity;

import app.ui2.StringCallback;
import app.util3.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class FileSaveCallback implements StringCallback {


    public final FlutterOriginActivity activity;

    public FileSaveCallback(FlutterOriginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String target) {
        File outputPdfFile = new File(target);
        ArrayList<File> list = new ArrayList<>();
        list.add(outputPdfFile);
        AppUtils.shareFiles(activity, list);
    }

}
