/*
 * Draws one family member as a selectable chip and collects the current selection. setData sets
 * the name and relation text, then picks colors, background and enabled state from the member's
 * selection status. It also attaches a click listener that toggles that status, and the listener
 * then calls getSelectedMembers to see whether anything is still selected. The window listener
 * passed in is kept so the click listener can reach the popup that owns the list.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import app.databinding.LabelRowBinding;
import app.ui.adapter.FamilyMembersWindowAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberViewHolder2 extends BaseViewHolder {

    public final LabelRowBinding binding;
    public FamilyMembersWindowAdapter.WindowListener listener;
    /**
     * getSelectedMembers reads only this list, not the adapter's data. It must therefore hold the
     * same member objects whose status the clicks change.
     */
    public List<FamilyMembersInfoData> members = new ArrayList<>();

    public FamilyMemberViewHolder2(View itemView, FamilyMembersWindowAdapter.WindowListener windowListener) {
        super(itemView);
        this.binding = (LabelRowBinding) DataBindingUtil.bind(itemView);
        this.listener = windowListener;
    }

    @Override
    public void setData(Object data) {
        FamilyMembersInfoData itemData = (FamilyMembersInfoData) data;
        binding.flContainer.setText(itemData.getNameStr());
        binding.tvPrice.setText(itemData.getFamilyMemberRelation());
        // 1 = selected, 0 = not selected, 2 = not selectable
        if (itemData.selectedStatus == 1) {
            binding.flContainer.setTextColor(getContext().getResources().getColor(R.color.c_boacff));
            binding.tvPrice.setTextColor(getContext().getResources().getColor(R.color.c_7c75ff));
            binding.clContainer.setBackgroundResource(R.drawable.shape_border7c75ff_solidf1f0ff_17);
            binding.clContainer.setEnabled(true);
        } else if (itemData.selectedStatus == 0) {
            binding.flContainer.setTextColor(getContext().getResources().getColor(R.color.c_999999));
            binding.tvPrice.setTextColor(getContext().getResources().getColor(R.color.c_333333));
            binding.clContainer.setBackgroundResource(R.drawable.shape_f4f5f6_17);
            binding.clContainer.setEnabled(true);
        } else if (itemData.selectedStatus == 2) {
            binding.flContainer.setTextColor(getContext().getResources().getColor(R.color.c_bfbfbf));
            binding.tvPrice.setTextColor(getContext().getResources().getColor(R.color.c_bfbfbf));
            binding.clContainer.setBackgroundResource(R.drawable.shape_eeeeee_17);
            // Disabling the container keeps status 2 chips from taking taps.
            binding.clContainer.setEnabled(false);
        }

        binding.clContainer.setOnClickListener(new FamilyMemberClickListener(this, itemData));
    }

    /**
     * Returns a new list of the members whose status is 1, in list order. It is empty when none
     * are selected or when members is empty.
     */
    public FaimlyMembersListData getSelectedMembers() {
        FaimlyMembersListData membersList = new FaimlyMembersListData();
        for (FamilyMembersInfoData item : members) {
            if (item.selectedStatus == 1) {
                membersList.add(item);
            }
        }
        return membersList;
    }
}
