/*
 * Resolves nineteen views of a layout into typed references held by PersonalCenterBinding; no data
 * variables or observables are bound. The public constructor has mapBindings fill a 20-slot array
 * from VIEW_IDS. The private constructor casts each slot to the type the superclass expects, tags
 * the root with this binding and requests a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;
import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public class CertificateCoverBinding extends PersonalCenterBinding {

    /**
     * Slot numbers run from 1 to 19 with no gaps. Adding a view means adding a slot here and
     * raising the array size of 20 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cl_title, 1);
        VIEW_IDS.put(R.id.v_container, 2);
        VIEW_IDS.put(R.id.cl_tab_certificate, 3);
        VIEW_IDS.put(R.id.iv_certificate, 4);
        VIEW_IDS.put(R.id.tv_certificate, 5);
        VIEW_IDS.put(R.id.siv_certificate_indicator, 6);
        VIEW_IDS.put(R.id.cl_tab_cover, 7);
        VIEW_IDS.put(R.id.iv_cover, 8);
        VIEW_IDS.put(R.id.tv_cover, 9);
        VIEW_IDS.put(R.id.siv_cover_indicator, 10);
        VIEW_IDS.put(R.id.line, 11);
        VIEW_IDS.put(R.id.fl_container, 12);
        VIEW_IDS.put(R.id.v_prompt, 13);
        VIEW_IDS.put(R.id.v_bottom, 14);
        VIEW_IDS.put(R.id.v_bottom_divide, 15);
        VIEW_IDS.put(R.id.v_sava, 16);
        VIEW_IDS.put(R.id.iv_save, 17);
        VIEW_IDS.put(R.id.v_share, 18);
        VIEW_IDS.put(R.id.iv_share, 19);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public CertificateCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private CertificateCoverBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Each cast must match the layout. Slots 16 and 18 are taken as plain Views, while 17 and
        // 19 are ImageViews; a mismatch fails with a ClassCastException during construction.
        super(bindingComponent, root, 0, ((ConstraintLayout) array[3]), ((ConstraintLayout) array[7])
                , ((CommonTitleBarView) array[1]), ((FrameLayout) array[12]), ((ImageView) array[4])
                , ((ImageView) array[8]), (ImageView) array[17], ((ImageView) array[19])
                , ((View) array[11]), ((ShapeableImageView) array[6]), ((ShapeableImageView) array[10])
                , ((TextView) array[5]), ((TextView) array[9]), ((View) array[14]), ((View) array[15])
                , ((View) array[2]), ((CommonPromptView) array[13]), ((View) array[16]), ((View) array[18])
        );
        this.root = ((ConstraintLayout) array[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and schedules executeBindings, so hasPendingBindings returns
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int bit) {
        // No observables are registered, so no field change ever calls for a rebind.
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int index, Object v) {
        boolean var_status = true;
        return var_status;
    }
}
