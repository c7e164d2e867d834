/*
 * Click handler on the locked-product screen that logs a click event, opens the main screen on tab
 * index 1, and then finishes the locked screen so it is not kept on the back stack.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.ProductLockedActivity;

import app.base.AppHelper;

public final class ProductLockedClickListener implements View.OnClickListener {

    public final ProductLockedActivity activity;

    public ProductLockedClickListener(ProductLockedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductLockedActivity act = this.activity;
        AppHelper.trackClick(act, "BYTAPP892569", act.getClassName(), null, -1);
        MainActivity.startWithTab(act, 1);
        act.finish();
    }
}
