/*
 * On a property change of HistoricalPlanActivity's view model, asks the activity to show or clear
 * its empty state depending on whether the item list is empty, then hides the loading dialog and
 * stops the vRefresh spinner.
 */
package app.login;

import android.graphics.Color;

import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.HistoricalPlanActivity;

import app.ui.dialog.LoadingDialog;

public class HistoricalPlanEmptyCallback extends Observable.OnPropertyChangedCallback
{
    public final HistoricalPlanActivity activity;

    public HistoricalPlanEmptyCallback(HistoricalPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean isEmpty = activity.viewModel.items.size() == 0;
        // The empty flag comes first; the background colour, 160dp top margin, fixed tip text,
        // blank second text, c_999999 text colour and empty-list drawable are passed whatever the
        // flag is.
        activity.showStatus(
                isEmpty,
                Color.parseColor("#F4F5F6"),
                (int) activity.getResources().getDimension(R.dimen.dp_160),
                "暂无方案", "",
                activity.getResources().getColor(R.color.c_999999),
                R.drawable.app_bg_historical_plan_list_empty, null
        );
        LoadingDialog.dismissLoading();
        SwipeRefreshLayout refreshLayout = activity.binding.vRefresh;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
