package app.ui;

import android.view.View;

import com.fs.diyi.network.param.ProductUrlParams;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;

/**
 * Manual trial button of the plan product config: a trial URL of "/" means the URL is fetched from
 * the server for the plan's pcId, otherwise it opens directly.
 */
public final class TrialCalcClickListener implements View.OnClickListener {
    public final ConfigProductForInsurancePlanActivity activity;

    public TrialCalcClickListener(ConfigProductForInsurancePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if ("/".equalsIgnoreCase(activity.productConfig.trialUrl)) {
            InsuranceRepository.getInstance().getPublicApi().generateOrderNoToEmp(RequestBodyUtils.createRequestBody(new ProductUrlParams(activity.plan.pcId)))
                    .enqueue(new TrialUrlCallback(activity, activity));
        } else {
            WebViewActivity.start(activity, activity.productConfig.trialUrl, "手动试算", 0);
        }
    }
}
