/*
 * On a property change of HistoricalPlanActivity's view model, steps its page counter back one,
 * then hides the loading dialog and stops the vRefresh pull-to-refresh spinner if it is running.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.mvvmui.HistoricalPlanActivity;

import app.ui.dialog.LoadingDialog;

public class HistoricalPlanCountCallback extends Observable.OnPropertyChangedCallback
{
    public final HistoricalPlanActivity activity;

    public HistoricalPlanCountCallback(HistoricalPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Each notification lowers page by one, for example 2 becomes 1.
        activity.viewModel.page--;
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = activity.binding.vRefresh;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
