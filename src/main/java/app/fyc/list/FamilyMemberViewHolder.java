/*
 * Binds a FamilyMembersInfoData into a swipeable family-member row and wires its three actions.
 * The plan-status text opens the member's plans only when hasScheme is true. Delete and edit get
 * FamilyDeleteClickListener and FamilyManageClickListener. All three read this holder's listener
 * at click time.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.databinding.AbstractMemberItemBinding;
import app.ui.adapter.FamilyMembersAdapter;

public class FamilyMemberViewHolder extends BaseViewHolder {
    public AbstractMemberItemBinding binding;
    public FamilyMembersAdapter.MemberListener listener;

    /**
     * The listener may be null. Each click handler checks it and ignores the tap when it is null.
     */
    public FamilyMemberViewHolder(View itemView, FamilyMembersAdapter.MemberListener listener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.listener = listener;
    }

    @Override
    public void setData(Object t) {
        // The cast assumes only FamilyMembersInfoData items reach this holder.
        FamilyMembersInfoData memberInfo = (FamilyMembersInfoData) t;
        binding.tvName.setText(memberInfo.name);
        binding.tvRelation.setText(memberInfo.getFamilyMemberRelation());
        binding.tvAge.setText(memberInfo.ageDesc);
        //写死：无方案=>暂无方案，
        if (memberInfo.hasScheme) {
            binding.tvPlanStatus.setText("查看方案");
            binding.tvPlanStatus.setTextColor(getContext().getResources().getColor(R.color.c_7c75ff));
            binding.tvPlanStatus.setOnClickListener(new PriveRiaOpenListener(this,memberInfo));
        } else {
            binding.tvPlanStatus.setText("暂无方案");
            binding.tvPlanStatus.setTextColor(getContext().getResources().getColor(R.color.c_bfbfbf));
            // Clearing matters: a recycled row could still hold the PriveRiaOpenListener from an
            // item that had a plan.
            binding.tvPlanStatus.setOnClickListener(null);
        }
        //关系代码为"1"时锁定侧滑
        binding.swipeLayout.setLockDrag("1".equals(memberInfo.familyMemberRelation));
        //刷新时收起侧滑菜单
        binding.swipeLayout.close(false);

        // Listeners are recreated on each bind, so they capture this item rather than the one the
        // recycled row showed before.
        binding.tvMembersDelete.setOnClickListener(new FamilyDeleteClickListener(this, memberInfo));
        binding.tvEdit.setOnClickListener(new FamilyManageClickListener(this, memberInfo));
    }
}
