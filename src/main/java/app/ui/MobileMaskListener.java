package app.ui;

import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.ui.ClueInfoDetailActivity;

import app.data2.PermissionCache;

/**
 * 线索管理权限
 */
public class MobileMaskListener implements PermissionCache.PermissionLoadListener {
    /**
     * 线索详情页面
     */
    private final ClueInfoDetailActivity activity;
    /**
     * 线索详情数据
     */
    private final ClueInfoDetailMemberData data;

    public MobileMaskListener(ClueInfoDetailActivity activity, ClueInfoDetailMemberData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onSuccess() {
        // Success and error set the same getMobile(true) value, so the number shown does not
        // depend on the permission load.
        activity.familyBinding.labelSeven.setText(data.getMobile(true));
    }

    @Override
    public void onError(int errorCode, String errorMessage, String msg) {
        activity.familyBinding.labelSeven.setText(data.getMobile(true));
    }
}
