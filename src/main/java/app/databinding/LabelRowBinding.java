/*
 * Abstract data binding for a price row that keeps the LinearLayout clContainer and the TextViews
 * flContainer and tvPrice as final fields, each set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
	public LabelRowBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout clContainer, TextView flContainer,
			TextView tvPrice) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clContainer = clContainer;
		this.flContainer = flContainer;
		this.tvPrice = tvPrice;
	}
	public final LinearLayout clContainer;
	public final TextView flContainer;
	public final TextView tvPrice;
}
