/*
 * Holds typed references to the text views of an info panel layout, which a subclass supplies
 * through the constructor. It adds nothing beyond what ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

  public final TextView txtExtra;

  public final TextView txtFooter;

  public final TextView txtNote;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  public final TextView txtValue;

  /**
   * The arguments are positional and most share the TextView type, so passing two of them in
   * swapped order still compiles but attaches each field to the wrong view.
   */
  public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView txtTitle, TextView txtLabel, TextView txtValue, TextView txtHint,
      TextView txtSubtitle, TextView txtExtra, TextView txtExtra2, TextView txtFooter, TextView txtNote,
      TextView txtSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.txtSubtitle = txtSubtitle;
    this.txtExtra = txtExtra;
    this.txtFooter = txtFooter;
    this.txtNote = txtNote;
  }
}
