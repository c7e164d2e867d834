package app.ui2;

import androidx.databinding.ViewDataBinding;

/**
 * Overrides a() only to delegate to super, adding no behaviour.
 */
public class DataBindingCallback extends k.a.a.a {
    @Override
    public void a(ViewDataBinding sender, int propertyId, int start, int count, Object userData) {
        super.a(sender, propertyId, start, count, userData);
    }
}
