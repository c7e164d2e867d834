/*
 * Fragment showing a paged list whose source depends on the type given at construction: type 0
 * loads the customer page and any other type the invalid-complaint page. initData passes the type
 * and itself as data listener to the view model, wires the refresh layout and registers the
 * callbacks for pageIndex and pageCount, then starts the first load. Events reach dispatch, which
 * can reload the list or show a toast.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ClueInformationListViewModel;

import app.base.AppHelper;
import app.databinding.ClueListBinding2;
import app.ui.dialog.LoadingDialog;
import app.ui2.BaseFragment;
import app.ui2.EventListener;
import app.ui2.ValueHolder;
import app.util3.ToastUtils;
import androidx.appcompat.app.AppCompatActivity;

public class ClueInformationListFragment extends BaseFragment<ClueListBinding2, ClueInformationListViewModel> implements SwipeRefreshLayout.OnRefreshListener, EventListener
{
    public static final int TYPE_ALL = 0;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it 0, which is
     * TYPE_ALL.
     */
    public int type;

    public ClueInformationListFragment() {
    }

    public ClueInformationListFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return R.layout.app_fragment_clue_information_list;
    }

    @Override
    public int getVariableId()
    {
        return 6;
    }

    @Override
    public View getStatusTargetView()
    {
        return binding.refreshLayout;
    }

    @Override
    public void onRefresh()
    {
        loadData(true);
    }

    @Override
    public void initData()
    {
        viewModel.listType.set(type);
        viewModel.dataListener = this;
        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.pageIndex.addOnPropertyChangedCallback(new ClueEmptyStateCallback(this));
        viewModel.pageCount.addOnPropertyChangedCallback(new ClueCountDecrementCallback(this));
        // Only the all-type list reports its show event on the first load; other types report
        // theirs only when reloaded through dispatch code 110.
        if (type == TYPE_ALL) {
            AppHelper.trackElementShow(getActivity(), "BYTAPP047086", getClass().getName(), null, -1);
        }
        loadData(true);
    }

    @Override
    public void dispatch(Object data)
    {
        ValueHolder holder = (ValueHolder) data;
        switch (holder.code) {
            // Code 110 carries an Integer list type; only a fragment whose own type matches shows
            // the loading dialog, reloads and reports the show event, so fragments of other types
            // ignore it.
            case 110: {
                int type = (Integer) holder.value;
                if (this.type == type) {
                    LoadingDialog.showLoading(getActivity(), false);
                    loadData(true);
                    AppHelper.trackElementShow(getActivity(), this.type == TYPE_ALL ? "BYTAPP047086" : "BYTAPP687519", getClass().getName(), null, -1);
                }
                break;
            }
            // Code 111 carries a String that is shown as a toast on the hosting activity.
            case 111: {
                String message = (String) holder.value;
                ToastUtils.showToastSafe((AppCompatActivity) getActivity(), message);
                break;
            }
        }
    }

    /**
     * With fromScroll false a blocking loading dialog is shown first; onRefresh, initData and
     * dispatch all pass true and skip it. The flag is also passed on to the view model.
     */
    public final void loadData(boolean fromScroll)
    {
        if (!fromScroll) {
            LoadingDialog.showLoading(getActivity(), false);
        }
        if (type == TYPE_ALL) {
            viewModel.loadCustomerPage(fromScroll);
        } else {
            viewModel.loadInvalidComplaintPage(fromScroll);
        }
    }
}
