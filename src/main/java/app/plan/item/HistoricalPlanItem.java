package app.plan.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;
import com.fs.lib_common.network.bean.HistoryProductBean;
import com.fs.lib_common.network.bean.HistoryProductPlanBean;

import app.ui2.ViewModelHolder;

/**
 * Row for one historical plan with a nested list of its products. Each child gets the same view
 * model as the plan.
 */
public class HistoricalPlanItem extends ViewModelHolder<HistoricalPlanViewModel> {

    public HistoricalPlanItem(HistoricalPlanViewModel historicalPlanViewModel, HistoryProductPlanBean bean) {
        super(historicalPlanViewModel);
        // each child is bound to data-binding variable id 4 of the child layout
        k.a.a.b<HistoricalProductItem> binding = new k.a.a.b<>(null);
        binding.b = 4;
        binding.c = R.layout.app_item_historicalplan_child;
        itemBinding = binding;
        plan.set(bean);
        // plan is set even for a null bean. A null bean or a null or empty productList leaves
        // children empty.
        if (bean != null && bean.productList != null && bean.productList.size() > 0) {
            for (HistoryProductBean historyProductBean : bean.productList) {
                children.add(new HistoricalProductItem(historicalPlanViewModel,historyProductBean));
            }
        }
    }
    public k.a.a.b<HistoricalProductItem> itemBinding;
    public e.k.j_2<HistoricalProductItem> children = new ObservableArrayList<>();

    public ObservableField<HistoryProductPlanBean> plan = new ObservableField<>();

}
