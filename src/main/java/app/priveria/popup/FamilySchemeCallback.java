/*
 * Handles the makeScheme response for a FamilyMemberPopup. A non-empty scheme string opens
 * PlanForFamilyActivity in mode 0; in other modes it is handed to the select listener's activity,
 * which reloads its plan. Empty data or a failure shows a toast instead, and the loading dialog is
 * dismissed first in every case.
 */
package app.priveria.popup;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.PlanFamilySelectListener;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class FamilySchemeCallback extends CommonCallback<String> {

    public final FamilyMemberPopup popup;

    public FamilySchemeCallback(FamilyMemberPopup familyMemberPopup, Context mContext) {
        super(mContext);
        popup = familyMemberPopup;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialog.dismissLoading();

        if (TextUtils.isEmpty(data)) {
            ToastUtils.showToast("出错，请重试", Toast.LENGTH_SHORT);
        } else {


            if (popup.mode == 0) {


                PlanForFamilyActivity.start(popup.context, data, popup.userId);
                popup.dismiss();
            } else {
                // Read before dismiss; in non-zero modes a set listener must be a
                // PlanFamilySelectListener, since it is cast below.
                FamilyMemberPopup.OnSelectListener selectListener = popup.selectListener;
                popup.dismiss();

                if (selectListener != null) {
                    PlanFamilySelectListener listener = (PlanFamilySelectListener) selectListener;
                    listener.activity.schemeUuid = data;
                    listener.activity.loadPlan();
                }
            }

        }
    }

    @Override
    public void onFailure(int code, String msg, String desc) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
    }
}
