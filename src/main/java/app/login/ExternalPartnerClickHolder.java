/*
 * Wraps an ExternalPartnerBrokerMainActivity as an AnimatedPopupWindow popup callback, keeping the
 * activity in a final field; it declares no methods of its own.
 */
package app.login;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;

import app.ui.common.AnimatedPopupWindow;

public class ExternalPartnerClickHolder implements AnimatedPopupWindow.PopupCallback {
    public final ExternalPartnerBrokerMainActivity activity;

    public ExternalPartnerClickHolder(ExternalPartnerBrokerMainActivity activity) {
        this.activity = activity;
    }
}
