/*
 * Holds one InvalidComplationRecordBean for a row in the clue information list. It keeps the
 * owning ClueInformationListViewModel so the row layout can reach both the record and the list's
 * view model through data binding.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.ClueInformationListViewModel;
import com.fs.lib_common.network.bean.InvalidComplationRecordBean;

import app.ui2.ViewModelHolder;

public class InvalidCompletionRecordItem extends ViewModelHolder<ClueInformationListViewModel> {
    public InvalidCompletionRecordItem(ClueInformationListViewModel clueInformationListViewModel, InvalidComplationRecordBean bean) {
        super(clueInformationListViewModel);
        invalidRecord.set(bean);
    }



    public ObservableField<InvalidComplationRecordBean> invalidRecord = new ObservableField<>();

}
