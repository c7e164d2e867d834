/*
 * Lists customized-info records. Each row is inflated from app_item_info and bound through data
 * binding. It shows the record's scheme, status, nickname, appointment time and pay time, and its
 * link view gets a CustomizedClickListener. The listener passed to the constructor is stored in a
 * public field, which the click handler reads and casts at click time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomizedInfoData;

import app.databinding.AbstractOrderDetailBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;

public class CustomizedInfoAdapter extends BaseListAdapter<CustomizedInfoData> {
    public ClickListener listener;
    public CustomizedInfoAdapter(final Context context,final ClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new CustomizedInfoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_info, null));
    }

    /**
     * Marker interface with no methods. The instance stored here must be a CustomizedInfoListener,
     * because CustomizedClickListener casts it to that type on every click.
     */
    public interface ClickListener{}

    public class CustomizedInfoViewHolder extends BaseViewHolder {

        public final AbstractOrderDetailBinding binding;

        public CustomizedInfoViewHolder(final View itemView) {
            super(itemView);
            this.binding = (AbstractOrderDetailBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(final Object object) {
            final CustomizedInfoData customizedInfoData = (CustomizedInfoData) object;
            this.binding.planMode.setText(customizedInfoData.schemeTypeDesc);
            this.binding.payMode.setText(customizedInfoData.statusDes);
            this.binding.wxNickname.setText(customizedInfoData.getNickname());
            this.binding.appointmentTime.setText(customizedInfoData.getAppointmentTime());
            this.binding.payTime.setText(customizedInfoData.getPayTime());

            // A new listener is made on every bind, so a recycled holder's link opens the record
            // it shows now, not the one it was first bound to.
            this.binding.linkType.setOnClickListener(new CustomizedClickListener(CustomizedInfoAdapter.this, customizedInfoData));

        }
    }
}
