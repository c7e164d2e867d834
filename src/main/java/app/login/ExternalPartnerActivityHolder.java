/*
 * Holds an ExternalPartnerBrokerMainActivity as a company-selection listener; TeamTransferCallback
 * reaches the activity and its view model through this holder's activity field.
 */
package app.login;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;

import app.adapter.CompanyCheckAdapter;

public class ExternalPartnerActivityHolder implements CompanyCheckAdapter.CompanySelectListener {
    public final ExternalPartnerBrokerMainActivity activity;

    public ExternalPartnerActivityHolder(ExternalPartnerBrokerMainActivity activity) {
        this.activity = activity;
    }
}
