/*
 * Placeholder list row that carries no data and is built with a null view model; only subclasses
 * or this package can create it.
 */
package app.plan.item;

import com.fs.diyi.mvvmui.viewmodel.RecyclerviewViewModel;

import app.ui2.ViewModelHolder;

public class EmptyRecyclerItem extends ViewModelHolder<RecyclerviewViewModel> {

    protected EmptyRecyclerItem() {
        super(null);
    }
}
