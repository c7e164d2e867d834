/*
 * Holds one view model reference of the given BaseViewModel subtype, set at construction.
 */
package app.ui2;

import com.fs.lib_common.base.BaseViewModel;

public class ViewModelHolder<VM extends BaseViewModel> {
    public VM viewModel;

    public ViewModelHolder(VM viewModel) {
        this.viewModel = viewModel;
    }
}
