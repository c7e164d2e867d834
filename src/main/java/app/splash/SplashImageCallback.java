/*
 * Network callback for the splash image request. On success with a non-empty front image URL, it
 * saves the URL through AppHelper under the key "splash_bg" and loads it into the splash
 * background view with Glide.
 */
package app.splash;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.fs.diyi.network.bean.AppImageData;
import com.fs.diyi.splash.SplashActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;

public class SplashImageCallback extends CommonCallback {

    public final SplashActivity activity;

    public SplashImageCallback(SplashActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        AppImageData data = (AppImageData) obj;
        // A null result or an empty URL leaves both the saved value and the current background
        // unchanged.
        if (data != null && !TextUtils.isEmpty(data.frontImage)) {
            // Saved before loading, so the URL is kept even if the Glide call below throws.
            AppHelper.saveString(this.activity, "splash_bg", data.frontImage);
            try {
                Glide.with(this.activity.binding.ivBackground.getContext())
                        .load(data.frontImage)
                        .into(this.activity.binding.ivBackground);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Failures are ignored, leaving whatever background is already shown.
     */
    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {

    }
}
