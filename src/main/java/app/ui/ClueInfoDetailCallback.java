/*
 * Fills the clue detail screen from the detail reply. On success it stores the data on the
 * activity and puts a record built from the reply's top-level fields at the front of the info
 * list. It then rebuilds the tabs, one per entry, swaps in the family or members layout according
 * to the activity's state, and binds the entry at that index. A null reply posts a close message
 * and finishes the activity instead.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClueInfoDetailData;
import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.lib_common.network.CommonCallback;
import com.google.android.material.tabs.TabLayout;

import app.base.AppHelper;
import app.eventbus.RxBus;
import app.ui2.ValueHolder;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 线索详情接口回调
 */
public class ClueInfoDetailCallback extends CommonCallback {
    /**
     * 线索详情
     */
    private final ClueInfoDetailActivity activity;

    public ClueInfoDetailCallback(ClueInfoDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        ClueInfoDetailData result = (ClueInfoDetailData) object;

        LoadingDialog.dismissLoading();
        if (result == null) {
            // 关闭当前线索详情页面
            String msg = "无法查看线索，请刷新页面后再次尝试";
            AppHelper.postEvent(R.id.event_receive_close_toast, msg);
            // RxBus listeners get the same text wrapped with the key 111.
            RxBus.getInstance().subject.onNext(new ValueHolder<>(111, msg));
            activity.finish();
            return;
        }
        activity.detailData = result;
        activity.orderNumber = result.orderNumber;
        activity.time = result.createdTimeStr;

        // The record is built from the reply's top-level fields, so index 0 holds the reply's own
        // mobile, budget and interview details.
        ClueInfoDetailMemberData data = new ClueInfoDetailMemberData(
                result.mobile, result.budget, result.appointmentTime,
                result.interviewFactor, result.interviewTrait, result.interviewProblem,
                result.advisoryContent, result.remark);

        // 表示我自己的信息
        activity.detailData.clueInfoList.add(0, data);
        // The count includes the inserted record; for example, that record plus four members gives
        // five entries, which means scrollable tabs.
        if (activity.detailData.clueInfoList.size() < 5) {
            activity.activityBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            activity.activityBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        int state = activity.state;
        // A clueType of 1 shows the nickname in the first label, and any other value shows the
        // name.
        if (1 == activity.clueType) {
            activity.activityBinding.tvFirst.setText(activity.detailData.nickname);
        } else {
            activity.activityBinding.tvFirst.setText(activity.detailData.name);
        }
        activity.activityBinding.tvSecond.setText(activity.detailData.nickname);

        activity.activityBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < activity.detailData.clueInfoList.size(); i++) {
            // Only index 0 is marked as not a member; each tab's text is that entry's relation,
            // placed at its list index.
            activity.detailData.clueInfoList.get(i).isMember = i != 0;
            activity.activityBinding.tabLayout.addTab(activity.activityBinding.tabLayout.newTab().setText(activity.detailData.clueInfoList.get(i).getFamilyMemberRelation()), i);
        }
        activity.activityBinding.scrollView.removeAllViews();
        // State 0 shows the family layout and any other state the members layout; state also picks
        // the selected tab and bound entry, so state 1 needs at least two entries.
        if (state == 0) {
            activity.activityBinding.scrollView.addView(activity.familyBinding.getRoot());
        } else {
            activity.activityBinding.scrollView.addView(activity.membersBinding.getRoot());
        }
        activity.activityBinding.tabLayout.selectTab(activity.activityBinding.tabLayout.getTabAt(state));
        activity.bindMember(activity.detailData.clueInfoList.get(state));
    }
}
