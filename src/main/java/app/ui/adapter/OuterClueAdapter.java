/*
 * List adapter for CustomizedInfoData rows. It uses a CustomizedOrderViewHolder for each row,
 * built from its own layout inflated without a parent view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomizedInfoData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.CustomizedOrderViewHolder;

public class OuterClueAdapter extends BaseListAdapter<CustomizedInfoData> {
    public OuterClueAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomizedOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_outer_client_clue, null));
    }
}
