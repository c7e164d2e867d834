/*
 * On a property change of ProspectusSearchActivity's view model, passes whether the item list is
 * empty to the activity's static showEmptyResult, then hides the loading dialog and stops the
 * refresh spinner.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.mvvmui.ProspectusSearchActivity;

import app.ui.dialog.LoadingDialog;

public class ProspectusSearchEmptyCallback extends Observable.OnPropertyChangedCallback
{
    public final ProspectusSearchActivity activity;

    public ProspectusSearchEmptyCallback(ProspectusSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ProspectusSearchActivity.showEmptyResult(activity, activity.viewModel.items.size() == 0);
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = activity.binding.refreshLayout;
        // isRefreshing is checked first, so setRefreshing(false) is called only while a refresh is
        // showing.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
