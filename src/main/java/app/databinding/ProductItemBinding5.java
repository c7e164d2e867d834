/*
 * Binds a product list item layout with no variables. mapBindings gathers seven views by the ids
 * in sViewsWithIds. The private constructor passes the flow layout, the cover and placeholder
 * images, the arrow and two text views to FlowLayoutBinding, and keeps slot 0 as rootLayout. The
 * remaining overrides only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class ProductItemBinding5 extends FlowLayoutBinding {

  /**
   * Id-to-slot table; slots 1 to 6 are used, and 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_product_cover, 1);
    sViewsWithIds.put(R.id.iv_product_cover_placeholder, 2);
    sViewsWithIds.put(R.id.tv_product_name, 3);
    sViewsWithIds.put(R.id.tv_product_desc, 4);
    sViewsWithIds.put(R.id.flowlayout, 5);
    sViewsWithIds.put(R.id.iv_right_arrow, 6);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0 plus the six registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields. FlowLayoutBinding's order puts the flow layout (slot 5) first, then the
    // cover (1), placeholder (2), arrow (6), description (4) and name (3).
    super(bindingComponent, root, 0
        , (com.fs.lib_common.widget.FlowLayout) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so the library can return it for the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks everything for rebind; the scheduled executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending until the first executeBindings runs, because the flags start at -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as set, with no value kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
