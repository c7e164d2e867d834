/*
 * Backs an external broker's home screen. Its commands open the invalid-complaint records, the
 * client clue list and the message list. The constructor also builds a version label. Three
 * separate network loads fill observable fields: the tenant list with one tenant marked as
 * selected, the clue counts formatted for display, and a count capped at 99. Each load is tied to
 * the activity lifecycle and shows the server's message in a toast when it fails.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.widget.Toast;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.diyi.ui.OuterClientClueActivity;
import com.fs.diyi.ui.OuterInvalidComplaintRecordActivity;
import com.fs.lib_common.base.BaseRxViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.ClueCountBean;
import com.fs.lib_common.network.bean.TenantBean;

import app.base.BaseApplication;
import app.ui2.ApiApplication;
import app.ui2.ResultCallback;
import app.callback.Action;
import app.callback.Callbacks;
import app.ui.dialog.LoadingDialog;
import app.util3.AppUtils;
import app.util3.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExternalPartnerBrokerMainViewModel extends BaseRxViewModel {
    public Callbacks messageCommand;
    /**
     * Starts as "99+" and is not changed here.
     */
    public ObservableField<String> badgeText = new ObservableField<>("99+");
    public ObservableField<TenantBean> selectedTenant = new ObservableField<>();
    public ObservableField<ClueCountBean> clueCount = new ObservableField<>();
    /**
     * A plain list, not an observable one, so views learn of new tenants only through the callback
     * passed to loadTenants.
     */
    public List<TenantBean> tenantList = new ArrayList<>();
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<Integer> lichenCount = new ObservableField<>(0);

    public Callbacks invalidComplaintCommand;
    public Callbacks clientClueCommand;

    public ExternalPartnerBrokerMainViewModel(Application application) {
        super(application);

        // Each navigation command opens its screen with no extras.
        invalidComplaintCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                postNavigation(OuterInvalidComplaintRecordActivity.class, null);
            }
        });
        this.clientClueCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                postNavigation(OuterClientClueActivity.class, null);
            }
        });
        //消息
        messageCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                postNavigation(MessageListActivity.class, null);
            }
        });

        //版本
        String versionName = AppUtils.getVersionName(BaseApplication.getInstance());
        // With a version name of 2.0 the label reads the app name followed by " V2.0".
        // notifyChange makes bound views refresh even if the value is unchanged.
        versionText.set(BaseApplication.getInstance().getString(R.string.app_name) + " V" + versionName);
        versionText.notifyChange();
    }

    /**
     * The callback gets true only when the server returns at least one tenant. An empty or null
     * list, or a failed request, never calls it.
     */
    public void loadTenants(ResultCallback resultCallback) {
        ApiApplication.instance.apiService
                .findTenantList()
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<List<TenantBean>> listCommonResponse = (CommonResponse) object;
                        // Cleared before the response is checked, so an empty response leaves the
                        // list empty.
                        tenantList.clear();
                        List<TenantBean> tenantBeans = listCommonResponse.getData();
                        if (tenantBeans != null && tenantBeans.size() != 0) {
                            // Keeps the current selection when there is one; otherwise the first
                            // tenant is marked. Despite its name, this variable holds a companyId.
                            String companyName = selectedTenant.get() == null ? tenantBeans.get(0).companyId : selectedTenant.get().companyId;
                            for (TenantBean tenant : tenantBeans) {
                                // Only isCheck = true is set, so tenants that match no selection
                                // keep whatever flag the server sent.
                                if (tenant.companyId.equals(companyName)) {
                                    tenant.isCheck = true;
                                }
                            }
                            tenantList.addAll(tenantBeans);
                            if (resultCallback != null) {
                                resultCallback.deliver(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                       ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                    }
                });
    }

    public void loadClueCount() {
        ApiApplication.instance.apiService
                .getClueCount()
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<ClueCountBean> common = (CommonResponse) object;

                        // The loading dialog is dismissed on success and on failure, so a caller
                        // can show it before this request.
                        LoadingDialog.dismissLoading();
                        // Both counts are wrapped in parentheses for display, so "5" becomes
                        // "(5)". The bean is changed before it is stored, and each new response
                        // brings a new bean, so the text is not wrapped twice.
                        common.getData().customerClueCount = "(" + common.getData().customerClueCount + ")";
                        common.getData().disputeClueCount = "(" + common.getData().disputeClueCount + ")";
                        clueCount.set(common.getData());
                        // The forced notify refreshes views even when set saw no change.
                        clueCount.notifyChange();
                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                        LoadingDialog.dismissLoading();
                       ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                    }
                });
    }

    public  void  loadLichenCount() {
        ApiApplication.instance.apiService.getCountLichenDetail()
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<String> baseResponse = (CommonResponse) object;
                        // An empty or null value gives 0, and numbers above 99 are capped. For
                        // example, "42" gives 42 and "150" gives 99.
                        lichenCount.set(TextUtils.isEmpty(baseResponse.getData()) ? 0 : Integer.parseInt(baseResponse.getData()) <= 99 ? Integer.parseInt(baseResponse.getData()) : 99);
                        lichenCount.notifyChange();

                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                        ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                    }
                });
    }

}
