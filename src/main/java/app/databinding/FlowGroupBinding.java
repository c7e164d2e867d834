/*
 * Abstract binding over a flow layout, a divider line, three constraint groups, a status icon and
 * four text views. It stores these views once from arguments a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.FlowLayout;

public abstract class FlowGroupBinding extends ViewDataBinding {
    public final FlowLayout flowLayout;
    public final View dividerView;
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final ImageView iconImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    /**
     * Field names do not follow the view ids. valueOne holds tip_title, valueTwo holds txt_left,
     * and iconImage takes iv_status_icon, the second ImageView argument.
     */
    public FlowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount

            , FlowLayout flowlayout, View line, Group mgroup1, Group mgroup2,
              Group mgroup3, ImageView statusIcon, ImageView iv_status_icon, TextView mtip1,
              TextView mtip2, TextView tip_title, TextView txt_right, TextView txt_left,
              View v_margin, View v_ptop_bottom, View v_state_bg, View v_vertical
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.flowLayout = flowlayout;
        this.dividerView = line;
        // firstGroup to thirdGroup follow mgroup1 to mgroup3 in order. Toggling one of them shows
        // or hides the views that group references.
        this.firstGroup = mgroup1;
        this.secondGroup = mgroup2;
        this.thirdGroup = mgroup3;
        this.iconImage = iv_status_icon;
        this.labelOne = mtip1;
        this.labelTwo = mtip2;
        this.valueOne = tip_title;
        this.valueTwo = txt_left;
    }
}
