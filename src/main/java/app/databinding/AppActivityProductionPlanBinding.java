package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the plan editor: the product list follows the view model's items.
 */
public class AppActivityProductionPlanBinding extends ProductionPlanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.choice_age_container, 2);
        sViewsWithIds.put(R.id.choice_other_age_container, 3);
        sViewsWithIds.put(R.id.rv_product, 4);
        sViewsWithIds.put(R.id.tv_btn_add_product, 5);
    }
    // dirty bits: 0x1 items, 0x2 presenter, 0x4 view model, 0x8 first binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public AppActivityProductionPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppActivityProductionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (CommonTitleBarView) bindings[1]
                , null
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , null
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductionPlanViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<ViewModelHolder> items = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> itemBinding = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemBinding), items, dataHolder, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the presenter and id 6 the view model; other ids are not variables of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            this.dataHolder = (DataBindingCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (6 == variableId) {
            this.viewModel = (ProductionPlanViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
