/*
 * Rebuilds the company switch list from a tenant list response, wrapping each tenant in a
 * CompanySwitchItem and marking the current company as checked.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.TenantBean;

import app.plan.item.CompanySwitchItem;
import app.util3.ToastUtils;

import java.util.List;

/**
 * 切换公司列表
 */
public class TenantListObserver extends BaseObserver {
    public final SwitchCompanyViewModel viewModel;

    public TenantListObserver(SwitchCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        // Items are cleared before the null-or-empty check, so an empty response leaves an empty
        // list rather than the old one.
        viewModel.items.clear();
        List<TenantBean> list = (List<TenantBean>) data.getData();
        if (list == null || list.size() == 0) return;
        // With no current company, the first tenant counts as selected. For example, list A, B
        // with no current company marks A.
        TenantBean tenant = viewModel.currentCompany.get() == null ? list.get(0) : viewModel.currentCompany.get();
        String companyId = tenant.companyId;
        for (TenantBean s : list) {
            // Matching is by companyId, so every entry with that id gets checked, and an entry
            // whose companyId is null throws.
            if (s.companyId.equals(companyId)) {//切换后的公司
                s.isCheck = true;
            }
            viewModel.items.add(new CompanySwitchItem(viewModel, s));
        }
    }
}
