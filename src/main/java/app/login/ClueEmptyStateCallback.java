/*
 * Runs on each change of the clue list view model's pageIndex, registered in
 * ClueInformationListFragment.initData. It shows an empty-state message in the fragment's status
 * view when no items are loaded, or restores the normal content otherwise. It then hides the
 * loading dialog and stops any pull-to-refresh.
 */
package app.login;

import android.graphics.Color;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;

import app.ui.inline.MessageBanner;
import app.ui.dialog.LoadingDialog;

public class ClueEmptyStateCallback extends Observable.OnPropertyChangedCallback
{
    public final ClueInformationListFragment fragment;

    public ClueEmptyStateCallback(ClueInformationListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId)
    {
        boolean isEmpty = fragment.viewModel.items.size() == 0;
        int backgroundColor = Color.parseColor("#F4F5F6");
        int topMargin = (int) fragment.getResources().getDimension(R.dimen.dp_160);
        // The tip depends on the fragment's list type: type 0 (TYPE_ALL) gets the first text and
        // any other type gets the second.
        String tip = fragment.type == 0 ? "\u6682\u65e0\u7ebf\u7d22" : "\u6682\u65e0\u8bb0\u5f55";
        int textColor = fragment.getResources().getColor(R.color.c_999999);
        MessageBanner statusLayout = fragment.statusView;
        // A missing status view is treated as a setup error and throws before the dialog or
        // refresh spinner are cleared.
        if (statusLayout == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (isEmpty) {
            statusLayout.showMessage(backgroundColor, topMargin, tip, "", textColor, R.drawable.app_bg_empty_invalid_record, null);
        } else {
            statusLayout.reattach();
        }
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = fragment.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
