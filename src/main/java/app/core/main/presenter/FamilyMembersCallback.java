/*
 * Hands the family member list for plan making back to the client detail screen through the
 * presenter's view. Success passes the FaimlyMembersListData on. Failure toasts the server
 * message, then reports false with null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** Family members to choose from when making a plan. */
public class FamilyMembersCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public FamilyMembersCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onFamilyMembersLoaded(true, (FaimlyMembersListData) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        // The screen gets null on failure and decides for itself whether to offer a choice.
        presenter.view.onFamilyMembersLoaded(false, null);
    }
}
