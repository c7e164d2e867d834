/*
 * Builds the view state for one product in a production plan and turns its buttons into event-bus
 * messages. The constructor stores the product and its config, derives a plan type colour, and
 * fills items with a main-product row followed by the additional risks. The detail, edit and
 * delete callbacks each publish a ValueHolder with code 104, 105 or 107 on the RxBus subject. Edit
 * publishes only after the view model's loadBirthdays delivers its result.
 */
package app.plan.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.entiy.ProductEditNotificationBean;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.lib_common.network.bean.PlanAdditionalRiskBean;
import com.fs.lib_common.network.bean.PlanProductBean;

import app.callback.Action;
import app.callback.Callbacks;
import app.eventbus.RxBus;
import app.ui2.ResultCallback;
import app.ui2.ValueHolder;
import app.ui2.ViewModelHolder;
import app.util.AppUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductionPlanItem extends ViewModelHolder<ProductionPlanViewModel> {
    public ProductionPlanItem(ProductionPlanViewModel productionPlanViewModel, PlanProductBean bean, ProductConfigInfo info) {
        super(productionPlanViewModel);
        // each child is bound to data-binding variable id 4 of the child layout
        ItemBinding<PlanAdditionalRiskItem> binding = ItemBinding.of(4, R.layout.app_item_production_plan_child);
        itemBinding = binding;
        this.productDetail.set(info);
        product.set(bean);
        // bean is dereferenced here without a null check, so callers must pass a non-null product.
        planType.set(AppUtils.getPbTypeColor(bean.pbType));
        // The main product is copied into a PlanAdditionalRiskBean so it can sit in the same child
        // list as the riders. productType 0 and isMainProduct true mark it as the first row.
        PlanAdditionalRiskBean mainBean = new PlanAdditionalRiskBean();
        mainBean.productType = 0;
        mainBean.insurancePlan = bean.insurancePlan;
        mainBean.insuranceDuration = bean.insuranceDuration;
        mainBean.paymentPeriod = bean.paymentPeriod;
        mainBean.basicInsuranceAmount = bean.basicInsuranceAmount;
        mainBean.isMainProduct = true;
        mainBean.pbName = bean.pbName;
        items.add(new PlanAdditionalRiskItem(productionPlanViewModel, mainBean));
        List<PlanAdditionalRiskBean> additionalRiskList = bean.additionalRisk;
        if (additionalRiskList != null && additionalRiskList.size() > 0) {
            for (PlanAdditionalRiskBean addBean : bean.additionalRisk) {
                // productType is written on the caller's own beans, so the change also shows in
                // bean.additionalRisk. With two riders, items ends with three rows: main, rider,
                // rider.
                addBean.productType = 1;
                items.add(new PlanAdditionalRiskItem(productionPlanViewModel, addBean));
            }
        }
    }


    public ItemBinding<PlanAdditionalRiskItem> itemBinding;
    public ObservableList<PlanAdditionalRiskItem> items = new ObservableArrayList<>();
    public ObservableField<PlanProductBean> product = new ObservableField<>();
    public ObservableField<Integer> planType = new ObservableField<>();
    public ObservableField<ProductConfigInfo> productDetail = new ObservableField<>();

    public Callbacks onDetailCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            // Publishes the observable product field itself rather than its current value, so the
            // receiver reads whatever product the field holds when it handles the event.
            RxBus.getInstance().subject.onNext(new ValueHolder<>(104, product));
        }
    });

    public Callbacks onEditCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            viewModel.loadBirthdays(new ResultCallback() {
                @Override
                public void deliver(Object o) {
                    ProductEditNotificationBean bean = new ProductEditNotificationBean();
                    // The observable fields and the child list are passed by reference, so a
                    // receiver that edits them updates this row through data binding.
                    bean.observableChildField = items;
                    bean.observableField = product;
                    // When no config was supplied, a ProductConfigInfo holding only the product's
                    // pcId is created and kept in productDetail, so later edits reuse it and the
                    // receiver gets a non-null detail.
                    if (productDetail.get() == null) {
                        ProductConfigInfo info = new ProductConfigInfo();
                        info.pcId = product.get().pcId;
                        productDetail.set(info);
                    }
                    bean.productDetail = productDetail;
                    RxBus.getInstance().subject.onNext(new ValueHolder<>(105, bean));
                }
            });
        }
    });

    public Callbacks onDeleteCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            ProductEditNotificationBean bean = new ProductEditNotificationBean();
            bean.observableField = product;
            // A delete fills only the product field; the child list and the config are left unset.
            RxBus.getInstance().subject.onNext(new ValueHolder<>(107, bean));
        }
    });

}
