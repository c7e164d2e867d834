/*
 * Abstract binding base for a record row built around an InvalidCompletionRecordItem with a
 * ValueConsumer; it keeps six labelled text views from its constructor for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.item.InvalidCompletionRecordItem;
import app.ui2.ValueConsumer;

public abstract class DetailInfoBinding extends ViewDataBinding {
    public final TextView remarkLabelText;
    public final TextView remarkText;
    public final TextView statusText;
    public final TextView checkText;
    public final TextView dateLabelText;
    public final TextView titleText;

    public InvalidCompletionRecordItem mItemModel;
    public ValueConsumer mViewModel;

    /**
     * The views are positional: titleText is second after topSpace, and remarkText and
     * remarkLabelText are ninth and tenth, so subclasses must pass them in exactly this order.
     */
    public DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topSpace, TextView titleText, TextView checkLabelText, TextView checkText
        , TextView dateLabelText, TextView dateText, TextView statusText, TextView statusLabelText
        , TextView remarkText, TextView remarkLabelText, TextView downloadText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.remarkLabelText = remarkLabelText;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.checkText = checkText;
        this.dateLabelText = dateLabelText;
        this.titleText = titleText;
    }
}
