/*
 * On receiving a family member list for a plan, opens a bottom popup for picking members and
 * pre-marks the members the plan already contains. The popup is created once and kept in
 * activity.holder, so later successes reuse it. It is shown only when it is not already showing. A
 * failure or an empty list dismisses loading and shows a toast without touching the popup.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.view.Gravity;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.Plan4FamilyData;
import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.lib_common.network.CommonCallback;

import app.data2.CollectionUtils;
import app.priveria.popup.FamilyMemberPopup;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class FamilyMembersCallback4 extends CommonCallback<FaimlyMembersListData> {
    public final PlanForFamilyActivity activity;

    public FamilyMembersCallback4(PlanForFamilyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(bizData, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(FaimlyMembersListData data) {
        LoadingDialog.dismissLoading();
        if (CollectionUtils.isEmpty(data)) {
            ToastUtils.showToast("暂无家庭成员，请添加后再次制作方案", Toast.LENGTH_SHORT);
            return;
        }
        if (activity.holder == null) {
            activity.holder = new FamilyMemberPopup(activity, 1, activity.getClassName());
        }
        // The listener is reassigned on every success, including when the popup is reused from an
        // earlier call.
        activity.holder.selectListener = new PlanFamilySelectListener(activity);
        List<Plan4FamilyData> plans = activity.adapter.plans;
        List<String> codes = new ArrayList<>();
        for (Plan4FamilyData plan : plans) {
            codes.add(plan.familyMemberCode);
        }
        // The LinkedHashSet drops duplicate member codes but keeps plan order, e.g. codes [A, B,
        // A] become [A, B].
        LinkedHashSet<String> set = new LinkedHashSet<>(codes);
        // The data is set before the selection pass below, which reads popup.adapter.getAllData().
        activity.holder.setFamilyData(data, activity.fsUserId, "", activity.schemeUuid);
        // 选中当前添加的成员
        FamilyMemberPopup popup = activity.holder;
        ArrayList<String> selectedCodes = new ArrayList<>(set);
        List<FamilyMembersInfoData> members = popup.adapter.getAllData();
        if (!CollectionUtils.isEmpty(selectedCodes) && !CollectionUtils.isEmpty(members)) {
            popup.selectedCodes = selectedCodes;
            for (String code : selectedCodes) {
                for (FamilyMembersInfoData member : members) {
                    if (member.familyMemberCode.equals(code)) {
                        // Status 2 marks a member as selected; every member whose code matches any
                        // plan code gets it.
                        member.selectedStatus = 2;
                    }
                }
            }
            popup.adapter.notifyDataSetChanged();
        }
        if (!activity.holder.isShowing()) {
            activity.holder.showAtLocation(activity.binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                    0, 0);
        }
    }
}
