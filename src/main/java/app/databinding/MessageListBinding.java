/*
 * Binds the message list layout onto the RecyclerRefreshTextBinding base. Six views are looked up
 * by id into slots 1 to 6 and handed to the base in the order it expects. The root
 * ConstraintLayout from slot 0 is kept here. No variables are bound, so a rebind only resets the
 * dirty flag.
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

public class MessageListBinding extends RecyclerRefreshTextBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cl_title, 1);
    viewIds.put(R.id.swiperl_content, 2);
    viewIds.put(R.id.rv_message_list, 3);
    viewIds.put(R.id.iv_empty, 4);
    viewIds.put(R.id.tv_empty, 5);
    viewIds.put(R.id.group_empty_content, 6);
  }

  /**
   * Starts at -1, so hasPendingBindings is already true during construction. invalidateAll then
   * sets it to 1 and executeBindings to 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots out of numeric order: 1 title bar, 6 group, 4 image, 3 recycler, 2
    // refresh layout, 5 text.
    super(bindingComponent, root, 0, (com.fs.lib_common.widget.CommonTitleBarView) bindings[1], (androidx.constraintlayout.widget.Group) bindings[6], (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.fs.lib_common.widget.CommonRefreshLayout) bindings[2], (android.widget.TextView) bindings[5]);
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

  /**
   * No observable fields are registered (the local field count passed up is 0), so there is never
   * a field change to react to.
   */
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
