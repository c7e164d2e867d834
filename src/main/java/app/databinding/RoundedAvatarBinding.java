/*
 * Abstract data binding for a rounded image with a text view on each side; the constructor keeps
 * all three as final fields, each set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
	public RoundedAvatarBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RoundedImageView ivImage, TextView tvLeft,
			TextView tvRight) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage = ivImage;
		this.tvLeft = tvLeft;
		this.tvRight = tvRight;
	}
	public final RoundedImageView ivImage;
	public final TextView tvLeft;
	public final TextView tvRight;
}
