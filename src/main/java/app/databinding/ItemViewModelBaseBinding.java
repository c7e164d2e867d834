/*
 * Abstract base for a list-item layout with three text views. Besides the views it exposes two
 * mutable, nullable fields, a HistoricalProductItem model and a ValueConsumer callback, which the
 * constructor does not set, so both stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.plan.item.HistoricalProductItem;
import app.ui2.ValueConsumer;

public abstract class ItemViewModelBaseBinding extends ViewDataBinding {

    /**
     * Public and non-final, so any code holding the binding may replace it at any time.
     */
    @Nullable
    public ValueConsumer callback;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    @Nullable
    public HistoricalProductItem viewModel;

    public ItemViewModelBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                @NonNull TextView tvFirst,
                                @NonNull TextView tvSecond,
                                @NonNull TextView tvThird,
                                @NonNull View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
