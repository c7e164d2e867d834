/*
 * Fragment listing insurance products: with an empty keyword it loads recent products, otherwise
 * the product list for that keyword. The keyword travels in the fragment's arguments. initData
 * restores the keyword and wires the adapter, refresh layout, data listener and the pageIndex and
 * pageCount callbacks, but loads nothing itself; lazyLoad performs the load. dispatch stores
 * insurer info delivered with code 101 and sets lazyLoadPending.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusInsuranceTypeViewModel;
import com.fs.diyi.network.bean.InsurerInfo;

import app.base.AppHelper;
import app.databinding.AbstractProspectusInsuranceTypeBinding;
import app.product.tag.InsuranceTypeTagBinder;
import app.ui.dialog.LoadingDialog;
import app.ui2.BaseHostFragment;
import app.ui2.EventListener;
import app.ui2.ValueHolder;
import app.util3.ActivityHolder;

public class ProspectusInsuranceTypeFragment extends BaseHostFragment<AbstractProspectusInsuranceTypeBinding, ProspectusInsuranceTypeViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, EventListener {
    public static final int TYPE_ALL = 0;
    /**
     * Mirrors the arguments' keyword; initData overwrites it from the arguments, so the
     * constructor's value only matters until then.
     */
    public String keyword;

    /**
     * Used when the fragment is restored; initData reads keyword back from the arguments.
     */
    public ProspectusInsuranceTypeFragment() {
    }

    public ProspectusInsuranceTypeFragment(String keyword) {
        this.keyword = keyword;
        // Putting the keyword in the arguments keeps it available when the fragment is recreated
        // through the no-argument constructor.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reports a page show under the current top activity's class name before
        // reloading.
        AppHelper.trackPageShow(getActivity(), "BYTAPP379270", ActivityHolder.getTopActivity().getClass().getName());
        loadData(true);
    }

    @Override
    public View getStatusTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.app_fragment_prospectus_insurance_type;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void initData() {
        binding.recyclerView.setAdapter(new InsuranceTypeTagBinder());
        // Requires arguments to be set, as the one-argument constructor does; a null keyword
        // counts as empty in loadData and selects recent products.
        keyword = getArguments().getString("keyword");
        viewModel.keyword.set(keyword);

        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.dataListener = this;
        viewModel.pageIndex.addOnPropertyChangedCallback(new InsuranceEmptyStateCallback(this));
        viewModel.pageCount.addOnPropertyChangedCallback(new InsuranceCountDecrementCallback(this));
    }

    @Override
    public void dispatch(Object data) {
        ValueHolder holder = (ValueHolder) data;
        switch (holder.code) {
            case 101: {
                InsurerInfo insurerInfo = (InsurerInfo) holder.value;
                viewModel.insurerInfo.set(insurerInfo);
                // Only sets the base class's lazyLoadPending flag instead of loading right away;
                // lazyLoad then runs loadData(true).
                lazyLoadPending = true;
                break;
            }
        }
    }

    @Override
    public void lazyLoad() {
        loadData(true);
    }

    /**
     * fromScroll false adds a blocking loading dialog; both branches pass fromScroll on to the
     * view model.
     */
    public final void loadData(boolean fromScroll) {
        if (!fromScroll) {
            LoadingDialog.showLoading(getActivity(), false);
        }
        if (TextUtils.isEmpty(viewModel.keyword.get())) {
            viewModel.loadRecentProducts(fromScroll);
        } else {
            viewModel.loadProductList(fromScroll);
        }
    }
}
