/*
 * Drives a form for adding or editing one family member: relation, name, gender, birthday, job
 * nature, protection types and health conditions. onCreate reads the page type from the intent.
 * Type 3 fetches an existing member by its code; any other type sets up an empty form with the
 * delete row hidden. Taps go through onClick to choice dialogs, a date picker and two multi-select
 * popups, and the three directory-backed choices first load the shared DirectoryCache if it is
 * empty. Selections live in the bound views' text and tags and in protectionList and
 * healthConditionList, which handleBackAttempt checks before leaving.
 */
package com.fs.diyi.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.diyi.network.bean.FaimlyRelationListData;
import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.network.bean.HealthyConditionListData;
import com.fs.diyi.network.bean.InsuranceCategoryListData;
import com.fs.lib_common.network.CommonCallback;

import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.ui.common.CommonDialog;
import app.util3.ToastUtils;
import app.databinding.FamilyMemberInfoBinding;
import app.network.api.InsuranceRepository;
import app.data.KeyValue;
import app.ui.DismissClickListener;
import app.ui.DismissDialogListener;
import app.ui.FamilyMemberChoiceListener;
import app.ui.FamilyMemberDeleteListener;
import app.ui.FamilyMemberDetailCallback;
import app.ui.FamilyMemberDismissListener;
import app.ui.FamilyMemberListSelectListener;
import app.ui.FamilyMemberSaveListener;
import app.ui.FamilyMemberSelectListener;
import app.ui.FamilyRelationPickListener;
import app.ui.FamilyMemberDismissListener4;
import app.ui.FamilyMemberDismissListener2;
import app.ui.FamilyMemberDismissListener3;
import app.ui.PickerItemClickListener;
import app.ui.DismissDialogListener2;
import app.ui.FamilyMemberDismissListener5;
import app.ui.TitleBarBackListener;
import app.priveria.popup.HealthConditionPopup;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * 家庭成员信息管理
 */
public class FamilyMemberInfoManageActivity extends BaseActivity implements TextWatcher {

    public static final int DEFAULT_VALUE = 0;
    public FamilyMemberInfoBinding binding;
    /**
     * 性别弹窗
     */
    public AlertDialog genderDialog;
    /**
     * 用户账号Id
     */
    public String fsUserId;
    /**
     * 页面类型
     */
    public int type;
    /**
     * 保障类型列表
     */
    public ArrayList<KeyValue> protectionList;
    /**
     * 健康情况列表
     */
    public ArrayList<KeyValue> healthConditionList;
    /**
     * 健康情况弹窗
     */
    public HealthConditionPopup healthConditionDialog;
    /**
     * 保障类型选择器
     */
    public HealthConditionPopup insuranceDialog;
    /**
     * 生日选择器
     */
    public DatePickerDialog birthdayPicker;
    /**
     * 家庭成员编码
     */
    public String familyMemberCode;
    /**
     * 家庭成员详情
     */
    public FamilyMembersDetailData memberDetail;
    /**
     * 删除弹窗
     */
    public CommonDialog deleteDialog;
    /**
     * 离开弹窗
     */
    public CommonDialog exitDialog;
    /**
     * 成员关系弹窗
     */
    public AlertDialog relationDialog;
    /**
     * 工作性质弹窗
     */
    public AlertDialog jobDialog;

    /**
     * Launches the screen with three extras. Type 3 makes onCreate load the member named by
     * memberCode, and fsUserId is later used to list the relations that can be chosen.
     */
    public static void start(Context context, int type, String fsUserId, String memberCode) {
        Intent intent = new Intent(context, FamilyMemberInfoManageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fsUserId", fsUserId);
        intent.putExtra("familyMemberCode", memberCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setActivity gives the layout a reference to this activity for its binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_family_member_info_manage);
        binding.setActivity(this);
        // A missing extra falls back to 2, which handleBackAttempt treats as a new form where any
        // non-empty field counts as a change.
        type = getIntent().getIntExtra("type", 2);
        fsUserId = getIntent().getStringExtra("fsUserId");
        // For type 3 the detail request runs behind a loading dialog, and this activity is passed
        // as both arguments of the callback.
        if (type == 3) {
            familyMemberCode = getIntent().getStringExtra("familyMemberCode");
            LoadingDialog.showLoading(this, true);
            InsuranceRepository.getInstance().getPublicApi().getFamilyMemberDetail(familyMemberCode).enqueue(new FamilyMemberDetailCallback(this, this));
        } else {
            // 添加
            Drawable rightDraw = getResources().getDrawable(R.drawable.app_ic_arrow_right_grey);
            // A Drawable needs bounds before setCompoundDrawables or it is drawn with zero size,
            // so the arrow's minimum size is used.
            rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
            binding.tvValidity.setCompoundDrawables(null, null, rightDraw, null);
            // A new member has nothing to delete, so the delete row is hidden.
            binding.llayoutDeleteInfo.setVisibility(View.GONE);
            // Colours the save text from the current required fields, which gives the grey state
            // while they are empty.
            updateSaveButton();
        }
        binding.clTitle.setRightOnClickListener(new FamilyMemberSaveListener(this));
        binding.clTitle.setLeftOnClickListener(new TitleBarBackListener(this));
        // Only the name field is watched for typing; picker-driven fields refresh the save colour
        // elsewhere, as the birthday picker does on dismiss.
        binding.etInputName.addTextChangedListener(this);
    }

    /**
     * Rebuilds the chips in flowlayoutHealthy from scratch on each call, removing old views first
     * so repeated selections do not stack up. A null or empty list hides the layout but is still
     * stored in protectionList. Each chip's TextView carries the display text, with its key as the
     * tag.
     */
    public final void showProtections(ArrayList<KeyValue> list) {
        binding.flowlayoutHealthy.removeAllViews();
        protectionList = list;
        if (CollectionUtils.isEmpty(list)) {
            binding.flowlayoutHealthy.setVisibility(View.GONE);
            return;
        }
        binding.flowlayoutHealthy.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            KeyValue keyValue = list.get(i);
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the flow layout.
            LinearLayout childView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.app_item_flowlayout, null);
            TextView textView = childView.findViewById(R.id.text);
            textView.setText(keyValue.stringValue());
            textView.setTag(keyValue.key);
            binding.flowlayoutHealthy.addView(childView);
        }
    }

    /**
     * Turns a stored comma-separated code string into KeyValue selections by matching each code
     * against the keys of the cached map for dictId, then shows them in the matching section.
     * Example: dictCode "3,5" with map keys 3, 5 and 7 yields the entries for 3 and 5. The order
     * follows the map's iteration, not dictCode, and a code absent from the map is dropped.
     */
    public final void applyDirectoryValues(int dictId, String dictCode) {
        Map<String, DirectoryData.DirectoryDetailInfo> dictMap = DirectoryCache.getDirectoryMap(dictId);
        ArrayList<KeyValue> selectList = new ArrayList<>();
        String[] protectionArray = new String[]{dictCode};
        // A single code needs no split, because the one-element array already holds it.
        if (dictCode.contains(",")) {
            protectionArray = dictCode.split(",");
        }

        // The outer loop runs over the map and the inner one over the codes, so a code repeated in
        // dictCode adds the same entry twice.
        for (Map.Entry<String, DirectoryData.DirectoryDetailInfo> entry : dictMap.entrySet()) {
            for (int k = 0; k < protectionArray.length; k++) {
                String value = protectionArray[k];
                if (entry.getKey().equals(value)) {
                    selectList.add(new KeyValue(entry.getValue().dictCode, entry.getValue().dictValue));
                }
            }
        }
        // Any other dictId builds the list and then discards it.
        switch (dictId) {
            case 1056:
                // 健康情况
                healthConditionList = selectList;
                showHealthConditions(selectList);
                break;
            case 1060:
                // 保障类型
                protectionList = selectList;
                showProtections(selectList);
                break;
            case 1059:
                // 工作性质
                if (!selectList.isEmpty()) {
                    binding.tvPolicy.setText(selectList.get(0).stringValue());
                    binding.tvPolicy.setTag(selectList.get(0).key);
                }
                break;
        }
    }

    /**
     * 展示健康情况
     */
    public final void showHealthConditions(ArrayList<KeyValue> list) {
        binding.flowlayoutInsuranceCategory.removeAllViews();
        healthConditionList = list;
        if (CollectionUtils.isEmpty(list)) {
            binding.flowlayoutInsuranceCategory.setVisibility(View.GONE);
            return;
        }
        binding.flowlayoutInsuranceCategory.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            KeyValue keyValue = list.get(i);
            LinearLayout childView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.app_item_flowlayout, null);
            TextView textView = childView.findViewById(R.id.text);
            textView.setText(keyValue.stringValue());
            textView.setTag(keyValue.key);
            binding.flowlayoutInsuranceCategory.addView(childView);
        }
    }

    /**
     * Locks gender for relations that imply one and sets the text plus an Integer tag (1 for 男, 2
     * for 女). 本人, 配偶 and 其他 unlock the field but keep any gender already chosen. A relation
     * matching no case changes nothing.
     */
    public final void applyRelationGender(String relation) {
        switch (relation) {
            case "本人":
            case "配偶":
            case "其他":
                setGenderEnabled(true);
                break;
            case "女儿":
            case "母亲":
            case "配偶母亲":
                setGenderEnabled(false);
                binding.tvClaims.setText("女");
                binding.tvClaims.setTag(2);
                break;
            case "儿子":
            case "父亲":
            case "配偶父亲":
                setGenderEnabled(false);
                binding.tvClaims.setText("男");
                binding.tvClaims.setTag(1);
                break;
        }
    }

    /**
     * The right arrow marks the field as tappable, so it is removed together with disabling and
     * restored when the field is enabled.
     */
    public final void setGenderEnabled(boolean enabled) {
        binding.tvClaims.setEnabled(enabled);
        if (enabled) {
            Drawable right = getResources().getDrawable(R.drawable.app_ic_arrow_right_grey);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            binding.tvClaims.setCompoundDrawables(null, null, right, null);
        } else {
            binding.tvClaims.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 更新右上角保存按钮状态
     */
    public final void updateSaveButton() {
        // Only the text colour changes here; the click listener set in onCreate stays attached in
        // both states.
        binding.clTitle.setRightTextColor(isFormFilled() ? getResources().getColor(R.color.c_7c75ff) : getResources().getColor(R.color.c_999999));
    }

    /**
     * Relation, name, gender and birthday are required. Each is trimmed, so whitespace-only text
     * counts as empty; job nature and the two lists are optional.
     */
    public final boolean isFormFilled() {
        return !TextUtils.isEmpty(binding.tvValidity.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etInputName.getText().toString().trim())
                && !TextUtils.isEmpty(binding.tvClaims.getText().toString().trim())
                && !TextUtils.isEmpty(binding.tvBuyed.getText().toString().trim());
    }

    /**
     * Fills a section from a saved code string. An empty or null code returns at once and leaves
     * the section untouched. If the shared cache is empty it is loaded first behind a loading
     * dialog; on failure the values are not applied and the message is toasted.
     */
    public final void loadDirectoryValuesAsync(int dictId, String dictCode) {
        if (TextUtils.isEmpty(dictCode)) {
            return;
        }
        if (DirectoryCache.isDirectoryEmpty()) {
            LoadingDialog.showLoading(this, true);
            // The anonymous listener captures dictId and dictCode, so the apply step uses this
            // call's arguments whenever the load finishes.
            DirectoryCache.loadDirectory(new DirectoryCache.DirectoryLoadListener() {
                @Override
                public void onSuccess() {
                    LoadingDialog.dismissLoading();
                    applyDirectoryValues(dictId, dictCode);
                }

                @Override
                public void onFailure(int code, String title, String msg) {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                }
            });
        } else {
            applyDirectoryValues(dictId, dictCode);
        }
    }

    /**
     * Same cache-first pattern as loadDirectoryValuesAsync, but it ends in showDirectoryDialog for
     * the tapped section.
     */
    public final void loadDirectoryThenShow(int dictId) {
        if (DirectoryCache.isDirectoryEmpty()) {
            LoadingDialog.showLoading(this, true);
            DirectoryCache.loadDirectory(new DirectoryCache.DirectoryLoadListener() {
                @Override
                public void onSuccess() {
                    LoadingDialog.dismissLoading();
                    showDirectoryDialog(dictId);
                }

                @Override
                public void onFailure(int code, String title, String msg) {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                }
            });
        } else {
            showDirectoryDialog(dictId);
        }
    }

    /**
     * Opens the chooser for one directory: 1059 opens a single-choice list dialog, while 1056 and
     * 1060 open multi-select popups preselected with the current list.
     */
    public final void showDirectoryDialog(int dictId) {
        Map<String, DirectoryData.DirectoryDetailInfo> directoryDetailInfoMap = DirectoryCache.getDirectoryMap(dictId);
        switch (dictId) {
            case 1059:
                // An empty job directory shows an error toast instead of an empty dialog.
                if (directoryDetailInfoMap == null || directoryDetailInfoMap.size() == 0) {
                    ToastUtils.showToast("获取数据出错", Toast.LENGTH_SHORT);
                    return;
                }
                // The dialog is built once and reused, so its items reflect the directory as it
                // was at the first tap.
                if (jobDialog == null) {
                    final ArrayList<String> typeList = new ArrayList<>();
                    final ArrayList<String> typeCodeList = new ArrayList<>();
                    // Names and codes are appended in the same pass, so index i in typeList
                    // matches index i in typeCodeList; the item listener receives both lists.
                    for (Map.Entry<String, DirectoryData.DirectoryDetailInfo> info : directoryDetailInfoMap.entrySet()) {
                        // 构造选择数据
                        typeCodeList.add(info.getValue().dictCode);
                        typeList.add(info.getValue().dictValue);
                    }

                    final String[] types = new String[typeList.size()];
                    typeList.toArray(types);
                    jobDialog = new AlertDialog.Builder(this, R.style.DiyiAlertDialogTheme).setTitle("工作性质")
                            .setNegativeButton(getString(R.string.text_cancel), new DismissDialogListener(this))
                            .setItems(types, new PickerItemClickListener(this, typeList, typeCodeList))
                            .setOnDismissListener(new FamilyMemberDismissListener(this))
                            .create();
                }
                if (!jobDialog.isShowing()) {
                    jobDialog.show();
                    // AlertDialog.getButton returns the button only after show has created the
                    // dialog's views, so the colour is set after show.
                    jobDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.c_7c75ff));
                }
                break;
            case 1056:
                // The popup object is reused, but its items are rebuilt on each open from the
                // cache and the current healthConditionList, so the preselection follows the
                // latest choice.
                if (healthConditionDialog == null) {
                    healthConditionDialog = new HealthConditionPopup(this);
                    healthConditionDialog.listener = new FamilyMemberListSelectListener(this);
                    healthConditionDialog.setOnDismissListener(new FamilyMemberDismissListener2(this));
                }
                ArrayList<KeyValue> healthyList = new HealthyConditionListData();
                for (Map.Entry<String, DirectoryData.DirectoryDetailInfo> info : directoryDetailInfoMap.entrySet()) {
                    healthyList.add(new KeyValue(info.getValue().dictCode, info.getValue().dictValue));
                }
                healthConditionDialog.setItems(healthyList, healthConditionList);
                if (!healthConditionDialog.isShowing()) {
                    healthConditionDialog.showAtLocation(binding.contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case 1060:
                if (insuranceDialog == null) {
                    insuranceDialog = new HealthConditionPopup(this);
                    // Same popup class as the health conditions; only the subtitle and the
                    // listeners differ.
                    insuranceDialog.binding.subtitleText.setText("保障类型");
                    insuranceDialog.listener = new FamilyMemberSelectListener(this);
                    insuranceDialog.setOnDismissListener(new FamilyMemberDismissListener3(this));
                }
                ArrayList<KeyValue> insuranceList = new InsuranceCategoryListData();
                for (Map.Entry<String, DirectoryData.DirectoryDetailInfo> info : directoryDetailInfoMap.entrySet()) {
                    insuranceList.add(new KeyValue(info.getValue().dictCode, info.getValue().dictValue));
                }
                // Passing protectionList marks the current protection types as selected.
                insuranceDialog.setItems(insuranceList, protectionList);

                if (!insuranceDialog.isShowing()) {
                    insuranceDialog.showAtLocation(binding.contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    /**
     * Decides whether leaving would lose edits, then either finishes or asks first. For type 2,
     * any non-empty field or list counts as changed. For type 3, the current values are compared
     * field by field with memberDetail. Any other type, and type 3 before the detail has loaded,
     * finishes directly.
     */
    public final void handleBackAttempt() {
        // 监测更改
        String relation = StringUtils.getText(binding.tvValidity);
        String name = StringUtils.getText(binding.etInputName);
        String gender = StringUtils.getText(binding.tvClaims);
        String birthday = StringUtils.getText(binding.tvBuyed);
        String workProperty = StringUtils.getText(binding.tvPolicy);
        boolean isChanged = type == 2 ? (!TextUtils.isEmpty(relation)
                || !TextUtils.isEmpty(name)
                || !TextUtils.isEmpty(gender)
                || !TextUtils.isEmpty(birthday)
                || !TextUtils.isEmpty(workProperty)
                || !CollectionUtils.isEmpty(protectionList)
                || !CollectionUtils.isEmpty(healthConditionList)
        ) : false;

        // Joins keys with commas and no trailing comma, e.g. keys 3 and 5 give "3,5", and a null
        // or empty list gives "". List order is kept, so the same set in a different order
        // compares as changed.
        StringBuilder protectionCodeBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(protectionList)) {
            for (int i = 0; i < protectionList.size(); i++) {
                KeyValue keyValue = protectionList.get(i);
                if (i == protectionList.size() - 1) {
                    protectionCodeBuilder.append(keyValue.key);
                } else {
                    protectionCodeBuilder.append(keyValue.key);
                    protectionCodeBuilder.append(",");
                }
            }
        }

        StringBuilder healthCodeBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(healthConditionList)) {
            for (int i = 0; i < healthConditionList.size(); i++) {
                KeyValue keyValue = healthConditionList.get(i);
                if (i == healthConditionList.size() - 1) {
                    healthCodeBuilder.append(keyValue.key);
                } else {
                    healthCodeBuilder.append(keyValue.key);
                    healthCodeBuilder.append(",");
                }
            }
        }

        String selectProtectionCodes = protectionCodeBuilder.toString();
        String selectHealthConditions = healthCodeBuilder.toString();
        if (3 == type && memberDetail != null) {
            // A null tag means no job was chosen and compares as an empty string.
            String jobCode = binding.tvPolicy.getTag() == null ? "" : binding.tvPolicy.getTag().toString();
            // Gender compares the displayed text with getGendeName, while job nature compares the
            // tag code with jobNature. A null value in memberDetail makes equals return false, so
            // it counts as changed.
            if (!name.equals(memberDetail.name)
                    || !relation.equals(memberDetail.getFamilyMemberRelation())
                    || !gender.equals(memberDetail.getGendeName())
                    || !birthday.equals(memberDetail.birthday)
                    || !jobCode.equals(memberDetail.jobNature)
                    || !selectProtectionCodes.equals(memberDetail.protectionType)
                    || !selectHealthConditions.equals(memberDetail.healthCondition)
            ) {
                isChanged = true;
            }
        }
        if (isChanged) {
            // Created once and kept until the user confirms leaving. Choosing to stay only
            // dismisses it, so the same dialog returns on the next back press.
            if (exitDialog == null) {
                exitDialog = new CommonDialog(this);
                exitDialog.content = "返回将丢失当前已编辑的数据";
                exitDialog.leftText = "确定返回";
                exitDialog.rightText = "停留";
                exitDialog.title = getString(R.string.text_login_out_prompt);
                exitDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
                exitDialog.twoListener = new CommonDialog.TwoButtonListener() {
                    @Override
                    public void onRightClick() {
                        exitDialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        exitDialog.dismiss();
                        // 返回上页
                        exitDialog = null;
                        finish();
                    }
                };
            }
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        } else {
            // 返回上页
            finish();
        }
    }

    /**
     * Every back press goes through the change check instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        handleBackAttempt();
    }

    /**
     * Dispatches taps by view id. The keyboard is hidden first so it does not cover the dialogs
     * and popups opened below.
     */
    public void onClick(View v) {
        ViewUtils.hideKeyboard(binding.etInputName);
        switch (v.getId()) {
            case R.id.tv_relation:
                // 关系
                LoadingDialog.showLoading(this, true);
                // Relations are fetched on every tap for this fsUserId, but the dialog is created
                // only on the first success, so later taps reuse the items and data from that
                // first response.
                InsuranceRepository.getInstance().getPublicApi().listSelectableFamilyRelations(fsUserId).enqueue(new CommonCallback<FaimlyRelationListData>(this) {
                    @Override
                    public void onSuccess(FaimlyRelationListData data) {
                        LoadingDialog.dismissLoading();
                        // An empty or null result shows a toast and no dialog.
                        if (CollectionUtils.isEmpty(data)) {
                            ToastUtils.showToast("暂无关系可关联", Toast.LENGTH_SHORT);
                        } else {
                            String[] arrays = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                arrays[i] = data.get(i).value;
                            }
                            if (relationDialog == null) {
                                relationDialog = new AlertDialog.Builder(FamilyMemberInfoManageActivity.this, R.style.DiyiAlertDialogTheme).setTitle("选择关系")
                                        .setNegativeButton(getString(R.string.text_cancel), new DismissDialogListener2(FamilyMemberInfoManageActivity.this))
                                        .setItems(arrays, new FamilyRelationPickListener(FamilyMemberInfoManageActivity.this, data, arrays))
                                        .setOnDismissListener(new FamilyMemberDismissListener5(FamilyMemberInfoManageActivity.this))
                                        .create();
                            }
                            if (!relationDialog.isShowing()) {
                                relationDialog.show();
                                relationDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.c_7c75ff));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String title, String msg) {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                    }
                });

                break;
            case R.id.tv_gender:
                // 性别
                String relation = binding.tvValidity.getText().toString().trim();
                if (TextUtils.isEmpty(relation)) {
                    ToastUtils.showToast("请先选择与客户的关系", Toast.LENGTH_SHORT);
                    return;
                }
                if (genderDialog == null) {
                    String[] genderChars = new String[]{"男", "女"};
                    // genderIds runs parallel to genderChars: index 0 is "1" for 男 and index 1 is
                    // "2" for 女.
                    String[] genderIds = new String[]{"1", "2"};
                    genderDialog = new AlertDialog.Builder(this, R.style.DiyiAlertDialogTheme).setTitle(getString(R.string.app_select_gender))
                            .setNegativeButton(getString(R.string.text_cancel), new DismissClickListener(this))
                            .setItems(genderChars, new FamilyMemberChoiceListener(this, genderChars, genderIds))
                            .setOnDismissListener(new FamilyMemberDismissListener4(this))
                            .create();
                }
                if (!genderDialog.isShowing()) {
                    genderDialog.show();
                    genderDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.c_7c75ff));
                }
                break;
            case R.id.tv_birthday:
                if (birthdayPicker == null) {
                    // Built once and first opened at 1990-01-01 (month index 0); the listener
                    // writes the chosen date as year-month-day.
                    birthdayPicker = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // DatePicker months are 0-based, so 1 is added. Example: year 1990,
                            // monthOfYear 2, day 7 becomes 1990-03-07 after zero-padding the month
                            // and day, since both are below 10.
                            int month = monthOfYear + 1;
                            String monthStr = String.valueOf(month);
                            String dayStr = String.valueOf(dayOfMonth);
                            if (month < 10) {
                                monthStr = "0".concat(monthStr);
                            }
                            if (dayOfMonth < 10) {
                                dayStr = "0".concat(dayStr);
                            }
                            String dateStr = String.valueOf(year) + "-" + monthStr + "-" + dayStr;
                            binding.tvBuyed.setText(dateStr);
                        }
                    }, 1990, 0, 1);
                    // Refreshing on dismiss covers both a chosen date and a cancel, since both
                    // close the dialog.
                    birthdayPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            updateSaveButton();
                        }
                    });
                }
                // The max date is reset to now on each open, so future dates stay blocked even if
                // the dialog object outlives the day it was built.
                Calendar calendar = Calendar.getInstance();
                birthdayPicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                if (!birthdayPicker.isShowing()) {
                    birthdayPicker.show();
                }
                break;
            case R.id.tv_job:
                // 工作性质
                loadDirectoryThenShow(1059);
                break;
            case R.id.ll_healthy:
                // 健康情况
                loadDirectoryThenShow(1056);
                break;
            case R.id.ll_insurance_category:
                // 保障类型
                loadDirectoryThenShow(1060);
                break;
            case R.id.ll_delete_member:
                // 删除
                if (memberDetail == null) {
                    return;
                }
                // A visible delete dialog blocks a second one. Otherwise a fresh dialog is built
                // each time, so its text uses the current detail.
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }
                // The message names the relation stored in memberDetail, not the one currently
                // shown in the form.
                String deleteInfo = new StringBuilder("删除【").append(memberDetail.getFamilyMemberRelation()).append("】后，对应的方案数据也将会删除").toString();
                deleteDialog = new CommonDialog(this);
                deleteDialog.content = deleteInfo;
                deleteDialog.leftText = getString(R.string.text_cancel);
                deleteDialog.rightText = getString(R.string.app_text_delete);
                deleteDialog.title = getString(R.string.text_login_out_prompt);
                deleteDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
                deleteDialog.twoListener = new FamilyMemberDeleteListener(this);
                deleteDialog.show();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit to the name recolours the save text immediately.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 显示点亮未点亮
        updateSaveButton();
    }
}
