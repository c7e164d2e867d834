/*
 * Defines the callbacks the client detail request handlers call on the screen, one for each
 * request kind. Each callback carries a success flag, and most also carry the decoded result,
 * which the shown handlers set to null on failure.
 */
package app.core.main.presenter;

import com.fs.diyi.network.bean.ClientCustomizedInfoListData;
import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.ClientFollowUpRecordListData;
import com.fs.diyi.network.bean.ClientPlanListData;
import com.fs.diyi.network.bean.CustomerOrderListData;
import com.fs.diyi.network.bean.FaimlyMembersListData;

/**
 * The client detail screen as its presenter sees it: every request result is handed back here.
 */
public interface LoadMoreListener {
    /**
     * Receives the id that FsUserIdCallback found, or null when the lookup failed.
     */
    void onFsUserIdResolved(boolean isSuccess, String data);

    void onClientDetailLoaded(boolean isSuccess, ClientDetailInfo data);

    void onFollowUpLoaded(boolean isSuccess, ClientFollowUpRecordListData data);

    void onCustomizedInfoLoaded(boolean isSuccess, ClientCustomizedInfoListData data);

    void onPlanListLoaded(boolean isSuccess, ClientPlanListData data);

    void onOrderListLoaded(boolean isSuccess, CustomerOrderListData data);

    void onFamilyMembersLoaded(boolean isSuccess, FaimlyMembersListData data);

    /**
     * Carries only the flag; PermissionsCallback drops the failure code and message.
     */
    void onPermissionsChecked(boolean isSuccess);
}
