/*
 * Abstract data-binding base for a layout built around a HistoricalPlanItem. A subclass passes in
 * its tagged views, and four of the text views are kept as final fields for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.item.HistoricalPlanItem;
import app.ui2.ValueConsumer;

public abstract class BaseInfoBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView unitText;

    /**
     * Both variables start null and are plain public fields, so the code that binds a row assigns
     * mItemModel and mViewModel directly.
     */
    public HistoricalPlanItem mItemModel;
    public ValueConsumer mViewModel;

    public BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topSpace, ImageView iconImage, TextView statusText, TextView dateText
        , TextView payedCountText, TextView priceText, TextView titleText, TextView titleTip
        , TextView unitText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.unitText = unitText;
    }
}
