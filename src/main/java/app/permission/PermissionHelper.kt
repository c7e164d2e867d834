/*
 * Splits the requested permission names into PermissionX's special and normal sets, then wraps
 * them in a PermissionX request builder for the stored activity. The split depends on the device's
 * API level and the app's targetSdkVersion, and these only matter for background location.
 */
package app.permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder as PermissionRequest

class PermissionHelper(activity: FragmentActivity) {
    var activity: FragmentActivity?

    init {
        this.activity = activity
    }

    /**
     * 开始权限请求
     *
     * @param permissions 权限列表
     */
    fun request(vararg permissions: String): PermissionRequest {
        val permissionsList: List<String> = listOf(*permissions)
        // Linked sets drop duplicate names while keeping the caller's order.
        val normalTmp: MutableSet<String> = LinkedHashSet<String>()
        val specialTmp: MutableSet<String> = LinkedHashSet<String>()
        var targetSdkVersion = 0
        val sdkInt = Build.VERSION.SDK_INT
        val activity = this.activity
        if (activity != null) {
            targetSdkVersion = activity.applicationInfo.targetSdkVersion
        } else {
            targetSdkVersion = (null as Fragment?)!!.requireContext().applicationInfo.targetSdkVersion
        }
        val it = permissionsList.iterator()
        while (it.hasNext()) {
            val permission = it.next()
            //剥离出特殊权限和普通权限
            if (allSpecialPermissions.contains(permission)) {
                specialTmp.add(permission)
            } else {
                normalTmp.add(permission)
            }
        }
        // On a device running API 30 with targetSdkVersion 29, background location moves to the
        // normal set; on API 31 it stays special.
        if (specialTmp.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == Build.VERSION_CODES.Q ||
                    (sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R))
        ) {
            // Android 10，或 Android 11 且 targetSdkVersion < 30 时，后台定位权限作为普通权限申请
            specialTmp.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
            normalTmp.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        // Both sets go to PermissionX's builder with the stored activity and no fragment.
        return PermissionRequest(this.activity, null, normalTmp, specialTmp)
    }
}
