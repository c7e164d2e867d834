/*
 * On click, opens the product's manual trial calculation. It uses either a trial page address that
 * is already configured or, when that address is just "/", a request to the server.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.network.param.ProductUrlParams;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;

public final class ConfigProductTrialClickListener implements View.OnClickListener {
    public final ConfigProductForProspectusActivity activity;

    public ConfigProductTrialClickListener(ConfigProductForProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ConfigProductForProspectusActivity self = activity;
        // When trialUrl is "/", a request keyed by the plan's pcId is sent and
        // ProspectusUrlCallback handles the reply. Any other value is loaded as it is in a
        // WebViewActivity with a fixed title.
        if ("/".equalsIgnoreCase(self.productConfig.trialUrl)) {
            InsuranceRepository repo = InsuranceRepository.getInstance();
            String pcId = self.plan.pcId;
            ProspectusUrlCallback callback = new ProspectusUrlCallback(self, self);
            repo.getPublicApi().generateOrderNoToEmp(RequestBodyUtils.createRequestBody(new ProductUrlParams(pcId)))
                    .enqueue(callback);
        } else {
            WebViewActivity.start(self, self.productConfig.trialUrl, "手动试算", 0);
        }
    }
}
