/*
 * Shows resource allocation grouped by month, built on ExpandableAdapter. Every month has a header
 * with its date and an arrow, plus its dispatch details as child rows while it is expanded; footer
 * binding does nothing. Tapping the arrow of an expanded month collapses it in place by emptying
 * its detail list and notifying the affected rows. Tapping it on a collapsed month asks the
 * activity's presenter to load that month's details. The listener field must hold the
 * ResourceAllocationActivity, whose adapter and presenter the click handler uses.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ResAllocationInfo;
import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.diyi.network.bean.ResourceAllocationListData;
import com.fs.diyi.ui.ResourceAllocationActivity;

import app.presenter.ResourceAllocationPresenter;
import app.fyc.list.BaseViewHolder;

import java.util.ArrayList;

public class ResourceAllocationAdapter extends ExpandableAdapter {
    public ResourceAllocationListData data;
    public ExpandListener listener;

    public ResourceAllocationAdapter(Context context) {
        super(context);
        // Starts with an empty data object, so the list can be counted before anything loads.
        data=new ResourceAllocationListData();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A collapsed month adds no child rows even if it still holds details. An expanded month
        // adds one row per detail entry.
        ArrayList<ResAllocationInfo> infos = data.get(groupPosition).getDispatchDetailResultDtos();
        return data.get(groupPosition).isExpand()? infos.size():0;
    }

    @Override
    public int getChildLayout(int groupPosition, int childPosition) {
        return R.layout.app_item_resource_allocation_child;
    }

    @Override
    public int getGroupCount() {
        return data==null?0:data.size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.app_item_resource_allocation_footer;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.app_item_resource_allocation_header;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every month has a header, because the header carries the expand arrow.
        return true;
    }

    @Override
    public boolean isExpanded(int groupPosition) {
        return data.get(groupPosition).isExpand();
    }

    @Override
    public void bindChild(BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        ArrayList<ResAllocationInfo> infos = data.get(groupPosition).getDispatchDetailResultDtos();
        // childPosition is the index within the month, as worked out by getPositionInSection.
        ResAllocationInfo item = infos.get(childPosition);
        TextView tvType=(TextView) viewHolder.getView(R.id.tv_type_name);
        tvType.getPaint().setFakeBoldText(true);//加粗
        tvType.setText(item.getAssignTypeName());
        TextView tvPurchased=(TextView) viewHolder.getView(R.id.tv_purchased);
        tvPurchased.getPaint().setFakeBoldText(true);//加粗
        tvPurchased.setText(item.getPurchasedStr());
        TextView tvDispatched=(TextView) viewHolder.getView(R.id.tv_dispatched);
        tvDispatched.getPaint().setFakeBoldText(true);//加粗
        tvDispatched.setText(item.getDispatchedStr());
    }

    @Override
    public void bindFooter(BaseViewHolder viewHolder, int groupPosition) {
    }

    @Override
    public void bindHeader(BaseViewHolder viewHolder, int groupPosition) {
        final ResAllocationListDataByMonth month = data.get(groupPosition);
        View container =viewHolder.getView(R.id.container);
        ImageView ivSwitch=(ImageView) viewHolder.getView(R.id.iv_switch);
        TextView tvDate=(TextView) viewHolder.getView(R.id.tv_date);
        tvDate.setText(month.getExpectTimeText());
        tvDate.getPaint().setFakeBoldText(true);//加粗
        // An expanded month gets rounding on the top corners only, since rows follow its header. A
        // collapsed month's header is rounded on all corners.
        if (month.isExpand()){
            container.setBackgroundResource(R.drawable.shape_white_topradius10);
            ivSwitch.setImageResource(R.drawable.app_ic_arraw_up_grey);
        }else {
            container.setBackgroundResource(R.drawable.shape_white_radius10);
            ivSwitch.setImageResource(R.drawable.app_ic_arraw_down_grey);
        }
        // month is captured at bind time, so the click acts on the month this holder currently
        // shows.
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // the listener is the hosting activity
                    ResourceAllocationActivity activity = (ResourceAllocationActivity) listener;
                    if (month.isExpand()) {
                        // Emptying the list is what collapses the month: getChildCount then
                        // reports zero whether or not the expand flag changes here.
                        month.getDispatchDetailResultDtos().clear();
                        ResourceAllocationAdapter adapter = activity.adapter;
                        // Position and size come from the sections built before the clear, so the
                        // notifies cover the old header and rows. The notifies mark data changed,
                        // and the next getItemCount rebuilds sections.
                        int headerPosition = adapter.getGroupPosition(groupPosition);
                        int sectionSize = adapter.getSectionSize(groupPosition);
                        // Example: a header at 4 with a section size of 3 marks row 4 as changed
                        // and removes 2 rows starting at 5.
                        if (headerPosition >= 0 && sectionSize > 0) {
                            adapter.notifyItemChanged(headerPosition);
                            if (sectionSize > 1) {
                                adapter.notifyItemRangeRemoved(headerPosition + 1, sectionSize - 1);
                            }
                        }
                    } else {
                        ResourceAllocationPresenter presenter = activity.presenter;
                        if (presenter != null) {
                            // The presenter receives the month object itself and handles
                            // expansion.
                            presenter.loadMonthDetail(month);
                        }
                    }
                }
            }
        });


    }

    /**
     * Marker interface with no methods. The header click casts the stored listener to
     * ResourceAllocationActivity.
     */
    public interface ExpandListener{
    }
}
