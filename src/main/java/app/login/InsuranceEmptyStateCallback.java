/*
 * Registered by ProspectusInsuranceTypeFragment on its view model's pageIndex. After each change
 * it shows an empty-state message in the fragment's status view if no items are loaded, or
 * restores the content otherwise. It then clears the loading dialog and the refresh spinner.
 */
package app.login;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;

import app.ui.inline.MessageBanner;
import app.ui.dialog.LoadingDialog;

public class InsuranceEmptyStateCallback extends Observable.OnPropertyChangedCallback
{
    public final ProspectusInsuranceTypeFragment fragment;

    public InsuranceEmptyStateCallback(ProspectusInsuranceTypeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId)
    {
        boolean isEmpty = fragment.viewModel.items.size() == 0;
        int backgroundColor = Color.parseColor("#F4F5F6");
        int topMargin = (int) fragment.getResources().getDimension(R.dimen.dp_160);
        // The tip follows the same keyword test that loadData uses to pick a source: an empty or
        // null keyword, which means the recent-products list, gets the first text, and a search
        // keyword gets the second.
        String tip = TextUtils.isEmpty(fragment.viewModel.keyword.get())
                ? "\u6682\u65e0\u6700\u8fd1\u6dfb\u52a0\u7684\u4ea7\u54c1" : "\u6682\u65e0\u4ea7\u54c1";
        int textColor = fragment.getResources().getColor(R.color.c_999999);
        MessageBanner statusLayout = fragment.statusView;
        // Without a status view this throws before the dialog or the spinner is cleared.
        if (statusLayout == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (isEmpty) {
            statusLayout.showMessage(backgroundColor, topMargin, tip, "", textColor, R.drawable.app_bg_client_list_empty, null);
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
