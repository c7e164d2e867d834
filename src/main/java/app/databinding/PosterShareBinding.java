/*
 * Concrete binding for a poster sharing screen with a title bar, a code image, a text and four
 * action texts. The constructor maps eight slots, passes seven views to SharePosterBinding, keeps
 * the root and schedules a first pass. setVariable accepts only variable id 2, as a
 * PhoneDisplayActivity, and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

import androidx.databinding.DataBindingComponent;

public class PosterShareBinding extends SharePosterBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow these ids; slot 0 is the root layout.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_code, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.tv_wxfirend_share, 4);
        sViewsWithIds.put(R.id.tv_wxcircle_share, 5);
        sViewsWithIds.put(R.id.tv_enterprisewx_share, 6);
        sViewsWithIds.put(R.id.tv_download_pic, 7);
    }

    public PosterShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PosterShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four action texts are passed in slot order 7, 6, 5, 4 to match the base parameters
        // tvDownloadPic, tvEnterprisewxShare, tvWxcircleShare and tvWxfirendShare.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the value this binding uses for a full refresh; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong here. A
        // value under id 2 that is not a PhoneDisplayActivity fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            // The activity variable is accepted but not bound to any view.
            PhoneDisplayActivity activity = (PhoneDisplayActivity) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
