/*
 * List adapter for CustomerOrderData rows. Each CustomerOrderViewHolder receives the
 * OrderActionListener given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerOrderData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.CustomerOrderViewHolder;

public class CustomerOrderAdapter extends BaseListAdapter<CustomerOrderData> {
    public OrderActionListener listener;

    /**
     * Declares no methods; it is only stored and handed to each holder.
     */
    public interface OrderActionListener {
    }

    public CustomerOrderAdapter(Context context, OrderActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, and the same listener instance is shared by every
        // row.
        return new CustomerOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_all_order, null), listener);
    }
}
