/*
 * Holds one shared static sparse map from int keys to weak activity references, which never keep
 * an activity alive.
 */
package app.util3;

import android.app.Activity;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class ActivityStack {

    public static SparseArray<WeakReference<Activity>> activities = new SparseArray<>();

}
