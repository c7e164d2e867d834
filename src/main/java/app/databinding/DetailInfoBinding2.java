/*
 * Abstract binding that exposes three linear layouts and nine text views from a detail layout as
 * public final fields. The fields are assigned once in the constructor from views a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding2 extends ViewDataBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    /**
     * Fields take their views by argument position, not by view id. labelOne to labelFour receive
     * tvAddress, tvMail, tvPosition and tvReser, and labelFive to labelNine receive tv_1 to tv_5.
     */
    public DetailInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount

            , LinearLayout first_layout, LinearLayout second_layout, LinearLayout third_layout,
              TextView tvAddress, TextView tvMail, TextView tvPosition, TextView tvReser,
              TextView tv_1, TextView tv_2, TextView tv_3, TextView tv_4, TextView tv_5
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layoutFirst = first_layout;
        this.layoutSecond = second_layout;
        this.layoutThird = third_layout;
        // Reordering these parameters changes which on-screen text each label field reaches, so a
        // caller writing labelOne writes into the view passed as tvAddress.
        this.labelOne = tvAddress;
        this.labelTwo = tvMail;
        this.labelThree = tvPosition;
        this.labelFour = tvReser;
        this.labelFive = tv_1;
        this.labelSix = tv_2;
        this.labelSeven = tv_3;
        this.labelEight = tv_4;
        this.labelNine = tv_5;
    }
}
