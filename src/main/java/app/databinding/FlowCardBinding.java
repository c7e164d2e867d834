/*
 * Base binding for a card with an image and a title; the constructor keeps only those two views as
 * final fields. The viewModel and item fields are plain mutable references that start as null and
 * are not assigned anywhere in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.plan.item.InsuranceTypeItem;
import app.ui2.ValueConsumer;

public abstract class FlowCardBinding extends ViewDataBinding {

    public final RoundedImageView imageView;
    public final TextView titleText;
    public InsuranceTypeItem viewModel;
    public ValueConsumer item;

    public FlowCardBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout, RoundedImageView imageView, ImageView iconView, TextView labelText, TextView titleText, View extraView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
