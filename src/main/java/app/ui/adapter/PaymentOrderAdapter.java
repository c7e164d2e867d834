/*
 * List adapter for OrderData. The row holder is chosen by the orderType fixed at construction
 * rather than by the view type: 3 gives OrderViewHolder, 4 gives CpsOrderViewHolder2, and any
 * other value gives CpsOrderViewHolder. All three are inflated from the same layout with no
 * parent, and all but type 4 also receive orderType.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.OrderData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.CpsOrderViewHolder;
import app.fyc.list.CpsOrderViewHolder2;
import app.fyc.list.OrderViewHolder;

public class PaymentOrderAdapter extends BaseListAdapter<OrderData> {
    /**
     * The constructor replaces this default of 1 with its own argument.
     */
    public int orderType = 1;

    public PaymentOrderAdapter(Context context, int orderType) {
        super(context);
        this.orderType = orderType;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder;
        // viewType is not used, so every row in one adapter gets the same holder class.
        switch (orderType) {
            case 3:
                holder = new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cps_api_order, null), orderType);
                break;
            case 4:
                holder = new CpsOrderViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cps_api_order, null));
                break;
            default:
                holder = new CpsOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cps_api_order, null), orderType);
                break;
        }

        return holder;
    }
}
