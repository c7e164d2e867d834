/*
 * Binds the message list item layout by looking its views up and handing them to the base class;
 * no variable or observed field is bound. The public constructor has mapBindings fill a 12-slot
 * array through VIEW_IDS. The private constructor casts each slot into the base constructor, tags
 * the root with this binding and marks everything dirty. executeBindings() then has nothing to set
 * and only clears the flag, so hasPendingBindings() turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MessageItemBinding extends AvatarBindingBase {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root, so the ids take slots 1 to 11 and the array size is 12.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_message_datetime, 1);
        VIEW_IDS.put(R.id.shapeiv_bg, 2);
        VIEW_IDS.put(R.id.tv_message_title, 3);
        VIEW_IDS.put(R.id.shapeiv_message_read_status, 4);
        VIEW_IDS.put(R.id.shapeiv_bg_message_desc, 5);
        VIEW_IDS.put(R.id.tv_message_desc, 6);
        VIEW_IDS.put(R.id.tv_btn_text_fold, 7);
        VIEW_IDS.put(R.id.tv_btn_text_unfold, 8);
        VIEW_IDS.put(R.id.v_divider, 9);
        VIEW_IDS.put(R.id.tv_btn_goto_detail, 10);
        VIEW_IDS.put(R.id.iv_arrow_right, 11);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[9]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library return this object
        // when asked for the binding of root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 is the only bit. hasPendingBindings() stays true from here until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and value and stores nothing, so every call reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
