/*
 * Binds a page layout to a MineFragment and routes taps on fifteen views to it. The constructor
 * maps 44 views into an array and hands most of them to DetailScreenBinding. It clears the tags of
 * the sixteen views that take listeners or tag work, and builds fifteen PositionClickListener
 * callbacks that call onItemClick with a numeric source id. A full invalidation makes
 * executeBindings attach those callbacks. setViewModel only stores the fragment, which onItemClick
 * reads on every tap, so taps before a fragment is set do nothing.
 */
package app.databinding;

import com.fs.diyi.R;

/**
 *@description : 页面数据绑定
 */
public class MinePageBinding extends DetailScreenBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {

    /**
     * Lists indices 16 to 43 only. Indices 0 to 15 are absent; those sixteen views are the ones
     * whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 16);
        sViewsWithIds.put(R.id.iv_bg_top, 17);
        sViewsWithIds.put(R.id.iv_container, 18);
        sViewsWithIds.put(R.id.iv_avatar, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_department, 21);
        sViewsWithIds.put(R.id.v_guideline, 22);
        sViewsWithIds.put(R.id.tv_achievement_text, 23);
        sViewsWithIds.put(R.id.tv_achievement, 24);
        sViewsWithIds.put(R.id.tv_mine_achievement_detail, 25);
        sViewsWithIds.put(R.id.ll_mine_order, 26);
        sViewsWithIds.put(R.id.tv_item_title_integral_mall, 27);
        sViewsWithIds.put(R.id.iv_mark_integral_mall, 28);
        sViewsWithIds.put(R.id.iv_arrow_integral_mall, 29);
        sViewsWithIds.put(R.id.tv_see_integral_mall, 30);
        sViewsWithIds.put(R.id.iv_res_allocation_divide, 31);
        sViewsWithIds.put(R.id.iv_res_allocation, 32);
        sViewsWithIds.put(R.id.text1, 33);
        sViewsWithIds.put(R.id.v_divider, 34);
        sViewsWithIds.put(R.id.tv_buy_count, 35);
        sViewsWithIds.put(R.id.tv_title_buy, 36);
        sViewsWithIds.put(R.id.tv_allocation_count, 37);
        sViewsWithIds.put(R.id.tv_title_allocation, 38);
        sViewsWithIds.put(R.id.group_mall, 39);
        sViewsWithIds.put(R.id.ll_mine_middle, 40);
        sViewsWithIds.put(R.id.view_bottom, 41);
        sViewsWithIds.put(R.id.top_container_bg, 42);
        sViewsWithIds.put(R.id.tv_new_message_number, 43);
    }
    /**
     * The root view from slot 0, kept here rather than passed to the superclass.
     */
    public final android.widget.RelativeLayout containerLayout;
    /**
     * One listener per click source. The number passed to PositionClickListener, not the field
     * suffix, is the sourceId that onItemClick receives; for example, mCallback2 reports 9 and
     * mCallback15 reports 15.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Bit 0x2 means everything is stale and bit 0x1 means the view model changed. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MinePageBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 44 leaves room for the highest index, 43 (tv_new_message_number).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private MinePageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are matched by position, so each cast must fit the superclass parameter at the
        // same place. A view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[39]
                , (android.widget.ImageView) bindings[29]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.fs.lib_common.widget.NestedAdaptationScrollView) bindings[16]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[42]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[41]
                );
        // Clears the mapping tag on each view that later gets a listener; containerLayout is
        // cleared once it is assigned below.
        this.closeIcon.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowEight.setTag(null);
        this.rowNine.setTag(null);
        this.rowTen.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.dividerBottom.setTag(null);
        this.thumbImage.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 9);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 5);
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback5 = new app.ui.listener.PositionClickListener(this, 12);
        mCallback6 = new app.ui.listener.PositionClickListener(this, 10);
        mCallback7 = new app.ui.listener.PositionClickListener(this, 6);
        mCallback8 = new app.ui.listener.PositionClickListener(this, 13);
        mCallback9 = new app.ui.listener.PositionClickListener(this, 11);
        mCallback10 = new app.ui.listener.PositionClickListener(this, 7);
        mCallback11 = new app.ui.listener.PositionClickListener(this, 14);
        mCallback12 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback13 = new app.ui.listener.PositionClickListener(this, 8);
        mCallback14 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback15 = new app.ui.listener.PositionClickListener(this, 15);
        // Runs after all fifteen listeners exist, so the first full rebind finds every callback
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this is what attaches, or
                // reattaches, the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while either bit is set, including right after setViewModel.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // For example, setVariable(2, fragment) stores the fragment and returns true, while
        // setVariable(3, x) changes nothing and returns false.
        boolean variableSet = true;
            if (2 == variableId) {
                // A non-null value of another type throws ClassCastException; null is accepted and
                // clears the fragment.
                setViewModel((app.ui.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.MineFragment ViewModel) {
        // Stored first, so any rebind or tap after this call sees the new fragment.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a flag set while the rest of this
        // method runs triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. After the constructor the flags are 0x2, so
        // 0x2 & 0x2 is nonzero and all fifteen are set. After setViewModel alone the flags are
        // 0x1, so 0x1 & 0x2 is zero and nothing is reattached; none is needed, because the
        // listeners read the fragment at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Pairs follow the source ids: closeIcon gets mCallback15 (id 15, the close
                    // action), rowOne gets mCallback8 (id 13), and contentLayout gets mCallback1
                    // (id 1).
                    this.closeIcon.setOnClickListener(mCallback15);
                    this.rowOne.setOnClickListener(mCallback8);
                    this.rowTwo.setOnClickListener(mCallback3);
                    this.rowThree.setOnClickListener(mCallback4);
                    this.rowFour.setOnClickListener(mCallback10);
                    this.rowFive.setOnClickListener(mCallback5);
                    this.rowSix.setOnClickListener(mCallback14);
                    this.rowSeven.setOnClickListener(mCallback7);
                    this.rowEight.setOnClickListener(mCallback11);
                    this.rowNine.setOnClickListener(mCallback13);
                    this.rowTen.setOnClickListener(mCallback9);
                    this.contentLayout.setOnClickListener(mCallback1);
                    this.coverImage.setOnClickListener(mCallback12);
                    this.dividerBottom.setOnClickListener(mCallback2);
                    this.thumbImage.setOnClickListener(mCallback6);
        }
    }

    // sources 1-14 are the menu entries, 15 is the close icon
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read fresh on every tap, so a null fragment makes the tap do nothing.
        // Menu taps pass on the clicked view; for example, tapping rowNine fires mCallback13,
        // source 8, which calls handleMenuClick(rowNine).
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
                app.ui.MineFragment viewModel = this.viewModel;
                // Copied to a local first, so the null check and the call use the same reference
                // even if setViewModel runs in between.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleMenuClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                app.ui.MineFragment viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleCloseClick();
                }
                break;
            }
            // Ids outside 1 to 15 are ignored, and none of the listeners built in the constructor
            // uses one.
            default:
                break;
        }
    }

}
