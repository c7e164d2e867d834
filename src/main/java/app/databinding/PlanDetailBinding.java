/*
 * Base binding for a plan detail row that keeps seven text views as final fields, including clone
 * name and clone period views. The item and viewModel references are mutable, start as null and
 * are not read in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.item.CustomizedInfoItem;
import app.ui2.ValueConsumer;

public abstract class PlanDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView periodText;
    public final TextView durationText;
    public final TextView amountText;
    public final TextView planText;
    public final TextView cloneNameText;
    public final TextView clonePeriodText;

    public ValueConsumer item;

    public CustomizedInfoItem viewModel;

    /**
     * The first two View arguments are taken in their layout positions but not stored.
     */
    public PlanDetailBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, TextView nameText, TextView periodText, TextView durationText, TextView amountText, TextView planText, TextView cloneNameText, TextView clonePeriodText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.periodText = periodText;
        this.durationText = durationText;
        this.amountText = amountText;
        this.planText = planText;
        this.cloneNameText = cloneNameText;
        this.clonePeriodText = clonePeriodText;
    }
}
