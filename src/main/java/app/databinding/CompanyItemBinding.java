/*
 * Binds a company row layout that has no data variables. The constructor maps views from the root
 * by id, records itself on the root view and marks everything dirty so that one rebind pass runs.
 * executeBindings only clears the flag, so the binding's whole state is dirty (after construction
 * or invalidateAll) or clean (after a pass).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class CompanyItemBinding extends CompanyItemBaseBinding {
  /**
   * Maps layout view ids to slots 1 to 3 of the bindings array. Slot 0 is not listed here and is
   * read back as the root layout.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.company_name, 1);
    viewIds.put(R.id.company_check, 2);
    viewIds.put(R.id.company_arrow, 3);
  }

  public long mDirtyFlags = -1L;

  public CompanyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: slot 0 plus the three ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private CompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key so it can be fetched from the root view later.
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
