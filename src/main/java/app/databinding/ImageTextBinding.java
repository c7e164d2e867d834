/*
 * Abstract data binding for a row with an image on each side of a text view plus a further view
 * v1; the constructor keeps all four as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
	public ImageTextBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivLeft, ImageView ivRight,
			TextView tvText, View v1) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivLeft = ivLeft;
		this.ivRight = ivRight;
		this.tvText = tvText;
		this.v1 = v1;
	}
	public final ImageView ivLeft;
	public final ImageView ivRight;
	public final TextView tvText;
	public final View v1;
}
