/*
 * Binds an employee list item layout with no variables. mapBindings gathers eight views into an
 * array by the ids in sViewsWithIds. The private constructor passes seven of them to
 * UserInfoBinding2 in that class's parameter order and keeps slot 0 as rootLayout. The overridden
 * methods only set, test and clear mDirtyFlags, so a rebind changes nothing in the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class EmployeeItemBinding3 extends UserInfoBinding2 {

  /**
   * Each id gets its array slot; 1 to 7 are used, and slot 0 stays for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.siv_bg_content, 1);
    sViewsWithIds.put(R.id.tv_employee_name, 2);
    sViewsWithIds.put(R.id.tv_employee_code, 3);
    sViewsWithIds.put(R.id.tv_employee_rank, 4);
    sViewsWithIds.put(R.id.iv_arrow_right, 5);
    sViewsWithIds.put(R.id.tv_manager_member_count, 6);
    sViewsWithIds.put(R.id.tv_title_manager_member_count, 7);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EmployeeItemBinding3(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private EmployeeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields. Arguments run in UserInfoBinding2's order, so the array is read out of
    // sequence: iv_arrow_right (5) first, then the background (1), code (3), name (2), rank (4),
    // and the two count texts (6, 7).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 requests a full rebind; executeBindings later sets the flags back to 0.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
