package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;

import app.fyc.list.FamilyMemberViewHolder2;
import app.common.list.BaseListAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class FamilyMembersWindowAdapter extends BaseListAdapter<FamilyMembersInfoData> {

    /**
     * This holds only the most recently created holder, because each OnCreateViewHolder call
     * overwrites it.
     */
    public FamilyMemberViewHolder2 windowHolder;
    public WindowListener listener;

    public interface WindowListener {
    }

    public FamilyMembersWindowAdapter(Context context, WindowListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_family_member_window, null);
        windowHolder = new FamilyMemberViewHolder2(view, listener);
        List<FamilyMembersInfoData> members = getAllData();
        // Every holder receives the list returned by getAllData at the moment it is created.
        windowHolder.members = members;
        return windowHolder;
    }

}
