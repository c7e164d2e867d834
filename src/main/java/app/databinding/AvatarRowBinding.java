/*
 * Abstract data binding for a row with a bank icon, a team avatar and a bank name; the constructor
 * sets each view once as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
	/**
	 * The textView argument is not kept, so only ivBankIcon, sivTeamAvatar and tvBankName can be
	 * reached through this binding.
	 */
	public AvatarRowBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivBankIcon,
			ShapeableImageView sivTeamAvatar, TextView textView, TextView tvBankName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBankIcon = ivBankIcon;
		this.sivTeamAvatar = sivTeamAvatar;
		this.tvBankName = tvBankName;
	}
	public final ImageView ivBankIcon;
	public final ShapeableImageView sivTeamAvatar;
	public final TextView tvBankName;
}
