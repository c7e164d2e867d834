/*
 * Attaches the pay-mode list layout to the RecyclerRefreshBinding base. It maps four ids into
 * slots 1 to 4 and keeps slot 0 as the root ConstraintLayout. With no bound variables, each rebind
 * pass only clears the dirty flag that construction and invalidateAll set.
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

public class PayModeListBinding extends RecyclerRefreshBinding {
  /**
   * The layout has two list ids: recycle_paymode goes to slot 3 and recycle_list to slot 4.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cl_title, 1);
    viewIds.put(R.id.swipeRefreshLayout, 2);
    viewIds.put(R.id.recycle_paymode, 3);
    viewIds.put(R.id.recycle_list, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PayModeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for five slots, one more than viewIds holds, because slot 0 is reserved for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private PayModeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is title bar, then the slot 4 list, the slot 3 recycler and the slot 2
    // refresh layout. The casts throw if the layout's view types change.
    super(bindingComponent, root, 0, (com.fs.lib_common.widget.CommonTitleBarView) bindings[1], (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.fs.lib_common.widget.CommonRefreshLayout) bindings[2]);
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
