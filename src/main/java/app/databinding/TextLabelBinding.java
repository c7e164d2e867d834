/*
 * Abstract data binding for an image and text item that keeps only tvContent as a field; the
 * ivImage argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
	public TextLabelBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivImage, TextView tvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvContent = tvContent;
	}
	public final TextView tvContent;
}
