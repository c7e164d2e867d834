/*
 * Collects app-level helpers: reading this package's version code and name, finding the current
 * process name, killing the app's processes, and sharing files through a chooser. Version lookups
 * treat a missing own package as impossible and turn it into an AssertionError. File sharing
 * converts each File to a FileProvider content URI and sends one or many with a read grant. For a
 * single file it picks a MIME type from FileDownloader.MIME_TYPES by extension.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import app.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * 获取App的版本号
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (NameNotFoundException e) {
            // The app's own package is installed while it runs, so this failure surfaces as an
            // AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * 获取App的版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 获取当前进程名（主进程或者子进程）
     */
    public static String getProcessName() {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running process for the caller's pid; if none matches, the method returns
        // the empty string it started with.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    /**
     * 清理后台进程
     */
    public static void killAppProcesses(Activity activity) {
        if (activity == null) {
            return;
        }

        int pid = android.os.Process.myPid();
        // 获取ActivityManager
        ActivityManager activityManager =
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Kills each listed process except the current one first, so the caller stays alive to
        // finish the loop before ending itself.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid != pid) {
                android.os.Process.killProcess(appProcess.pid);
            }
        }

        // 结束自身进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 分享一个或多个文件
     */
    public static void shareFiles(Context context, List<File> files) {
        // An empty list returns without sharing; the list itself must not be null, since size() is
        // called on it.
        if (context == null || files.size() < 1) {
            return;
        }

        List<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // The authority is the package name plus ".fileprovider", which must match a provider
            // declared for the app or getUriForFile throws IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        }

        boolean isMultiple = uris.size() > 1;
        Intent intent;
        String mimeType;

        if (isMultiple) {
            // 分享多个文件
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            // The cast holds because uris was created as an ArrayList above.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) uris);

        } else {
            // 分享单个文件
            intent = new Intent(Intent.ACTION_SEND);
            File file = files.get(0);
            String tag = FileDownloader.TAG;
            mimeType = "*/*";
            // 按扩展名查找 MIME 类型，未找到时为 */*
            String name = file.getName();
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex >= 0) {
                // The extension keeps its leading dot and is lowercased, so "Report.PDF" becomes
                // ".pdf"; keys in the table's first column must include the dot to match.
                String extension = name.substring(dotIndex, name.length()).toLowerCase();
                if (!extension.isEmpty()) {
                    for (int i = 0; i < FileDownloader.MIME_TYPES.length; i++) {
                        if (extension.equals(FileDownloader.MIME_TYPES[i][0])) {
                            mimeType = FileDownloader.MIME_TYPES[i][1];
                        }
                    }
                }
            }
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // Grants the receiving app read access to the content URIs, on API 24 and above only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(intent, "选择要分享的应用"));
    }

}
