/*
 * Reacts to each change of the clue list view model's pageCount, which
 * ClueInformationListFragment.initData registers it on, by stepping the page counter back one and
 * clearing the loading dialog and pull-to-refresh spinner.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;

public class ClueCountDecrementCallback extends Observable.OnPropertyChangedCallback
{
    public final ClueInformationListFragment fragment;

    public ClueCountDecrementCallback(ClueInformationListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId)
    {
        // Each notification lowers page by one, so page 3 becomes 2 and a second notification
        // would make it 1.
        fragment.viewModel.page--;
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = fragment.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
