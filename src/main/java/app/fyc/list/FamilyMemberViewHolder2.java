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

/**
 * Binds one family member row. Text color, background and enabled state all follow selectedStatus.
 */
public class FamilyMemberViewHolder2 extends BaseViewHolder {

    public final LabelRowBinding binding;
    public FamilyMembersWindowAdapter.WindowListener listener;
    /**
     * Starts empty. getSelectedMembers sees only what is put in this list, not the items passed to
     * the bind.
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
        binding.labelText.setText(itemData.getNameStr());
        binding.valueText.setText(itemData.getFamilyMemberRelation());
        // 1 = selected, 0 = not selected, 2 = not selectable
        if (itemData.selectedStatus == 1) {
            binding.labelText.setTextColor(getContext().getResources().getColor(R.color.c_boacff));
            binding.valueText.setTextColor(getContext().getResources().getColor(R.color.c_7c75ff));
            binding.rowLayout.setBackgroundResource(R.drawable.shape_border7c75ff_solidf1f0ff_17);
            binding.rowLayout.setEnabled(true);
        } else if (itemData.selectedStatus == 0) {
            binding.labelText.setTextColor(getContext().getResources().getColor(R.color.c_999999));
            binding.valueText.setTextColor(getContext().getResources().getColor(R.color.c_333333));
            binding.rowLayout.setBackgroundResource(R.drawable.shape_f4f5f6_17);
            binding.rowLayout.setEnabled(true);
        } else if (itemData.selectedStatus == 2) {
            binding.labelText.setTextColor(getContext().getResources().getColor(R.color.c_bfbfbf));
            binding.valueText.setTextColor(getContext().getResources().getColor(R.color.c_bfbfbf));
            binding.rowLayout.setBackgroundResource(R.drawable.shape_eeeeee_17);
            // A disabled row delivers no click, so these members cannot be toggled.
            binding.rowLayout.setEnabled(false);
        }

        // A new listener on each bind ties the click to the current item, since holders are reused
        // across rows.
        binding.rowLayout.setOnClickListener(new FamilyMemberClickListener(this, itemData));
    }

    /**
     * Returns a new list of the entries with status 1, in list order. The list is empty when none
     * are selected.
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
