/*
 * Handles the title bar's right-side button on the family-member screen by saving the form. When
 * isFormFilled passes, it copies the form into a FamilyMembersDetailData, taking text from views,
 * codes from view tags, and multi-selections joined into comma-separated keys. It then chooses by
 * the activity's type: 2 adds a new member, 3 updates the member identified by familyMemberCode,
 * and any other type just closes the screen. Successful saves close the screen after a one-second
 * delay, while failures hide the loading dialog and show a toast.
 */
package app.ui;

import android.widget.Toast;
import android.os.Handler;

import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.network.param.FamilyMemberManageParams;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.data.KeyValue;
import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.text.StringUtils;
import app.util3.ToastUtils;

public class FamilyMemberSaveListener implements CommonTitleBarView.OnRightClickListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberSaveListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // An incomplete form does nothing here.
        if (activity.isFormFilled()) {
            LoadingDialog.showLoading(activity, true);
            FamilyMembersDetailData data = new FamilyMembersDetailData();
            data.familyMember = StringUtils.getText(activity.binding.tvValidity);
            // The view's tag holds the relation code, while its text is sent as familyMember.
            data.familyMemberRelation = (String) activity.binding.tvValidity.getTag();
            data.name = StringUtils.getText(activity.binding.etInputName).trim();
            data.gender = String.valueOf(activity.binding.tvClaims.getTag());
            data.birthday = StringUtils.getText(activity.binding.tvBuyed);
            // A view without a tag sends an empty job nature rather than the text "null" that
            // String.valueOf would produce.
            data.jobNature = activity.binding.tvPolicy.getTag() == null ? ""
                    : String.valueOf(activity.binding.tvPolicy.getTag());

            KeyValue keyValue;
            // Joins the selected keys with commas and no trailing comma: keys A, B and C become
            // "A,B,C". An empty or null list gives an empty string.
            if (activity.protectionList != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < activity.protectionList.size(); i++) {
                    keyValue = activity.protectionList.get(i);
                    if (i == activity.protectionList.size() - 1) {
                        sb.append(keyValue.key);
                    } else {
                        sb.append(keyValue.key);
                        sb.append(",");
                    }
                }
                data.protectionType = sb.toString();
            } else {
                data.protectionType = "";
            }

            // Health conditions are joined in the same way as the protection types above.
            if (activity.healthConditionList != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < activity.healthConditionList.size(); i++) {
                    keyValue = activity.healthConditionList.get(i);
                    if (i == activity.healthConditionList.size() - 1) {
                        sb.append(keyValue.key);
                    } else {
                        sb.append(keyValue.key);
                        sb.append(",");
                    }
                }
                data.healthCondition = sb.toString();
            } else {
                data.healthCondition = "";
            }

            int t = activity.type;
            if (2 == t) {
                // Type 2 adds a member under the activity's fsUserId; the repository call takes
                // the data object directly.
                InsuranceRepository.getInstance().addFamilyMember(data, activity.fsUserId,
                        new CommonCallback<String>(activity) {
                            @Override
                            public void onSuccess(String data) {
                                // Runs SetResultFinishTask one second later through a Handler
                                // bound to the current thread's looper.
                                new Handler().postDelayed(new SetResultFinishTask(FamilyMemberSaveListener.this), 1000L);
                            }

                            @Override
                            public void onFailure(int code, String errorCode, String errorMessage) {
                                ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
                                LoadingDialog.dismissLoading();
                            }
                        });
            } else if (3 == t) {
                // An update must name the existing member, so its code is copied from the
                // activity.
                data.familyMemberCode = activity.familyMemberCode;
                InsuranceRepository repository = InsuranceRepository.getInstance();
                String fsUserId = activity.fsUserId;
                CommonCallback<Boolean> callback = new CommonCallback<Boolean>(activity) {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The server answers true or false; false keeps the screen open and shows
                        // a retry toast.
                        if (data) {
                            new Handler().postDelayed(new FinishActivityTask(FamilyMemberSaveListener.this), 1000L);
                        } else {
                            LoadingDialog.dismissLoading();
                            ToastUtils.showToast("更新成员信息失败，请重试", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorCode, String errorMessage) {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
                    }
                };

                // The update request also carries the employee id read through AppHelper and the
                // customer's fsUserId.
                FamilyMemberManageParams params = new FamilyMemberManageParams(data,
                        AppHelper.getEmpId(BaseApplication.getInstance()), fsUserId);
                repository.getPublicApi().updateFamilyMember(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
            } else {
                // Any other type closes the screen without sending anything.
                activity.finish();
            }
        }
    }
}
