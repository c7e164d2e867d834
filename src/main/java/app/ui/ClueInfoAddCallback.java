/*
 * Handles the reply to adding a family member's clue info. Both outcomes dismiss the loading
 * dialog and show a toast. On success it also closes the add dialog and, when detail data is
 * loaded, records the new relation and binds the added member on the detail screen.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import java.util.ArrayList;

import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.data2.CollectionUtils;

/**
 * 新增该关系下的信息回调
 */
public class ClueInfoAddCallback extends CommonCallback {
    /**
     * 线索详情
     */
    private final ClueInfoDetailActivity activity;
    /**
     * 线索详情数据
     */
    private final ClueInfoDetailMemberData data;


    public ClueInfoAddCallback(ClueInfoDetailActivity activity, Context context, ClueInfoDetailMemberData data) {
        super(context);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        // On failure the add dialog is left open; only the toast and the loading dialog change.
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onSuccess(Object object) {
        String result = (String) object;
        if (activity.addMemberDialog != null) {
            activity.addMemberDialog.dismiss();
        }
        LoadingDialog.dismissLoading();
        ToastUtils.showToast("新增成功", Toast.LENGTH_SHORT);
        // Without loaded detail data the success toast still shows, but nothing is recorded or
        // bound.
        if (activity.detailData == null) {
            return;
        }
        // A relation list that already holds this relation skips the add, so each
        // relation is added at most once.
        if (activity.detailData.familyMemberList == null) {
            // A null relation list is created on demand so the contains check below can run on it.
            activity.detailData.familyMemberList = new ArrayList<>();
        }
        if (activity.detailData.familyMemberList.contains(data.familyMemberRelation)) {
            return;
        }

        // The relation is recorded before binding, and bindMember receives the same data the add
        // request was built from.
        activity.detailData.familyMemberList.add(data.familyMemberRelation);
        activity.bindMember(data);
    }
}
