/*
 * Opens PlanForFamilyActivity for the plan's schemeUuid. It uses the holder's context and the
 * holder's fsUserId, both read at click time rather than copied at construction.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ClientPlanData;
import com.fs.diyi.ui.PlanForFamilyActivity;

public class PlanOpenClickListener implements View.OnClickListener {

    public final PlanViewHolder holder;
    public final ClientPlanData planData;

    public PlanOpenClickListener(PlanViewHolder holder1, ClientPlanData planData) {
        this.holder = holder1;
        this.planData = planData;
    }

    @Override
    public void onClick(View v) {
        PlanForFamilyActivity.start(holder.getContext(), planData.schemeUuid, holder.fsUserId);
    }
}
