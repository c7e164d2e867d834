/*
 * Abstract data binding for a summary block: a LinearLayout container, a FrameLayout for extra
 * content, and text views for the bought count, a prompt, the summary count and two summary
 * titles. The constructor stores all seven views it receives as final fields, so the binding
 * exposes every view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
	public SummaryBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout clContainer,
			FrameLayout flExtraContainer, TextView tvBuyedCount, TextView tvPrompt,
			TextView tvSummaryCount, TextView tvSummaryTitle, TextView tvSummaryTitle2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clContainer = clContainer;
		this.flExtraContainer = flExtraContainer;
		this.tvBuyedCount = tvBuyedCount;
		this.tvPrompt = tvPrompt;
		this.tvSummaryCount = tvSummaryCount;
		this.tvSummaryTitle = tvSummaryTitle;
		this.tvSummaryTitle2 = tvSummaryTitle2;
	}
	public final LinearLayout clContainer;
	public final FrameLayout flExtraContainer;
	public final TextView tvBuyedCount;
	public final TextView tvPrompt;
	public final TextView tvSummaryCount;
	public final TextView tvSummaryTitle;
	public final TextView tvSummaryTitle2;
}
