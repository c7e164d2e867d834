package app.ui2;

import com.fs.lib_common.base.BaseViewModel;

/**
 * Stores the given view model as is, including null.
 */
public class ViewModelHolder {
    public BaseViewModel viewModel;

    public ViewModelHolder(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
