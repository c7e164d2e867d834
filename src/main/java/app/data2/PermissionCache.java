/*
 * Keeps the permission list fetched from the server in a static field and answers lookups on it.
 * loadPermissions replaces the list only on a non-empty response. getLichenUserId and
 * hasButtonPermission search the list for entries with code "LICHEN-USER" and return "" or false
 * until data is present.
 */
package app.data2;

import app.base.BaseApplication;
import app.network.api.InsuranceRepository;
import com.fs.diyi.network.bean.PermissionDetailInfo;
import com.fs.diyi.network.bean.PermissionInfo;
import com.fs.diyi.network.bean.PermissionListData;
import com.fs.lib_common.network.CommonCallback;

import java.util.List;

public class PermissionCache {

    /**
     * Starts empty. Only a non-empty load replaces it, so a failed or empty response keeps the
     * previous list.
     */
    public static PermissionListData permissions = new PermissionListData();

    public static boolean isPermissionEmpty() {
        return permissions.size() < 1;
    }

    /**
     * Returns the id of the first LICHEN-USER entry as text, or "" when there is none.
     */
    public static String getLichenUserId() {
        if (CollectionUtils.isEmpty(permissions)) {
            return "";
        }
        String id = "";
        for (int i = 0; i < permissions.size(); i++) {
            PermissionInfo permissionInfo = permissions.get(i);
            if (permissionInfo.code.equals("LICHEN-USER")) {
                id = permissionInfo.id + "";
                break;
            }
        }
        return id;
    }

    /**
     * Every LICHEN-USER entry is searched in order. The first button whose identificationCode
     * equals buttonCode decides the result through isShow(); a code that is found nowhere gives
     * false.
     */
    public static boolean hasButtonPermission(String buttonCode) {
        if (CollectionUtils.isEmpty(permissions)) {
            return false;
        }

        // 定位LICHEN-USER权限
        for (int i = 0; i < permissions.size(); i++) {
            PermissionInfo permissionInfo = permissions.get(i);
            if (permissionInfo.code.equals("LICHEN-USER")) {
                // 在列表中找到按钮的“识别码”，并获取是否显示
                List<PermissionDetailInfo> list = permissionInfo.buttonList;
                if (CollectionUtils.isEmpty(list)) {
                    // An entry with no buttons moves the search on to the next entry instead of
                    // ending it.
                    continue;
                }

                for (int j = 0; j < list.size(); j++) {
                    PermissionDetailInfo detailInfo = list.get(j);

                    if (detailInfo.identificationCode.equals(buttonCode)) {
                        return detailInfo.isShow();
                    }
                }
            }
        }

        // 否则为false
        return false;
    }

    public interface PermissionLoadListener {

        void onSuccess();

        void onFailure(int code, String message, String exception);
    }

    public static void loadPermissions(PermissionLoadListener listener) {
        InsuranceRepository repository = InsuranceRepository.getInstance();
        CommonCallback callback = new CommonCallback(BaseApplication.getInstance()) {
            @Override
            public void onFailure(int errorCode, String msg, String exception) {
                if (listener != null) {
                    listener.onFailure(errorCode, msg, exception);
                }
            }

            @Override
            public void onSuccess(Object data) {
                PermissionListData result = (PermissionListData) data;
                if (CollectionUtils.isEmpty(result)) {
                    // An empty response neither replaces the list nor calls the listener.
                    return;
                }

                permissions = result;

                if (listener != null) {
                    listener.onSuccess();
                }
            }
        };

        repository.getPublicApi().getPermissionList().enqueue(callback);
    }
}
