/*
 * Abstract holder for a type list item. It keeps the type name text and a selection-flag view in
 * final fields, assigned once from the constructor's two arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeName;

  @NonNull
  public final View selectedFlag;

  public TypeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvTypeName, @NonNull View vSelectedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = tvTypeName;
    this.selectedFlag = vSelectedFlag;
  }
}
