/*
 * Base binding for an insurance-type list: a RecyclerView inside a CommonRefreshLayout, fixed at
 * construction, plus two mutable variables that ProspectusInsuranceTypeBinding applies during its
 * binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DataBindingCallback;
import com.fs.diyi.mvvmui.viewmodel.ProspectusInsuranceTypeViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;

public abstract class AbstractProspectusInsuranceTypeBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 1 and handed to the list adapter on the next
     * executeBindings(); viewModel below uses id 6.
     */
    public DataBindingCallback prospectus;
    public ProspectusInsuranceTypeViewModel viewModel;
    public final RecyclerView recyclerView;
    public final CommonRefreshLayout refreshLayout;

    public AbstractProspectusInsuranceTypeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycleList, CommonRefreshLayout vRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recycleList;
        this.refreshLayout = vRefresh;
    }

}
