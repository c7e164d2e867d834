/*
 * Abstract base binding with no views, only two nullable public slots: a RecyclerviewViewModel and
 * a DataBindingCallback page state. Its constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui2.DataBindingCallback;
import com.fs.diyi.mvvmui.viewmodel.RecyclerviewViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    @Nullable
    public RecyclerviewViewModel viewModel;
    @Nullable
    public DataBindingCallback pageState;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
