/*
 * Fills the mine screen header from the personal data response: the name with nickname, the avatar
 * and a team description line. It also stores the data through AppHelper. Both outcomes dismiss
 * the loading dialog, and a failure also toasts the server message.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.PersonalDataInfo;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class PersonalDataCallback extends CommonCallback {
    public final MineFragment owner;

    public PersonalDataCallback(MineFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        PersonalDataInfo data = (PersonalDataInfo) object;
        LoadingDialog.dismissLoading();
        if (data != null) {
            // The format is the name followed by the nickname in full-width parentheses.
            owner.binding.statusText.setText(data.empName + "（" + data.nickname + "）");
            AppHelper.savePersonalData(owner.getActivity(), data);
            // With no headImg, the circle loader gets "0" as its source. Otherwise the image URL
            // is loaded with "0" passed as the placeholder argument.
            if (TextUtils.isEmpty(data.headImg)) {
                AppHelper.loadCircleImage(owner.binding.avatarImage, String.valueOf(0));
            } else {
                AppHelper.loadImageWithPlaceholder(owner.binding.avatarImage, data.headImg, String.valueOf(0));
            }

            // An empty adviserLevel hides the team line regardless of the other fields.
            if (TextUtils.isEmpty(data.adviserLevel)) {
                owner.binding.countText.setVisibility(View.GONE);
            } else {
                // Levels "1", "2", "5" and "6" fill the team line with the user's own name. Any
                // other non-empty level uses superiorEmpName instead: for example, level "3" with
                // a superior name shows that name, and level "3" with none hides the line.
                if ("1".equals(data.adviserLevel) || "2".equals(data.adviserLevel) ||
                        "5".equals(data.adviserLevel) || "6".equals(data.adviserLevel)) {
                    owner.binding.countText.setVisibility(View.VISIBLE);
                    owner.binding.countText.setText(owner.getString(R.string.app_text_team_describe,
                            data.empName));
                } else {
                    if (TextUtils.isEmpty(data.superiorEmpName)) {
                        owner.binding.countText.setVisibility(View.GONE);
                    } else {
                        owner.binding.countText.setVisibility(View.VISIBLE);
                        owner.binding.countText.setText(owner.getString(R.string.app_text_team_describe,
                                data.superiorEmpName));
                    }
                }
            }
        }
    }
}
