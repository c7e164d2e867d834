/*
 * On click, shows the loading dialog and asks the server to compute the premium automatically from
 * the parameters that the product configuration screen builds. The reply goes to a
 * ConfigPremiumCallback, which receives the same activity both as owner and as context.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ConfigProductForProspectusActivity;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

import java.util.Objects;

public final class ConfigProductSubmitClickListener implements View.OnClickListener {
    public final ConfigProductForProspectusActivity activity;

    public ConfigProductSubmitClickListener(ConfigProductForProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ConfigProductForProspectusActivity self = activity;
        Objects.requireNonNull(self);
        LoadingDialog.showLoading(self, false);
        InsuranceRepository.getInstance().computeAutoPremium(self.buildPremiumParams(),
                new ConfigPremiumCallback(self, self));
    }
}
