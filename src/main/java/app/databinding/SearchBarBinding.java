/*
 * Binds a search bar layout with no variables. mapBindings collects the root, the EditText and the
 * clear ImageView into three slots. The private constructor hands the two child views to
 * EditTextImageBinding and keeps the root as rootLayout. The remaining methods only set, test and
 * clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class SearchBarBinding extends EditTextImageBinding {

  /**
   * Maps et_search to slot 1 and the clear button to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_btn_clear_search_input, 2);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, and both views are passed in slot order.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty at once, so a first executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The only rebind work is clearing the flags, which makes hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
