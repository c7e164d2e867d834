/*
 * Calls the mine fragment's adjustLayout after a permission load finishes, the same way on success
 * and on failure.
 */
package app.ui;

import app.data2.PermissionCache;

public class ResultRefreshListener implements PermissionCache.PermissionLoadListener {
    public final MineFragment activity;

    public ResultRefreshListener(MineFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String msg, String bizData) {
        activity.adjustLayout();
    }

    @Override
    public void onSuccess() {
        activity.adjustLayout();
    }
}
