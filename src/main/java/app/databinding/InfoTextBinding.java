/*
 * Abstract binding base for a label-and-value layout: four label text views, six value text views
 * and an icon are kept as public final fields. The constructor takes fourteen views and stores
 * eleven, leaving dividerView, separatorView and titleText unused.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InfoTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView labelFirst;
    @NonNull
    public final android.widget.TextView labelSecond;
    @NonNull
    public final android.widget.TextView labelThird;
    @NonNull
    public final android.widget.TextView labelFourth;
    @NonNull
    public final android.widget.TextView valueSecond;
    @NonNull
    public final android.widget.TextView valueThird;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView valueSixth;
    @NonNull
    public final android.widget.TextView valueFifth;
    @NonNull
    public final android.widget.TextView valueFourth;
    @NonNull
    public final android.widget.TextView valueFirst;

    /**
     * titleText sits between labelSecond and labelThird, and all of these are TextViews, so a
     * caller that shifts one argument still compiles but binds every later label and value to the
     * wrong view.
     */
    public InfoTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.view.View dividerView, android.widget.ImageView iconView
    , android.view.View separatorView, android.widget.TextView labelFirst
    , android.widget.TextView labelSecond, android.widget.TextView titleText
    , android.widget.TextView labelThird, android.widget.TextView labelFourth
    , android.widget.TextView valueFirst, android.widget.TextView valueSecond
    , android.widget.TextView valueThird, android.widget.TextView valueFourth
    , android.widget.TextView valueFifth, android.widget.TextView valueSixth
        ) {
        // Field order above is unrelated to this assignment order; only names connect parameters
        // to fields.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
        this.valueSixth = valueSixth;
    }
}
