/*
 * Lists operate-url links in rows inflated from app_item_send_link. Each holder gets the listener
 * and a flag telling whether the list holds exactly one item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.OperateUrlData;

import app.fyc.list.OperateUrlViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;

import java.util.ArrayList;

public class OperateUrlAdapter extends BaseListAdapter<OperateUrlData> {

    public final OperateUrlAdapter.Listener listener;

    public OperateUrlAdapter(final Context context,final OperateUrlAdapter.Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The single-item flag is computed when a holder is created, so holders made earlier keep
        // the value from their creation time. getAllData must return an ArrayList for this cast to
        // succeed.
        return new OperateUrlViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_send_link, null),
                ((ArrayList<OperateUrlData>)this.getAllData()).size()==1,this.listener);
    }


    public interface Listener {
    }
}
