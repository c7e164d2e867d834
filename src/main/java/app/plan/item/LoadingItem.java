/*
 * Row that carries only a BaseLoadViewModel and no data of its own.
 */
package app.plan.item;

import com.fs.lib_common.base.BaseLoadViewModel;

import app.ui2.ViewModelHolder;

public class LoadingItem extends ViewModelHolder<BaseLoadViewModel> {

    public LoadingItem(BaseLoadViewModel baseLoadViewModel) {
        super(baseLoadViewModel);
    }
}
