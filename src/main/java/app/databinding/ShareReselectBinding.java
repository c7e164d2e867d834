/*
 * Binds the share-and-reselect layout to ShareBaseBinding. It maps five ids into slots 1 to 5 and
 * slot 0 into the root ConstraintLayout, then flags itself dirty so the first rebind pass runs. No
 * variables are bound, so executeBindings clears the flag and changes no view.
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

public class ShareReselectBinding extends ShareBaseBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cl_title, 1);
    viewIds.put(R.id.rv_content, 2);
    viewIds.put(R.id.v_bottom, 3);
    // tv_btn_share sits in slot 4 and tv_btn_reselect in slot 5; the constructor relies on these
    // numbers.
    viewIds.put(R.id.tv_btn_share, 4);
    viewIds.put(R.id.tv_btn_reselect, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ShareReselectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private ShareReselectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the reselect button, becomes textLeft and slot 4, the share button, becomes
    // textRight. Slot 3 is the bottom view.
    super(bindingComponent, root, 0, (com.fs.lib_common.widget.CommonTitleBarView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.view.View) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be fetched back from the root view by its dataBinding tag key.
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
