/*
 * Holds one ProductInfoBean for a search result row. It also places the ProspectusSearchViewModel
 * in an observable field, so the layout can reach the view model through searchModel as well as
 * through the holder. ProspectusSearchTagBinder reads productInfo to build the tags.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.ProspectusSearchViewModel;
import com.fs.lib_common.network.bean.ProductInfoBean;

import app.ui2.ViewModelHolder;

public class ProspectusSearchItem extends ViewModelHolder<ProspectusSearchViewModel> {

    public ProspectusSearchItem(ProspectusSearchViewModel prospectusSearchViewModel, ProductInfoBean productInfoBean) {
        super(prospectusSearchViewModel);
        searchModel.set(prospectusSearchViewModel);
        productInfo.set(productInfoBean);
    }

    public ObservableField<ProspectusSearchViewModel> searchModel = new ObservableField<>();
    public ObservableField<ProductInfoBean> productInfo = new ObservableField<>();
}
