/*
 * Listener for insure area store loading. Its constructor ignores the callback it is given, and
 * its success and failure handlers do nothing.
 */
package app.ui;

import com.fs.lib_common.network.CommonCallback;

import app.data2.InsureAreaStore;

public class PlanFamilyListener implements InsureAreaStore.InsureAreaStoreListener {
    public PlanFamilyListener(CommonCallback handler) {
    }

    @Override // app.data2.InsureAreaStore.InsureAreaStoreListener
    public void onFailure(int i2, String str, String str2) {
    }

    @Override // app.data2.InsureAreaStore.InsureAreaStoreListener
    public void onSuccess() {
    }
}
