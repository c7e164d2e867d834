/*
 * Holds one PlanAdditionalRiskBean as a child row of ProductionPlanItem. That item builds one row
 * for the main product (productType 0) and one row per additional risk (productType 1).
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.lib_common.network.bean.PlanAdditionalRiskBean;

import app.ui2.ViewModelHolder;

public class PlanAdditionalRiskItem extends ViewModelHolder<ProductionPlanViewModel> {

    public ObservableField<PlanAdditionalRiskBean> riskInfo = new ObservableField<>();
    public PlanAdditionalRiskItem(ProductionPlanViewModel viewModel, PlanAdditionalRiskBean bean) {
        super(viewModel);
        riskInfo.set(bean);
    }
}
