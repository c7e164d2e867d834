/*
 * List adapter for ClientCustomizedInfoData rows. It creates a CustomizedInfoViewHolder for each
 * row and hands it the tag given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientCustomizedInfoData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.CustomizedInfoViewHolder;

public class ClientInfoAdapter extends BaseListAdapter<ClientCustomizedInfoData> {
    /**
     * The same value is passed unchanged to every holder this adapter creates.
     */
    public String tag;

    public ClientInfoAdapter(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomizedInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_info, null), tag);
    }
}
