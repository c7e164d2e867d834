/*
 * Binds the home layout without data variables. The constructor maps eleven slots from the root
 * view, passes slots 1 to 10 to the base in its parameter order and keeps slot 0 as the root
 * ConstraintLayout. The flag is a simple dirty/clean toggle: construction and invalidateAll set
 * it, executeBindings clears it without touching any view, and hasPendingBindings reports whether
 * it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class HomeBinding extends HomeBaseBinding {
  /**
   * Gives each layout id its own slot from 1 to 10. Changing a number here means changing the
   * matching bindings index in the private constructor.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.bg_container, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.top_container_bg, 3);
    viewIds.put(R.id.cl_title, 4);
    viewIds.put(R.id.search_product, 5);
    viewIds.put(R.id.message, 6);
    viewIds.put(R.id.tv_new_message_number, 7);
    viewIds.put(R.id.view_new_message, 8);
    viewIds.put(R.id.scroll_container, 9);
    viewIds.put(R.id.rv_content, 10);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's parameter order is not slot order: bindings[1] (bg_container) goes first,
    // bindings[4] (cl_title) second, bindings[6] (message) third and bindings[10] (rv_content)
    // fourth. A wrong index fails here with a ClassCastException whenever the view types differ.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.fs.lib_common.widget.NestedAdaptationScrollView) bindings[9], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[7], (android.view.View) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int immediate, Object obj, int index) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
