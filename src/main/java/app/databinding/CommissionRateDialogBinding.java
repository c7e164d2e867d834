/*
 * Binds the commission rate dialog layout, which has no variables. mapBindings gathers sixteen
 * views into an array using the ids in sViewsWithIds. The private constructor casts those views
 * and passes them to CommissionRateBinding, which holds the view fields. This class then tags the
 * root and tracks whether a rebind is pending through mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class CommissionRateDialogBinding extends CommissionRateBinding {

  /**
   * Id-to-slot table for mapBindings; slots 1 to 15 are taken here, and slot 0 is left for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.siv_bg_content, 1);
    sViewsWithIds.put(R.id.tv_dialog_title, 2);
    sViewsWithIds.put(R.id.iv_btn_close, 3);
    sViewsWithIds.put(R.id.siv_table_header1, 4);
    sViewsWithIds.put(R.id.siv_bg_content_stroke, 5);
    sViewsWithIds.put(R.id.siv_table_header, 6);
    sViewsWithIds.put(R.id.tv_table_0, 7);
    sViewsWithIds.put(R.id.tv_table_1, 8);
    sViewsWithIds.put(R.id.tv_table_2, 9);
    sViewsWithIds.put(R.id.tv_table_3, 10);
    sViewsWithIds.put(R.id.tv_table_4, 11);
    sViewsWithIds.put(R.id.tv_table_5, 12);
    sViewsWithIds.put(R.id.tv_table_6, 13);
    sViewsWithIds.put(R.id.v_top_divider, 14);
    sViewsWithIds.put(R.id.tv_rate, 15);
  }

  public CommissionRateDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 16 slots: the root at index 0 plus the fifteen registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private CommissionRateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields. The casts follow CommissionRateBinding's parameter order, not array
    // order: root (0) first, then iv_btn_close (3), then the backgrounds (1, 5, 6, 4), and the
    // divider (14) last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.fs.diyi.ui.widget.CommissionRateView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        );
    this.rootLayout.setTag(null);
    // Attaches this binding to the root under R.id.dataBinding so the library can look it up from
    // the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a full rebind; requestRebind schedules executeBindings, which resets the flags
        // to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1L before the first executeBindings, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is accepted.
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
