/*
 * List adapter that shows ClientFollowUpRecordData in FollowUpViewHolder rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientFollowUpRecordData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.FollowUpViewHolder;

public class FollowUpAdapter extends BaseListAdapter<ClientFollowUpRecordData> {
    public FollowUpAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it resolves the layout's root size
        // attributes while leaving the RecyclerView to add the view.
        return new FollowUpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_follow_up,parent,false));
    }
}
