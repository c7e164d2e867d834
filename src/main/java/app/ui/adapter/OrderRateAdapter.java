/*
 * List adapter that shows KeyValue pairs in DetailItemViewHolder rows, inflated against the parent
 * without being attached to it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.data.KeyValue;
import app.fyc.list.DetailItemViewHolder;

public class OrderRateAdapter extends BaseListAdapter<KeyValue> {
    public OrderRateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_order_rate,parent,false));
    }
}
