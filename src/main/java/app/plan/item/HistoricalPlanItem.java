/*
 * Turns one HistoryProductPlanBean into a row that holds a nested list. The constructor stores the
 * plan in an observable field and wraps each of its products in a HistoricalProductItem that
 * shares the same view model. The children list and itemBinding are meant to go together to a
 * binding collection adapter, which inflates the child layout once per product.
 */
package app.plan.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;
import com.fs.lib_common.network.bean.HistoryProductBean;
import com.fs.lib_common.network.bean.HistoryProductPlanBean;

import app.ui2.ViewModelHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoricalPlanItem extends ViewModelHolder<HistoricalPlanViewModel> {

    public HistoricalPlanItem(HistoricalPlanViewModel historicalPlanViewModel, HistoryProductPlanBean bean) {
        super(historicalPlanViewModel);
        // each child is bound to data-binding variable id 4 of the child layout
        ItemBinding<HistoricalProductItem> binding = ItemBinding.of(4, R.layout.app_item_historicalplan_child);
        itemBinding = binding;
        plan.set(bean);
        // A null bean, or a null or empty product list, leaves children empty, so the nested list
        // shows no rows; the plan field still holds whatever bean was passed.
        if (bean != null && bean.productList != null && bean.productList.size() > 0) {
            for (HistoryProductBean historyProductBean : bean.productList) {
                children.add(new HistoricalProductItem(historicalPlanViewModel,historyProductBean));
            }
        }
    }
    public ItemBinding<HistoricalProductItem> itemBinding;
    public ObservableList<HistoricalProductItem> children = new ObservableArrayList<>();

    public ObservableField<HistoryProductPlanBean> plan = new ObservableField<>();

}
