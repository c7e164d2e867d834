package app.util3;

import android.util.SparseArray;

import e.b.c.m_2;

import java.lang.ref.WeakReference;

public class ActivityHolder {

    // 在顶部的Activity
    public static WeakReference<m_2> topActivity = null;
    public static SparseArray<WeakReference<m_2>> activitiesByClass = new SparseArray<>();

    public static m_2 getActivity(Class clazz) {
        WeakReference<m_2> weakReference = activitiesByClass.get(clazz.hashCode());
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public static m_2 getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public static void setTopActivity(m_2 activity) {
        if (topActivity != null && topActivity.get() == activity) {
            return;
        }
        topActivity = new WeakReference<>(activity);
    }

}
