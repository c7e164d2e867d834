/*
 * Binds a product item row. The view model's observable productInfo supplies a picture and name
 * for the image and title views, and a tap on the row hands the current ProductInfoBean to the
 * item consumer. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers the observable, and writes only the
 * views the set bits affect. onItemClick reads viewModel and item at tap time rather than from the
 * last rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.AppHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.plan.item.InsuranceTypeItem;
import app.ui.listener.PositionClickListener;
import app.ui2.ValueConsumer;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.widget.FlowLayout;

public class ProductItemBindingImpl2 extends FlowCardBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Ids fill slots 3 to 6. Slots 1 and 2, a RoundedImageView and a TextView, have no entry here,
     * so mapBindings locates them by their layout binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_product_desc, 4);
        sViewsWithIds.put(R.id.flowlayout, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Built once in the constructor. It is attached to the root only when bit 0x8 is set, which
     * happens through invalidateAll.
     */
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Bit 0x1 means productInfo changed, 0x2 that viewModel was set, 0x4 that item was set, and
     * 0x8 a full invalidate. The initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, used for viewModel.productInfo.
        // The remaining arguments are views taken from their mapped slots.
        super(bindingComponent, root, 1, (FlowLayout) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3]);
        // Clears the binding tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passing this binding as the callback, with id 1, routes taps on the root into
        // onItemClick.
        this.mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both masks in executeBindings, so a full invalidate rewrites
            // the image, the title and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 4 = viewModel, 5 = item
        if (4 == variableId) {
            // Setting the view model sets bit 0x2. That bit lies inside mask 0xb, so the next
            // executeBindings reloads the picture and name.
            this.viewModel = (InsuranceTypeItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that variable 4 changed. requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // Setting item sets bit 0x4, which lies outside both 0xb and 0x8, so no view is
            // rewritten. onItemClick reads this.item directly at tap time.
            this.item = (ValueConsumer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            // Unknown ids return false, so the caller learns the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the productInfo observable that executeBindings registers with
            // updateRegistration(0, ...).
            case 0:
                // local field 0 is viewModel.productInfo
                ObservableField viewModelProductInfo = (ObservableField) object;
                // Only fieldId 0 sets bit 0x1 and reports a change. Any other field id is ignored
                // and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.plan.item.InsuranceTypeItem viewModel = this.viewModel;
        java.lang.String viewModelProductInfoProductName = null;
        androidx.databinding.ObservableField<com.fs.lib_common.network.bean.ProductInfoBean> viewModelProductInfo = null;
        java.lang.String viewModelProductInfoProductPic = null;
        com.fs.lib_common.network.bean.ProductInfoBean viewModelProductInfoGet = null;

        // 0xb is 0x1 | 0x2 | 0x8: a productInfo change, a viewModel change or a full invalidate.
        // With only 0x4 set, 0x4 & 0xb is 0 and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productInfo
                    viewModelProductInfo = viewModel.productInfo;
                }
                // Re-registering slot 0 on each pass moves observation to the current productInfo.
                // A null view model passes null, which stops observing the previous one.
                updateRegistration(0, viewModelProductInfo);

                if (viewModelProductInfo != null) {
                    // read viewModel.productInfo.get()
                    viewModelProductInfoGet = viewModelProductInfo.get();
                }

                // If the view model, the observable or its value is null, both strings stay null,
                // and the image loader and title receive null.
                if (viewModelProductInfoGet != null) {
                    // read viewModel.productInfo.get().productName
                    viewModelProductInfoProductName = viewModelProductInfoGet.productName;
                    // read viewModel.productInfo.get().getProductPic()
                    viewModelProductInfoProductPic = viewModelProductInfoGet.getProductPic();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The picture and name are written in the same pass, so they come from the same bean.
            AppHelper.loadAvatar(this.imageView, viewModelProductInfoProductPic, R.drawable.app_placeholder_logo);
            TextViewBindingAdapter.setText(this.titleText, viewModelProductInfoProductName);
        }
        // Only a full invalidate sets the click listener. viewModel or item changes leave the
        // existing listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    /**
     * On a tap, passes productInfo.get() to item.accept, but only when item, viewModel and
     * viewModel.productInfo are all non-null. Otherwise the tap does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        InsuranceTypeItem viewModel = this.viewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        ProductInfoBean viewModelProductInfoGet = null;
        // item
        ValueConsumer item = this.item;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.productInfo
        ObservableField<ProductInfoBean> viewModelProductInfo = null;
        // viewModel.productInfo != null
        boolean viewModelJavaLangObjectNull1 = false;

        itemJavaLangObjectNull = (item) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if ((itemJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
            // read viewModel.productInfo
            viewModelProductInfo = viewModel.productInfo;
            // viewModel.productInfo != null
            viewModelJavaLangObjectNull1 = (viewModelProductInfo) != (null);
            if ((viewModelJavaLangObjectNull1)) {
                // read viewModel.productInfo.get()
                viewModelProductInfoGet = viewModelProductInfo.get();
                // The consumer receives whatever get() returns, including null, so it must handle
                // a missing bean.
                item.accept(viewModelProductInfoGet);
            }
        }
    }
}
