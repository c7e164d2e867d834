/*
 * Binds an article list item layout whose views take no data. The constructor maps the root and
 * four child views into a five-slot array in one pass. It passes the two text views and two
 * rounded image views to the superclass, tags the root with this binding and schedules a first
 * pass. There are no variables, so setVariable stores nothing and executeBindings only clears the
 * dirty flag. Bindings stay pending from construction until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleItemBinding extends AvatarItemBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root, so the four
     * ids take slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.v_pic, 1);
        viewIds.put(R.id.v_bg, 2);
        viewIds.put(R.id.tv_article_title, 3);
        viewIds.put(R.id.tv_datetime, 4);
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (RoundedImageView) bindings[2], (RoundedImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
