/*
 * Pairs one CustomizedInfoBean with the ClueInformationListViewModel that shows it. The
 * constructor stores the bean in an observable field that a row layout reads through data binding,
 * so setting a new bean later refreshes the row.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.ClueInformationListViewModel;
import com.fs.lib_common.network.bean.CustomizedInfoBean;

import app.ui2.ViewModelHolder;

public class CustomizedInfoItem extends ViewModelHolder<ClueInformationListViewModel> {
    public CustomizedInfoItem(ClueInformationListViewModel clueInformationListViewModel, CustomizedInfoBean bean) {
        super(clueInformationListViewModel);

        customizedInfo.set(bean);
    }


    public ObservableField<CustomizedInfoBean> customizedInfo = new ObservableField<>();

}
