/*
 * Registered by ProspectusInsuranceTypeFragment on its view model's pageCount: each change lowers
 * the view model's page by one, hides the loading dialog and stops the fragment's pull-to-refresh
 * spinner if it is running.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;

public class InsuranceCountDecrementCallback extends Observable.OnPropertyChangedCallback
{
    public final ProspectusInsuranceTypeFragment fragment;

    public InsuranceCountDecrementCallback(ProspectusInsuranceTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // For example, page 4 becomes 3, and two notifications take it to 2.
        fragment.viewModel.page--;
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = fragment.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
