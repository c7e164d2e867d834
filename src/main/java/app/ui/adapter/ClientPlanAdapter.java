/*
 * Supplies client plan rows to a BaseListAdapter list: each created row inflates
 * app_item_client_plan and wraps it in a PlanViewHolder that receives the plan id given at
 * construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientPlanData;

import app.fyc.list.PlanViewHolder;
import app.common.list.BaseListAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ClientPlanAdapter extends BaseListAdapter<ClientPlanData> {

    /**
     * Set once in the constructor and handed to every holder this adapter creates.
     */
    public String planId;

    public ClientPlanAdapter(Context context, String planId) {
        super(context);
        this.planId = planId;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_client_plan, parent, false), planId);
    }
}
