/*
 * List adapter for InvalidComplationRecordData rows. Each row is an InvalidComplaintViewHolder
 * built from its own layout, which is inflated without a parent view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InvalidComplationRecordData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.fyc.list.InvalidComplaintViewHolder;

public class InvalidRecordAdapter extends BaseListAdapter<InvalidComplationRecordData> {
    public InvalidRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvalidComplaintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_outer_invalid_complation_record, null));
    }
}
