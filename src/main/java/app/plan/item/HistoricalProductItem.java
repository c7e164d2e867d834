/*
 * Holds one HistoryProductBean for a child row of a historical plan, together with the parent
 * row's HistoricalPlanViewModel, so the child layout can reach both through data binding.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;
import com.fs.lib_common.network.bean.HistoryProductBean;

import app.ui2.ViewModelHolder;

public class HistoricalProductItem extends ViewModelHolder<HistoricalPlanViewModel> {

    public HistoricalProductItem(HistoricalPlanViewModel historicalPlanViewModel, HistoryProductBean bean) {
        super(historicalPlanViewModel);
        historyProduct.set(bean);

    }



    public ObservableField<HistoryProductBean> historyProduct = new ObservableField<>();

}
