/*
 * Tracks activities through static weak references, so holding them here never keeps a finished
 * activity in memory; each getter returns null when nothing was stored or the activity has been
 * collected.
 */
package app.util3;

import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class ActivityHolder {

    // 在顶部的Activity
    public static WeakReference<AppCompatActivity> topActivity = null;
    public static SparseArray<WeakReference<AppCompatActivity>> activitiesByClass = new SparseArray<>();

    public static AppCompatActivity getActivity(Class clazz) {
        // Entries are keyed by the Class object's hashCode, so lookups must pass the same Class
        // that was used when storing.
        WeakReference<AppCompatActivity> weakReference = activitiesByClass.get(clazz.hashCode());
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public static AppCompatActivity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public static void setTopActivity(AppCompatActivity activity) {
        // Setting the same live activity again keeps the existing reference instead of wrapping it
        // again.
        if (topActivity != null && topActivity.get() == activity) {
            return;
        }
        topActivity = new WeakReference<>(activity);
    }

}
