/*
 * Abstract binding for a rounded card. It exposes the main layout, a status icon, four text views
 * and a RoundRectLayerView, each stored once from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.RoundRectLayerView;

public abstract class RoundRectCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;
    public final RoundRectLayerView layerView;
    public RoundRectCardBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout main_layout, ImageView iv_icon, ImageView iv_status_icon,
              TextView tv_btn_contact, TextView tv_btn_support, TextView tv_des, TextView tv_title,
              View v_bg, RoundRectLayerView view_round_layer
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Text fields follow argument order, not view ids. titleText is tv_btn_contact,
        // subtitleText tv_btn_support, valueText tv_des and actionText tv_title.
        this.rootLayout = main_layout;
        // iconImage comes from iv_status_icon, the second ImageView argument.
        this.iconImage = iv_status_icon;
        this.titleText = tv_btn_contact;
        this.subtitleText = tv_btn_support;
        this.valueText = tv_des;
        this.actionText = tv_title;
        this.layerView = view_round_layer;
    }
}
