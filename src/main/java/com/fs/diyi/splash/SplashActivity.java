/*
 * Shows the launch screen and then moves on to the right start screen. initPage sets the
 * background, requests splash image data, adjusts the bottom image's margin for a navigation bar
 * and starts the countdown. startCountdown and countdownHandler form a loop: each call updates the
 * skip label and posts a runnable that sends message 0, and the handler then counts down again or
 * calls navigateAfterSplash. navigateAfterSplash handles a launching push, picks the destination
 * from the stored online type and finishes.
 */
package com.fs.diyi.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.push.PushExtras;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.flutter.NativeRouter;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.webview.BaseActivity;
import app.util3.ActivityHolder;
import app.util3.LogUtils;
import app.databinding.CountdownBaseBinding;
import app.network.api.InsuranceRepository;
import app.splash.SplashClickListener;
import app.splash.SplashImageCallback;

import org.json.JSONObject;

/**
 * Description:启动页
 */
public class SplashActivity extends BaseActivity {

    public CountdownBaseBinding binding;

    /**
     * Seconds shown on the skip label. Traced: the label reads 跳过02; after 1500 ms the tick sees 2
     * and drops to 1 (跳过01); after another 1000 ms it sees 1 and navigates, about 2.5 s in all.
     */
    public int countdownSeconds = 2;

    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    if (countdownSeconds <= 1) {
                        navigateAfterSplash();
                    } else {
                        countdownSeconds--;
                        startCountdown(1000);
                    }
                    break;
            }
        }
    };

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_splash);
        // A null or empty stored URL falls back to the bundled default background.
        String url = AppHelper.getStringPreference(this, "splash_bg", null);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(binding.ivBackground.getContext()).load(url).into(binding.ivBackground);
        } else {
            binding.ivBackground.setImageResource(R.drawable.app_splash_default_bg);
        }

        // api 获取启动页数据
        SplashImageCallback callBack = new SplashImageCallback(this, this);
        InsuranceRepository.getInstance().getPublicApi().getAppImage().enqueue(callBack);
        binding.timerView.setOnClickListener(new SplashClickListener(this));

        // A navigation bar is assumed when the full display is larger than the app's usable area
        // in either dimension, e.g. a real height of 2400 px against a usable 2280 px gives 120 >
        // 0.
        boolean hashNavBar = false;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) {
            hashNavBar = true;
        }
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        // 获取ImageView的 LayoutParams对象
        ConstraintLayout.LayoutParams LayoutParams = (ConstraintLayout.LayoutParams) binding.ivBottom.getLayoutParams();
        if (hashNavBar) {
            // With a bar, the margin is dp_50 minus the bar height, e.g. 150 px and 126 px give 24
            // px. A bar taller than dp_50 makes the margin negative.
            LayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_50) - navigationBarHeight;
        } else {
            LayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_50);
        }

        startCountdown(1500);
    }

    public void navigateAfterSplash() {

        // 是否有 token
        if (!AppHelper.hasToken(this)) {
            // Without a token the push payload is left unhandled: app start is handed to
            // BaseApplication and this screen closes, and onDestroy clears the pending ticks.
            BaseApplication.getInstance().onAppStart();
            finish();
            return;
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            String msg = null;
            // The push payload comes either as the intent data URI or, when that is absent or
            // empty, as the JMessageExtra string extra.
            if (null != intent.getData()) {
                msg = intent.getData().toString();
            }
            if (TextUtils.isEmpty(msg) && null != intent.getExtras()) {
                msg = intent.getExtras().getString("JMessageExtra");
            }
            LogUtils.logDebug("JIGUANG-JPush", "msg content is " + msg);
            if (!TextUtils.isEmpty(msg)) {
                try {
                    // optString and optInt return an empty string or 0 for missing keys, so a
                    // payload without n_extras still reports the click.
                    JSONObject json = new JSONObject(msg);
                    String msgId = json.optString("msg_id");
                    int platform = json.optInt("rom_type");
                    String nTitle = json.optString("n_title");
                    String nContent = json.optString("n_content");
                    String nExtra = json.optString("n_extras");
                    String ext = "msgId:" + msgId + "\n" +
                            "title:" + nTitle + "\n" +
                            "content:" + nContent + "\n" +
                            "extras:" + nExtra + "\n" +
                            "platform:" + app.util.AppUtils.getPushVendorName(platform);

                    // 1）上报点击事件
                    JPushInterface.reportNotificationOpened(this, msgId, (byte) platform);
                    // 2）处理消息点击跳转
                    PushExtras pushExtras = PushExtras.generatePushExtras(nExtra);
                    // An empty n_extras makes PushExtras null before the jump. Any exception from
                    // parsing, reporting or jumping is swallowed, so the navigation below still
                    // runs.
                    AppHelper.handlePushJump(this, pushExtras);
                } catch (Exception e) {
                }
            }
        }

        // Removes queued ticks so the countdown cannot call this method a second time once
        // navigation has started.
        countdownHandler.removeCallbacksAndMessages(null);

        // Each listed onlineType string picks its own screen; null or any other value opens
        // MainActivity with tab -1. The broker screen is started with FLAG_ACTIVITY_NEW_TASK, and
        // the Flutter routes use the top activity from ActivityHolder.
        String onlineType = AppHelper.getOnlineType(this);
        if ("-9".equals(onlineType)) {
            NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://induction_applicate_code", null);
        } else if ("-99".equals(onlineType)) {
            NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://induction_applicate_status_result", null);
        } else if ("3".equals(onlineType)) {
            MainOuterAgentActivity.start(this);
        } else if ("-1".equals(onlineType)) {
            Intent brokerIntent = new Intent(this, ExternalPartnerBrokerMainActivity.class);
            brokerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(brokerIntent);
        } else {
            // 首页
            MainActivity.startWithTab(this, -1);
        }
        BaseApplication.getInstance().initComponents();
        finish();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public void startCountdown(int timerDelay) {
        // Zero-pads to two digits, e.g. 2 shows as 跳过02.
        binding.tvTimerCount.setText("跳过" + String.format("%02d", countdownSeconds));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(0);
            }
        };
        // The runnable and the message it sends are both removed by
        // removeCallbacksAndMessages(null).
        countdownHandler.postDelayed(runnable, timerDelay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
