/*
 * Abstract data-binding base whose constructor accepts seven views but keeps none of them. Only
 * the component, root and local field count reach ViewDataBinding, so a subclass must store any
 * view it needs itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractShapeBinding extends ViewDataBinding {
  public AbstractShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentContainer, ShapeableImageView container,
      ShapeableImageView sivBgItemSelected, TextView tvBtnCancel, TextView tvBtnSure,
      TextView tvDialogTitle, View vBottomPoint) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
