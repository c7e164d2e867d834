/*
 * Binds the clue detail layout and turns a tap on its bottom area into either an add-member dialog
 * or a launch of the family member screen. The constructor resolves thirteen views through
 * VIEW_ID_MAP, hands twelve of them to ClueDetailBaseBinding and creates a click listener.
 * executeBindings attaches that listener on the initial pass. The activity set through setVariable
 * or setDetailActivity is only stored and marked dirty. onItemClick reads its detail data and
 * selected index when the tap happens, so the outcome follows the activity's state at that moment.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClueInfoDetailData;
import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.FamilyMembersActivity;

import app.data2.CollectionUtils;
import app.ui.listener.PositionClickListener;
import app.base.AppHelper;
import androidx.databinding.DataBindingComponent;

public class ClueInfoDetailBinding extends ClueDetailBaseBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps layout view ids to slots in the array mapBindings returns. Slots 0 and 1 are not listed
     * here; the constructor reads both as LinearLayouts.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ll_table_job_nature, 5);
        VIEW_ID_MAP.put(R.id.tv_table_name, 2);
        VIEW_ID_MAP.put(R.id.tv_table_gender, 3);
        VIEW_ID_MAP.put(R.id.tv_table_birthday, 4);
        VIEW_ID_MAP.put(R.id.tv_table_job_nature, 6);
        VIEW_ID_MAP.put(R.id.tv_table_insured_category, 7);
        VIEW_ID_MAP.put(R.id.tv_table_healthy_condition, 8);
        VIEW_ID_MAP.put(R.id.tv_table_income, 9);
        VIEW_ID_MAP.put(R.id.tv_table_address, 10);
        VIEW_ID_MAP.put(R.id.tv_table_explain, 11);
        VIEW_ID_MAP.put(R.id.tv_table_update, 12);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback12;

    public ClueInfoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indexes 0 to 12, the highest being tv_table_update at 12; a mapped
        // view above 12 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_ID_MAP
    private ClueInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to. Arguments follow the
        // base constructor's parameter order, not slot order; for example, slot 10
        // (tv_table_address) is the third view argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                );
        // Clears the tag on the base class's bottomLayout, the view that later receives the click
        // listener.
        this.bottomLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as callback and the value 1, then attached to bottomLayout in
        // executeBindings.
        mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the initial-binding bit only, so the next pass attaches the click listener.
                mDirtyFlags = 2;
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
        // Id 2 is the only variable; it is cast to ClueInfoDetailActivity, which throws
        // ClassCastException for another type, and passed to setDetailActivity. Other ids return
        // false.
        if (2 == variableId) {
            setDetailActivity((ClueInfoDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailActivity(ClueInfoDetailActivity DetailActivity) {
        this.clueDetailActivity = DetailActivity;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new activity does not repeat the
            // listener setup; the click handler reads the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-binding bit attaches the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomLayout.setOnClickListener(mCallback12);
        }
    }

    // Opens the family member list when the selected member's relation is already listed, else the member itself
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ClueInfoDetailActivity clueDetailActivity = this.clueDetailActivity;

        // A null activity, null detail data or an empty clue list makes the tap do nothing.
        if (clueDetailActivity != null) {
            ClueInfoDetailData detailData = clueDetailActivity.detailData;
            if (detailData != null && !CollectionUtils.isEmpty(detailData.clueInfoList)) {
                // state is used as an index into clueInfoList and must lie within its bounds, or
                // get throws IndexOutOfBoundsException.
                ClueInfoDetailMemberData memberData =
                        clueDetailActivity.detailData.clueInfoList.get(clueDetailActivity.state);
                // With no family members yet, the dialog is shown at once, without a relation
                // check.
                if (CollectionUtils.isEmpty(clueDetailActivity.detailData.familyMemberList)) {
                    clueDetailActivity.showAddMemberDialog(memberData);
                } else if (clueDetailActivity.detailData.familyMemberList.contains(memberData.familyMemberRelation)) {
                    // Reached when familyMemberList contains the member's familyMemberRelation by
                    // equals; the click is tracked before the new screen starts.
                    AppHelper.trackClick(clueDetailActivity, "BYTAPP274899", clueDetailActivity.getClassName(), null, -1);
                    String userId = clueDetailActivity.fsUserId;
                    Intent intent = new Intent(clueDetailActivity, FamilyMembersActivity.class);
                    // The user id goes to FamilyMembersActivity as the fsUserId extra; a null
                    // fsUserId is passed as a null extra.
                    intent.putExtra("fsUserId", userId);
                    clueDetailActivity.startActivity(intent);
                } else {
                    // A non-empty member list without the relation falls back to the same
                    // add-member dialog as the empty case.
                    clueDetailActivity.showAddMemberDialog(memberData);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clueDetailActivity
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
