/*
 * Shows the detail of one clue, read from the launching intent's extras, in a tabbed screen.
 * onCreate fixes which sections are visible from the clue type, and onResume fetches the detail
 * again on every resume through ClueInfoDetailCallback. bindMember then fills either the
 * family-member card or the clue's own fields. Dictionary-coded values go through bindDictText,
 * which may first load DirectoryCache, and then through bindDictValues and bindJoinedNames.
 * showAddMemberDialog builds a FamilyMembersDetailData from a member and submits it with
 * addFamilyMember.
 */
package com.fs.diyi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClueInfoDetailData;
import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.network.param.GetClueInfoDetailParams;
import com.fs.lib_common.network.CommonApiConfig;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;
import app.data.KeyValue;
import app.databinding.ClueDetailBaseBinding;
import app.databinding.DetailInfoBinding2;
import app.databinding.TabBaseBinding;
import app.ui.ClueDisputeClickListener;
import app.ui.ClueEmpBindClickListener;
import app.ui.ClueInfoAddCallback;
import app.ui.ClueInfoDetailCallback;
import app.ui.ClueTabSelectedListener;
import app.ui.MobileMaskListener;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.data2.PermissionCache;

import java.util.ArrayList;
import java.util.Map;

public class ClueInfoDetailActivity extends BaseActivity {
    /**
     * Fallback for a missing "type" extra, so a launch without a type is handled as clue type 0.
     */
    public static final int defaultValue = 0;
    public TabBaseBinding activityBinding;
    public ClueDetailBaseBinding membersBinding;
    public DetailInfoBinding2 familyBinding;
    public String fsUserId;
    public String clueId;
    public String time;
    public String orderNumber;
    public int clueType;
    /**
     * bindMember returns early while this is null, so member data is only bound once a detail
     * object has been assigned here.
     */
    public ClueInfoDetailData detailData;
    /**
     * Created lazily on the first showAddMemberDialog call and reused after that.
     */
    public CommonDialog addMemberDialog;
    public int state = defaultValue;


    public static void start(Context context, String clueId, String fsUserId, int clueType) {
        // Passes empty strings for order number and time, so those extras exist but are blank.
        startWithOrder(context, clueId, fsUserId, "", "", clueType);
    }

    /**
     * The extra keys written here ("fsUserId", "id", "type", "order_number", "time") must match
     * the ones onCreate reads.
     */
    public static void startWithOrder(Context context, String clueId, String fsUserId, String order_number, String time, int clueType) {
        Intent intent = new Intent(context, ClueInfoDetailActivity.class);
        intent.putExtra("fsUserId", fsUserId);
        intent.putExtra("id", clueId);
        intent.putExtra("type", clueType);
        intent.putExtra("order_number", order_number);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activityBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_clue_info_detail);
        // Both sub-layouts are inflated without a parent and bound separately, so visibility calls
        // on them do not depend on their being attached yet.
        membersBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.app_layout_clue_detail_members, null));
        membersBinding.setDetailActivity(this);
        familyBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.app_layout_clue_detail_family, null));

        fsUserId = getIntent().getStringExtra("fsUserId");
        clueId = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        orderNumber = getIntent().getStringExtra("order_number");
        clueType = getIntent().getIntExtra("type", defaultValue);

        // Type 0 and type 2 show the same family and member sections. Type 1 hides them and
        // relabels labelNine. Type 2 also shows tvTitle and gives it the employee-binding click
        // listener. Any other type value leaves the layout defaults.
        if (clueType == defaultValue) {
            activityBinding.flContainer.setVisibility(View.GONE);
            activityBinding.tvSecond.setVisibility(View.VISIBLE);

            familyBinding.layoutFirst.setVisibility(View.VISIBLE);
            familyBinding.layoutThird.setVisibility(View.VISIBLE);
            familyBinding.layoutSecond.setVisibility(View.VISIBLE);
            familyBinding.labelNine.setText("客户信息备注");

            membersBinding.topLayout.setVisibility(View.VISIBLE);
            membersBinding.bottomLayout.setVisibility(View.VISIBLE);

        } else if (clueType == 1) {
            activityBinding.flContainer.setVisibility(View.VISIBLE);
            activityBinding.tvSecond.setVisibility(View.GONE);

            familyBinding.layoutFirst.setVisibility(View.GONE);
            familyBinding.layoutThird.setVisibility(View.GONE);
            familyBinding.layoutSecond.setVisibility(View.GONE);
            familyBinding.labelNine.setText("服务要求");

            membersBinding.topLayout.setVisibility(View.GONE);
            membersBinding.bottomLayout.setVisibility(View.GONE);
        } else if (clueType == 2) {
            activityBinding.tvTitle.setVisibility(View.VISIBLE);
            activityBinding.flContainer.setVisibility(View.VISIBLE);
            activityBinding.tvSecond.setVisibility(View.VISIBLE);

            familyBinding.layoutFirst.setVisibility(View.VISIBLE);
            familyBinding.layoutThird.setVisibility(View.VISIBLE);
            familyBinding.layoutSecond.setVisibility(View.VISIBLE);
            familyBinding.labelNine.setText("客户信息备注");

            membersBinding.topLayout.setVisibility(View.VISIBLE);
            membersBinding.bottomLayout.setVisibility(View.VISIBLE);

            activityBinding.tvTitle.setOnClickListener(new ClueEmpBindClickListener(this));
        }
        // This runs after the type branch, so the button-permission check alone decides
        // flContainer's final visibility. It overrides whatever the branch above set.
        activityBinding.flContainer.setOnClickListener(new ClueDisputeClickListener(this));
        int visibility = PermissionCache.hasButtonPermission("1663827237794") ? View.VISIBLE : View.GONE;
        activityBinding.flContainer.setVisibility(visibility);


        // Tab switching is handled outside this class by ClueTabSelectedListener, which holds a
        // reference to this activity.
        activityBinding.tabLayout.addOnTabSelectedListener(new ClueTabSelectedListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracking extension's orderNumber is filled with clueId, not with the orderNumber
        // extra.
        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.orderNumber = clueId;
        AppHelper.trackPageShowExtended(this, "BYTAPP120716", getClassName(),"", extend);

        // The loading dialog shown here is expected to be dismissed by ClueInfoDetailCallback. The
        // request repeats on every resume, so returning to the screen refreshes the data.
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().getClueInfoDetail(String.valueOf(CommonApiConfig.getEnvType4Module()),
                RequestBodyUtils.createRequestBody(new GetClueInfoDetailParams(clueId, fsUserId)))
                .enqueue(new ClueInfoDetailCallback(this, this));
    }

    //绑定家庭成员列表的字典信息
    public final void bindMember(ClueInfoDetailMemberData member) {
        // A null member, or a detail that has not loaded yet, leaves every view unchanged.
        if (member == null || detailData == null) {
            return;
        }
        // isMember picks which binding is filled. True fills the member card in membersBinding,
        // and false fills the clue fields in familyBinding.
        if (member.isMember) {
            membersBinding.createTimeText.setText(member.getName());
            membersBinding.addressText.setText(member.getGendeName());
            membersBinding.phoneText.setText(member.getBirthday());
            membersBinding.statusText.setText(member.getAnnualIncome());
            membersBinding.nameText.setText(member.getAdress());
            bindDictText(membersBinding.followText, 1059, member.career);
            bindDictText(membersBinding.remarkText, 1060, member.socialInsuranceDetail);
            bindDictText(membersBinding.typeText, 1056, member.medicalHistory);

            //区分 编辑和新增
            if (detailData.familyMemberList.contains(member.familyMemberRelation)) {
                membersBinding.bottomLayout.setBackgroundResource(R.drawable.shape_clue_detail_update_gradient);
                membersBinding.ownerText.setText("去修改");
                membersBinding.ownerText.setTextColor(getResources().getColor(R.color.c_7c75ff));
                membersBinding.sourceText.setTextColor(getResources().getColor(R.color.c_7c75ff));
                membersBinding.sourceText.setText(getString(R.string.app_text_clue_detail_edit_family_member, member.getFamilyMemberRelation()));
            } else {
                membersBinding.bottomLayout.setBackgroundResource(R.drawable.shape_clue_detail_add_gradient);
                membersBinding.ownerText.setText("立即新增");
                membersBinding.ownerText.setTextColor(getResources().getColor(R.color.white));
                membersBinding.sourceText.setTextColor(getResources().getColor(R.color.white));
                membersBinding.sourceText.setText(getString(R.string.app_text_clue_detail_add_family_member, member.getFamilyMemberRelation()));
            }

        } else {

            // With no permissions cached, the mobile label is not set here. MobileMaskListener is
            // handed the member and takes over after permissions load. Otherwise getMobile(true)
            // is shown right away.
            if (PermissionCache.isPermissionEmpty()) {
                PermissionCache.loadPermissions(new MobileMaskListener(this, member));
            } else {
                familyBinding.labelSeven.setText(member.getMobile(true));
            }

            familyBinding.labelThree.setText(member.getBudget());
            familyBinding.labelTwo.setText(member.getAppointmentTime());
            familyBinding.labelOne.setText(member.getAdvisoryContent());
            familyBinding.labelEight.setText(member.getRemark());

            bindDictText(familyBinding.labelFour, 1081, member.interviewFactor);
            bindDictText(familyBinding.labelSix, 1082, member.interviewTrait);
            bindDictText(familyBinding.labelFive, 1083, member.interviewProblem);

        }
    }


    //显示是否新增家庭成员
    public final void showAddMemberDialog(ClueInfoDetailMemberData member) {
        // The dialog instance is reused, but twoListener is reassigned on every call. The
        // right-button click therefore always submits the member passed most recently.
        AppHelper.trackClick(this, "BYTAPP150442", getClassName(), null, -1);
        if (addMemberDialog == null) {
            addMemberDialog = new CommonDialog(this);
            addMemberDialog.leftText = getString(R.string.text_cancel);
            addMemberDialog.rightText = "确定新增";
            addMemberDialog.title = getString(R.string.text_login_out_prompt);
            addMemberDialog.buttonMode = 2;
            addMemberDialog.content = getString(R.string.app_prompt_clue_detail_add_family_member);
        }
        addMemberDialog.twoListener = new CommonDialog.TwoButtonListener() {
            @Override
            public void onRightClick() {
                // The dialog is not dismissed on this path. ClueInfoAddCallback is given this
                // activity and the member to handle the result.
                LoadingDialog.showLoading(ClueInfoDetailActivity.this, true);
                FamilyMembersDetailData detailData = new FamilyMembersDetailData();
                detailData.familyMember = member.getFamilyMemberRelation();
                detailData.familyMemberRelation = member.familyMemberRelation;
                detailData.name = member.name;
                // An empty gender is sent as "0" instead of an empty string.
                detailData.gender = TextUtils.isEmpty(member.gender) ? "0" : member.gender;
                detailData.birthday = member.birthday;
                detailData.jobNature = member.career;
                detailData.protectionType = member.socialInsuranceDetail;
                detailData.healthCondition = member.medicalHistory;

                InsuranceRepository.getInstance().addFamilyMember(detailData, fsUserId,
                        new ClueInfoAddCallback(ClueInfoDetailActivity.this, ClueInfoDetailActivity.this, member));
            }

            @Override
            public void onLeftClick() {
                addMemberDialog.dismiss();
            }
        };
        if (!addMemberDialog.isShowing()) {
            addMemberDialog.show();
        }
    }

    //字典数据为空时，需要先加载数据然后再绑定字典数据
    public final void bindDictText(TextView textView, int field, String value) {

        // Empty values show "/" and skip the dictionary lookup. This is the only case where
        // textView itself is written. Otherwise bindDictValues picks the target view from field,
        // so field and textView must refer to the same view.
        if (TextUtils.isEmpty(value)) {
            textView.setText("/");
            return;
        }
        // On an empty cache a blocking loading dialog is shown while the directory loads. Binding
        // resumes only in onSuccess. On failure the view keeps its previous text and a toast shows
        // the error.
        if (DirectoryCache.isDirectoryEmpty()) {
            LoadingDialog.showLoading(this, true);
            DirectoryCache.loadDirectory(new DirectoryCache.DirectoryLoadListener() {
                @Override
                public void onSuccess() {
                    LoadingDialog.dismissLoading();
                    bindDictValues(field, value);
                }

                @Override
                public void onFailure(int errCode, String errCode2, String errMsg) {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(errMsg, Toast.LENGTH_SHORT);
                }
            });
        } else {
            bindDictValues(field, value);
        }
    }


    //绑定字典内容
    public final void bindDictValues(int field, String value) {
        // Codes are matched by exact string equality against the keys of the field's dictionary
        // map. Result order follows the map's iteration order, not the order in value. For
        // example, "3,1" with keys "1" and "3" present yields two entries, and a repeated code
        // such as "1,1" adds its entry twice.
        ArrayList<KeyValue> list = new ArrayList<>();
        Map<String, DirectoryData.DirectoryDetailInfo> directoryMap = DirectoryCache.getDirectoryMap(field);
        String[] arrays = new String[]{value};
        // A value without commas stays a one-element array, so single codes need no splitting.
        if (value.contains(",")) {
            arrays = value.split(",");
        }
        for (Map.Entry<String, DirectoryData.DirectoryDetailInfo> entry : directoryMap.entrySet()) {
            for (int index = 0; index < arrays.length; index++) {
                String tmp = arrays[index];
                if (entry.getKey().equals(tmp)) {
                    list.add(new KeyValue(entry.getValue().dictCode, entry.getValue().dictValue));
                }
            }

        }
        // Fields 1056 and 1060 show every match joined. Fields 1059 and 1081 to 1083 show only the
        // first match, or an empty string when nothing matched. Any other field binds nothing.
        switch (field) {
            case 1056:
                bindJoinedNames(membersBinding.typeText, list);
                break;
            case 1059:
                membersBinding.followText.setText(list.isEmpty() ? "" : list.get(0).stringValue());
                break;
            case 1060:
                bindJoinedNames(membersBinding.remarkText, list);
                break;
            case 1081:
                familyBinding.labelFour.setText(list.isEmpty() ? "" : list.get(0).stringValue());
                break;
            case 1082:
                familyBinding.labelSix.setText(list.isEmpty() ? "" : list.get(0).stringValue());
                break;
            case 1083:
                familyBinding.labelFive.setText(list.isEmpty() ? "" : list.get(0).stringValue());
                break;
        }
    }

    //绑定拼接后的字符数据
    public final void bindJoinedNames(TextView textView, ArrayList<KeyValue> list) {
        // An empty or null list clears the view. In all other cases entries are joined with "/"
        // and no trailing separator, so ["A","B","C"] becomes "A/B/C".
        if (CollectionUtils.isEmpty(list)) {
            textView.setText("");
            return;
        }
        StringBuilder names = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            KeyValue keyValue = list.get(index);
            if (index == list.size() - 1) {
                names.append(keyValue.stringValue());
            } else {
                names.append(keyValue.stringValue()).append("/");
            }
        }
        textView.setText(names.toString());
    }

}
