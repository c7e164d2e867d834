/*
 * Abstract data binding for a detail panel whose constructor passes only the root and counts to
 * ViewDataBinding and keeps none of its view arguments, so it exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
	public DetailPanelBinding(Object _bindingComponent, View _root,
			int _localFieldCount, View v3, View v4, TextView tvCloseProductDetails,
			TextView tvLocatePlan, TextView textFollowingPrompt1, TextView textFollowingPrompt2,
			TextView tvFollowing, TextView tvPolicyBook) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
