/*
 * Supplies family member rows to a BaseListAdapter list, inflating app_item_family_members for
 * each row and passing the constructor's listener into every FamilyMemberViewHolder.
 * MemberListener declares no methods, so it only carries the reference to the holders.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;

import app.fyc.list.FamilyMemberViewHolder;
import app.common.list.BaseListAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FamilyMembersAdapter extends BaseListAdapter<FamilyMembersInfoData> {

    public MemberListener listener;

    public interface MemberListener {
    }

    public FamilyMembersAdapter(Context context, MemberListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyMemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_family_members, parent, false), listener);
    }
}
