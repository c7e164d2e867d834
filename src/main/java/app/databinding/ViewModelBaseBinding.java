/*
 * Abstract binding base that adds two nullable public fields, an EmptyRecyclerItem and a
 * ValueConsumer, both null until assigned. Its constructor passes its arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.plan.item.EmptyRecyclerItem;
import app.ui2.ValueConsumer;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
  @Nullable
  public EmptyRecyclerItem viewModel;

  @Nullable
  public ValueConsumer viewState;

  public ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
