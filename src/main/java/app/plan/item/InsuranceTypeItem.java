/*
 * Wraps a ProductInfoBean for a row in the insurance type list. InsuranceTypeTagBinder reads
 * productInfo from this item during binding to fill the description text and the tag flow layout.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.ProspectusInsuranceTypeViewModel;
import com.fs.lib_common.network.bean.ProductInfoBean;

import app.ui2.ViewModelHolder;

public class InsuranceTypeItem extends ViewModelHolder<ProspectusInsuranceTypeViewModel> {
    public InsuranceTypeItem(ProspectusInsuranceTypeViewModel prospectusInsuranceTypeViewModel, ProductInfoBean productInfoBean) {
        super(prospectusInsuranceTypeViewModel);
        productInfo.set(productInfoBean);
    }



    public ObservableField<ProductInfoBean> productInfo = new ObservableField<>();

}
