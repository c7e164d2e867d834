/*
 * Keeps the family plan head's views as final references supplied by a concrete binding subclass.
 * The code here only stores them; rows read and set the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the family plan head: a block, a line, the info text, three column texts and the
 * money texts.
 */
public abstract class PayInfoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View block;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvMiddle;
    @NonNull
    public final TextView tvMoneyText;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvRight;

    /**
     * The first three arguments are forwarded to ViewDataBinding, and the eight views are stored
     * in parameter order. Six of the views share the TextView type, so a caller passing them in a
     * different order would compile but swap texts, for example tvLeft with tvRight.
     */
    public PayInfoItemBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  View block, View line, TextView tvInfo, TextView tvLeft, TextView tvMiddle,
                                  TextView tvMoneyText, TextView tvPayMoney, TextView tvRight) {
        super(bindingComponent, root, localFieldCount);
        this.block = block;
        this.line = line;
        this.tvInfo = tvInfo;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvMoneyText = tvMoneyText;
        this.tvPayMoney = tvPayMoney;
        this.tvRight = tvRight;
    }
}
