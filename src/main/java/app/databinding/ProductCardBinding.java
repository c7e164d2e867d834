/*
 * Abstract data binding for a product card showing a name, prices, a promotion, a purchase prompt,
 * a variety and two detail descriptions, plus an expire image and a rounded image container. The
 * constructor receives 23 views and stores 14 of them as final fields. Callers read and update the
 * card only through those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.RoundRectLayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductCardBinding extends ViewDataBinding {
	/**
	 * Not stored: imageView3, imageView4, textView4 to textView7, tvValidity, tvValidityDate and
	 * v3. Those views can't be reached through this binding.
	 */
	public ProductCardBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clBuyStatus,
			RoundedImageView clContainer, ImageView imageView3,
			ImageView imageView4, ImageView imgPromotion, ImageView imgExpire,
			TextView textView4, TextView tvName, TextView tvPrice,
			TextView tvPriceBefore, TextView tvPromotion, TextView tvPurchasePrompt,
			TextView textView5, TextView tvVariety, TextView textView6,
			TextView tvValidity, TextView textView7, TextView tvValidityDate,
			TextView tvDetailDescLeft, TextView tvDetailDescRight, View v1,
			RoundRectLayerView v2, View v3) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clBuyStatus = clBuyStatus;
		this.clContainer = clContainer;
		this.imgPromotion = imgPromotion;
		this.imgExpire = imgExpire;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvPriceBefore = tvPriceBefore;
		this.tvPromotion = tvPromotion;
		this.tvPurchasePrompt = tvPurchasePrompt;
		this.tvVariety = tvVariety;
		this.tvDetailDescLeft = tvDetailDescLeft;
		this.tvDetailDescRight = tvDetailDescRight;
		this.v1 = v1;
		this.v2 = v2;
	}
	public final ConstraintLayout clBuyStatus;
	public final RoundedImageView clContainer;
	public final ImageView imgPromotion;
	public final ImageView imgExpire;
	public final TextView tvName;
	public final TextView tvPrice;
	public final TextView tvPriceBefore;
	public final TextView tvPromotion;
	public final TextView tvPurchasePrompt;
	public final TextView tvVariety;
	public final TextView tvDetailDescLeft;
	public final TextView tvDetailDescRight;
	public final View v1;
	public final RoundRectLayerView v2;
}
