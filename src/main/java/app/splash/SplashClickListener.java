/*
 * Click handler that hands any click straight to the splash activity's navigateAfterSplash,
 * whichever view was clicked.
 */
package app.splash;

import android.view.View;

import com.fs.diyi.splash.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.navigateAfterSplash();
    }
}
