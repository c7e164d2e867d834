/*
 * Abstract data-binding base that pairs a CompanySwitchItem model with a ValueConsumer; it holds
 * no view references and passes the binding component, root and local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.plan.item.CompanySwitchItem;
import app.ui2.ValueConsumer;

public abstract class BaseViewBinding extends ViewDataBinding {
    public CompanySwitchItem mItemModel;
    public ValueConsumer mViewModel;

    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
