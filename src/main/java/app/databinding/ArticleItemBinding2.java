/*
 * Binds an article list item layout that declares no variables. The public constructor has
 * mapBindings collect four views into an array, placed by the ids in sViewsWithIds. The private
 * constructor passes the image and the two text views to RoundedImageTextBinding and keeps slot 0
 * as rootLayout. After that, the only work is bookkeeping on mDirtyFlags, which executeBindings
 * zeroes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class ArticleItemBinding2 extends RoundedImageTextBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these three ids
   * fill slots 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.v_pic, 1);
    sViewsWithIds.put(R.id.tv_article_title, 2);
    sViewsWithIds.put(R.id.tv_article_datetime, 3);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ArticleItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ArticleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, which reverses the array: datetime text
    // (slot 3), then title text (2), then the image (1). The leading 0 means no observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so the data binding library can return this instance for
    // that view later.
    root.setTag(R.id.dataBinding, this);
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
