package app.ui2;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Overrides onBindBinding() only to delegate to super, adding no behaviour.
 */
public class DataBindingCallback extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding sender, int propertyId, int start, int count, Object userData) {
        super.onBindBinding(sender, propertyId, start, count, userData);
    }
}
