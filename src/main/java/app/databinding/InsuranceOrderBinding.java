/*
 * Binds an insurance order row layout that has no variables. mapBindings fills seventeen slots
 * using sViewsWithIds. The private constructor hands three Group views, three ShapeableImageViews,
 * nine TextViews and one divider View to GroupedInfoBinding2, and keeps slot 0 as rootLayout.
 * Rebinding only clears mDirtyFlags, so the views are never written from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class InsuranceOrderBinding extends GroupedInfoBinding2 {

  /**
   * Maps each view id to its array slot; the constraint Group views (slots 7, 14, 15) are
   * collected the same way as ordinary views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.siv_bg_header, 1);
    sViewsWithIds.put(R.id.tv_month, 2);
    sViewsWithIds.put(R.id.tv_month_tips, 3);
    sViewsWithIds.put(R.id.tv_fyc_title, 4);
    sViewsWithIds.put(R.id.tv_fyc_value, 5);
    sViewsWithIds.put(R.id.tv_fyc_tips, 6);
    sViewsWithIds.put(R.id.group_header, 7);
    sViewsWithIds.put(R.id.siv_bg_item, 8);
    sViewsWithIds.put(R.id.tv_insurance_order_no, 9);
    sViewsWithIds.put(R.id.tv_insurance_order_date, 10);
    sViewsWithIds.put(R.id.tv_insurance_order_money, 11);
    sViewsWithIds.put(R.id.siv_bg_insurance_order_status, 12);
    sViewsWithIds.put(R.id.tv_insurance_order_status, 13);
    sViewsWithIds.put(R.id.group_content, 14);
    sViewsWithIds.put(R.id.group_insurance_order_status, 15);
    sViewsWithIds.put(R.id.v_divider, 16);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public InsuranceOrderBinding(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the root at 0 plus ids at 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private InsuranceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields. Casts follow GroupedInfoBinding2's parameter order: group_content (14)
    // comes first, the status group (15) third, and v_divider (16) last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[16]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a full rebind; requestRebind schedules executeBindings, which clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until the first executeBindings, since the flags start at -1L, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change triggers a rebind.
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
