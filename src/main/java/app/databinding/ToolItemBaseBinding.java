/*
 * Abstract tool-item binding base with no fields. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps neither the icon nor the name view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolItemBaseBinding extends ViewDataBinding {
  public ToolItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolIcon, TextView tvToolName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
