/*
 * Binds the search screen to a ProspectusSearchViewModel and a DataBindingCallback presenter.
 * setVariable stores those two, and four observables in the view model (showClear, showEmpty,
 * items, keyword) report changes through onFieldChange. Each source sets its own bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only the values
 * whose bits are set, and writes them to the views: search icon visibility and input text, click
 * and scroll commands, the result list adapter, and the visibility of the history block and the
 * refresh layout. Text typed in the input flows back to keyword through searchListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppHelper;
import app.callback.Callbacks;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusSearchViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.FlowLayout;

public class SearchHistoryBinding extends ProspectusSearchBinding {
    /**
     * Only two views are found by id, in slots 8 and 9. Slots 1 to 7 are the views carrying
     * binding tags, and slot 0 is the root, for 10 slots in all.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tv_title_search_history, 8);
        sViewIds.put(R.id.v_grid_search_history, 9);
    }

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivClear;
    // Inverse binding: writes the text of searchInput back into viewModel.keyword
    public androidx.databinding.InverseBindingListener searchListener = new androidx.databinding.InverseBindingListener() {
        // Writing keyword fires local field 3, which sets bit 0x8 and rebinds the input text. The
        // library's setText leaves the text alone when it already matches, so the round trip stops
        // there.
        @Override
        public void onChange() {
            String viewModelKeyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInput);
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setVariable replaces it meanwhile. A null view model or null keyword
            // field drops the edit.
            ProspectusSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword1 = viewModel.keyword;
                if (viewModelKeyword1 != null) {
                    viewModelKeyword1.set(viewModelKeyword);
                }
            }
        }
    };

    public SearchHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private SearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves registration slots 0 to 3 for showClear, showEmpty,
        // items and keyword, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[8]
                , (FlowLayout) bindings[9]
                , (CommonRefreshLayout) bindings[6]
                );
        this.imgSearchIcon.setTag(null);
        // llRoot (slot 0) and ivClear (slot 5) are fields of this class; the other views are
        // stored by the base constructor.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivClear = (ImageView) bindings[5];
        this.ivClear.setTag(null);
        this.rlvResult.setTag(null);
        this.clHistory.setTag(null);
        this.tvCancel.setTag(null);
        this.etSearchInput.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial invalidateAll gives the first executeBindings bit 0x40, which installs the
        // layout manager and the text watcher and computes every value.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask in executeBindings contains it, so the next pass
            // recomputes everything. It also reinstalls the layout manager and the text watcher,
            // which depend on 0x40 alone.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter and id 6 the view model. Each stores the value, sets its
        // bit, notifies observers of this binding through notifyPropertyChanged and schedules a
        // rebind. Any other id returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            this.mPresenter = (DataBindingCallback) variable;
            synchronized (this) {
                // Bit 0x10 appears only in mask 0x74, so a new presenter rebuilds only the
                // result-list adapter.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (6 == variableId) {
            this.mViewModel = (ProspectusSearchViewModel) variable;
            synchronized (this) {
                // Bit 0x20 is in every view-model mask (0x60, 0x62, 0x63, 0x68, 0x74), so a new
                // view model rereads all of its fields and moves all four observable registrations
                // to it.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 showClear, 1 showEmpty, 2 items,
        // 3 keyword. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClear((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(ObservableField<Boolean> ViewModelShowClear, int fieldId) {
        // fieldId 0 signals that the whole observable changed, which is what ObservableField.set
        // reports; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableField<Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // List changes reach here with fieldId 0, so they set 0x4 and the adapter is rebound on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change arriving while this pass runs
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once after the snapshot; a setVariable during this pass sets its bit
        // again and takes effect on the next pass.
        DataBindingCallback presenter = mPresenter;
        ProspectusSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems;
        Boolean viewModelShowEmptyGet;
        ObservableField<Boolean> viewModelShowEmpty;
        int refreshLayoutVisibility;
        String viewModelKeywordGet;
        Callbacks viewModelClearCommand;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> viewModelItemBinding;
        Callbacks viewModelSearchCommand;
        boolean viewModelShowClearGet;
        Callbacks<Integer> viewModelLoadCommand;
        Callbacks viewModelDismissCommand;
        int searchIconVisibility;
        // 0x7f covers the source bits 0x1 to 0x40. Bits 0x80 and above are set only on the local
        // copy below and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The four commands are plain fields, not observables, so they are read again only
            // when the view model changes or everything is invalidated (mask 0x60). With a null
            // view model they all become null.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                viewModelDismissCommand = viewModel.dismissCommand;
                viewModelLoadCommand = viewModel.loadCommand;
                viewModelClearCommand = viewModel.clearCommand;
                viewModelSearchCommand = viewModel.searchCommand;
            } else {
                viewModelDismissCommand = null;
                viewModelLoadCommand = null;
                viewModelSearchCommand = null;
                viewModelClearCommand = null;
            }
            // Mask 0x63 includes the showEmpty bit 0x2 because history visibility depends on both
            // showClear and showEmpty. updateRegistration points slot 0 at the current showClear
            // field and drops the listener when that field is null.
            if ((dirtyFlags & 0x63L) != 0L) {
                ObservableField<Boolean> viewModelShowClear;
                if (viewModel != null) {
                    viewModelShowClear = viewModel.showClear;
                } else {
                    viewModelShowClear = null;
                }
                updateRegistration(0, viewModelShowClear);
                viewModelShowClearGet = ViewDataBinding.safeUnbox(viewModelShowClear != null ? viewModelShowClear.get() : null);
                // Records showClear as 0x1000 when true and 0x800 when false. Only 0x1000 is
                // tested later, to decide whether showEmpty must be read for the history block.
                if ((dirtyFlags & 0x63L) != 0L) {
                    if (viewModelShowClearGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelShowClearGet = false;
            }
            if ((dirtyFlags & 0x74L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                // itemBinding is not observed; it is picked up whenever any bit in 0x74 is set.
                // Registering items in slot 2 routes list changes to bit 0x4.
                updateRegistration(2, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.showEmpty;
                } else {
                    viewModelShowEmpty = null;
                }
                updateRegistration(1, viewModelShowEmpty);
                if (viewModelShowEmpty != null) {
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                } else {
                    viewModelShowEmptyGet = null;
                }
                // A missing field or null value unboxes to false, which gives GONE (8) for the
                // refresh layout.
                boolean viewModelShowEmptyUnboxed = ViewDataBinding.safeUnbox(viewModelShowEmptyGet);
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (viewModelShowEmptyUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // showEmpty ? VISIBLE : GONE
                refreshLayoutVisibility = viewModelShowEmptyUnboxed ? 0 : 8;
            } else {
                viewModelShowEmptyGet = null;
                // When 0x62 is clear, this default is never applied, because the refresh layout is
                // written only under the same mask.
                refreshLayoutVisibility = 0;
                viewModelShowEmpty = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> viewModelKeyword;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                updateRegistration(3, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                } else {
                    viewModelKeywordGet = null;
                }
                // A null keyword counts as length 0. So null gives GONE (8) for the search icon,
                // and a keyword of length 2 gives VISIBLE (0).
                boolean viewModelKeywordNotEmpty = (viewModelKeywordGet != null ? viewModelKeywordGet.length() : 0) > 0;
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= viewModelKeywordNotEmpty ? 0x4000L : 0x2000L;
                }
                // keyword not empty ? VISIBLE : GONE
                searchIconVisibility = viewModelKeywordNotEmpty ? 0 : 8;
            } else {
                viewModelKeywordGet = null;
                // Unused default: the icon and the input text are written only when 0x68 is set.
                searchIconVisibility = 0;
            }
        } else {
            viewModelClearCommand = null;
            viewModelKeywordGet = null;
            searchIconVisibility = 0;
            viewModelDismissCommand = null;
            viewModelLoadCommand = null;
            viewModelShowClearGet = false;
            viewModelSearchCommand = null;
            refreshLayoutVisibility = 0;
            viewModelItemBinding = null;
            viewModelItems = null;
            viewModelShowEmpty = null;
            viewModelShowEmptyGet = null;
        }
        boolean historyVisible;
        // showEmpty matters for the history block only when showClear is true, so it is read here
        // again. History is then visible exactly when showEmpty is false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                viewModelShowEmpty = viewModel.showEmpty;
            }
            // Registering the same field again keeps the existing listener; this makes sure
            // showEmpty is observed even on a pass where only showClear changed.
            updateRegistration(1, viewModelShowEmpty);
            boolean viewModelShowEmptyUnboxed = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.get() : viewModelShowEmptyGet);
            if ((dirtyFlags & 0x62L) != 0L) {
                dirtyFlags |= viewModelShowEmptyUnboxed ? 0x100L : 0x80L;
            }
            historyVisible = !viewModelShowEmptyUnboxed;
        } else {
            historyVisible = false;
        }
        int historyLayoutVisibility;
        // Combined result: showClear true with showEmpty false gives VISIBLE (0). showClear true
        // with showEmpty true gives GONE (8). showClear false always gives GONE, since
        // historyVisible is already false and the check below keeps it so.
        if ((dirtyFlags & 0x63L) != 0L) {
            // history is shown only when showClear is set and showEmpty is not
            if (!viewModelShowClearGet) {
                historyVisible = false;
            }
            if ((dirtyFlags & 0x63L) != 0L) {
                dirtyFlags |= historyVisible ? 0x400L : 0x200L;
            }
            historyLayoutVisibility = historyVisible ? 0 : 8;
        } else {
            historyLayoutVisibility = 0;
        }
        // Each view write is guarded by the mask of the values it depends on, so a change
        // elsewhere leaves that view untouched.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.imgSearchIcon.setVisibility(searchIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The clear command goes to the search icon, the dismiss command to ivClear, the load
            // command to the list's scroll callback and the search command to the cancel text.
            AppHelper.setClickListener(this.imgSearchIcon, viewModelClearCommand, false);
            AppHelper.setClickListener(this.ivClear, viewModelDismissCommand, false);
            AppHelper.addScrollCallback(this.rlvResult, viewModelLoadCommand);
            AppHelper.setClickListener(this.tvCancel, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // A fresh LinearLayoutManager and the text watcher carrying searchListener are
            // installed only on a full invalidate (0x40), not on ordinary data changes.
            this.rlvResult.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.rlvResult.getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchInput, null, null, null, searchListener);
        }
        if ((dirtyFlags & 0x74L) != 0L) {
            // The item binding, the items and the presenter are all passed to the adapter setter,
            // so a change to any of them (mask 0x74) repeats this call.
            BindingRecyclerViewAdapters.setAdapter(this.rlvResult, ItemBinding.of(viewModelItemBinding), viewModelItems, presenter, null, null, null);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            this.clHistory.setVisibility(historyLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
    }
    /**
     * Bit map: 0x1 showClear, 0x2 showEmpty, 0x4 items, 0x8 keyword, 0x10 presenter, 0x20 view
     * model, 0x40 invalidate-all. It starts as all ones and is replaced by 0x40 in the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
