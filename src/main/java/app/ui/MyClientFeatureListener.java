/*
 * Shows or hides the title bar's right button on the my-client screen, based on cached button
 * permissions once they load.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.MyClientActivity;

import app.data2.PermissionCache;

/**
 * 我的客户管理权限
 */
public class MyClientFeatureListener implements PermissionCache.PermissionLoadListener {
    /**
     * 我的客户界面
     */
    private final MyClientActivity activity;

    public MyClientFeatureListener(MyClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // 判断是否有该按钮权限
        boolean has = PermissionCache.hasButtonPermission("1646718923957");
        // The button shows only when the fixed button permission id is held; a failed load always
        // hides it.
        activity.binding.titleBar.setRightVisibility(has ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        activity.binding.titleBar.setRightVisibility(View.GONE);
    }
}
