/*
 * Base binding for a screen with a title bar, a content group, a RecyclerView and text views; only
 * the group, the list and two of the text views are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class RecyclerTitleBinding
  extends ViewDataBinding
{
  public final Group contentGroup;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final TextView subtitleText;
  
  /**
   * The title bar, icon, label text and extra view arguments are accepted in their layout
   * positions but not stored, so they cannot be reached through this class.
   */
  public RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount, CommonTitleBarView titleBar, Group contentGroup, ImageView iconView, RecyclerView recyclerView, TextView labelText, TextView titleText, TextView subtitleText, View extraView)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
