/*
 * On a property change of ProspectusSearchActivity's view model, lowers the view model's page by
 * one, hides the loading dialog and stops the activity's pull-to-refresh spinner if it is running.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.mvvmui.ProspectusSearchActivity;

import app.ui.dialog.LoadingDialog;

public class ProspectusSearchCountCallback extends Observable.OnPropertyChangedCallback
{
    public final ProspectusSearchActivity activity;

    public ProspectusSearchCountCallback(ProspectusSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Every notification decrements, for example page 3 becomes 2.
        activity.viewModel.page--;
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = activity.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
