/*
 * Hosts the app's four bottom-tab pages as fragments in one container and switches between them by
 * showing one and hiding the others. initPage restores or creates the fragments, picks the
 * starting tab from the "main_tab_index" extra, starts the shared cache loads, and may show a
 * first-run guide and a notification-permission dialog. Push opens arrive through the launch
 * intent or onNewIntent; they are reported to JPush and then routed by AppHelper. Event-bus
 * messages can switch the tab, restart into a different main screen, or open the Flutter message
 * page.
 */
package com.fs.diyi.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.push.PushExtras;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.flutter.NativeRouter;

import app.data2.AreaCache;
import app.data2.DirectoryCache;
import app.data2.PermissionCache;
import app.databinding.MainBottomBinding;
import module.core.app.ui.GuideContainerClickListener;
import module.core.app.ui.GuideFinishClickListener;
import module.core.app.ui.GuideFirstButtonClickListener;
import module.core.app.ui.GuideFirstImageClickListener;
import module.core.app.ui.GuideSecondButtonClickListener;
import module.core.app.ui.GuideSecondImageClickListener;
import app.ui.HomeFragment;
import app.ui.MineFragment;
import app.ui.MainDialogListener;
import app.ui.ProductFragment;
import app.ui.ArticleListFragment;
import app.base.AppHelper;
import app.webview.BaseActivity;
import app.webview.BaseFragment;
import app.ui.dialog.ViewUtils;
import app.util2.TaggedValue;
import app.image.ImageRequestBuilder;
import app.image.ImageRequestManager;
import app.util3.ActivityStack;
import app.util3.AppUtils;
import app.util3.LogUtils;
import app.ui.common.CommonDialog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * 默认显示的Tab索引
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    public MainBottomBinding binding;

    /**
     * Looked up by tag in initPage before being created, so a recreated activity reuses the
     * fragments the FragmentManager restored.
     */
    public BaseFragment homeFragment;

    public BaseFragment productFragment;

    public BaseFragment sourceFragment;

    public BaseFragment mineFragment;

    /**
     * Index 0–3 of the visible tab; showTab reads it as the previous tab before overwriting it.
     */
    public int currentTab;

    /**
     * The index is stored as a String because parseTabIndex reads it with getStringExtra; a value
     * outside 0–3, such as the -1 used after a company switch, falls back to the home tab.
     */
    public static void startWithTab(Activity activity, int tabIndex) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_tab_index", String.valueOf(tabIndex));
        activity.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // The binding has to exist before anything below touches the guide views or the tab views.
        binding = (MainBottomBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_main);
        binding.setActivity(this);

        Intent intent = getIntent();
        // JPush统计推送信息
        handlePushIntent(intent);

        // A missing, non-numeric or out-of-range extra yields DEFAULT_TAB_INDEX (home).
        currentTab = parseTabIndex(getIntent(), DEFAULT_TAB_INDEX);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        // Only tags that are not found are added, so after recreation the container never holds
        // two copies of the same tab.
        homeFragment = (BaseFragment) manager.findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.fl_container, homeFragment, "home");
        }

        productFragment = (BaseFragment) manager.findFragmentByTag("product");
        if (productFragment == null) {
            productFragment = new ProductFragment();
            fragmentTransaction.add(R.id.fl_container, productFragment, "product");
        }

        sourceFragment = (BaseFragment) manager.findFragmentByTag("source");
        if (sourceFragment == null) {
            sourceFragment = new ArticleListFragment();
            fragmentTransaction.add(R.id.fl_container, sourceFragment, "source");
        }

        mineFragment = (BaseFragment) manager.findFragmentByTag("mine");
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            fragmentTransaction.add(R.id.fl_container, mineFragment, "mine");
        }

        // All four fragments are hidden in this first transaction; showTab then commits a second
        // transaction that shows only the current tab, the same path that later tab switches use.
        fragmentTransaction.hide(homeFragment);
        fragmentTransaction.hide(productFragment);
        fragmentTransaction.hide(sourceFragment);
        fragmentTransaction.hide(mineFragment);

        // commitAllowingStateLoss commits even after state has been saved, so the change may be
        // lost on restore instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();

        FragmentTransaction showTabFragmentTransaction = manager.beginTransaction();
        showTab(showTabFragmentTransaction, currentTab);
        DirectoryCache.loadDirectory(null);
        AreaCache.loadAreas( null);
        PermissionCache.loadPermissions(null);



        String key = "home_guide_version";
        String homeVersionNew = AppHelper.getStringPreference(this, key, "");
        String appVersion = AppUtils.getVersionName(this);
        // the guide is shown until it has been finished for the current app version
        boolean isFirstLaunched = TextUtils.isEmpty(homeVersionNew) || !homeVersionNew.equals(appVersion);

        binding.guideGroup.setVisibility(isFirstLaunched ? View.VISIBLE : View.GONE);
        if (isFirstLaunched) {
            // The background and the two images use shared singleton listeners; the buttons get
            // per-activity instances, and the finishing button is given the current version name.
            binding.guideBg.setOnClickListener(GuideContainerClickListener.INSTANCE);
            binding.ivGuide.setOnClickListener(GuideFirstImageClickListener.INSTANCE);
            binding.ivGuide2.setOnClickListener(GuideSecondImageClickListener.INSTANCE);
            binding.confirmText.setOnClickListener(new GuideFirstButtonClickListener(this));
            binding.confirmText2.setOnClickListener(new GuideSecondButtonClickListener(this));
            binding.confirmText3.setOnClickListener(new GuideFinishClickListener(this, appVersion));
        }

        // If the query throws, isEnable stays false and the dialog is shown as though
        // notifications were turned off.
        boolean isEnable = false;
        try {
            NotificationManagerCompat manager1 = NotificationManagerCompat.from(this);
            isEnable = manager1.areNotificationsEnabled();
        } catch (Exception e) {
        }

        if (!isEnable) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.content = getString(R.string.notification_warn_text);
            dialog.leftText = getString(R.string.notification_warn_ignore);
            dialog.rightText = getString(R.string.notification_warn_setting);
            dialog.title = getString(R.string.text_login_out_prompt);
            dialog.contentGravity = 1;
            dialog.twoListener = new MainDialogListener(this, dialog);
            dialog.show();
        }

        // A push payload held in AppHelper is routed here after setup, separately from the payload
        // that handlePushIntent parsed from the launch intent.
        PushExtras pushExtras = AppHelper.pushExtras;
        if (pushExtras != null) {
            AppHelper.handlePushJump(this, pushExtras);
        }
    }

    /**
     * The payload comes from the intent's data URI when there is one, otherwise from the
     * "JMessageExtra" extra, and must be a JSON object. Fields are read with opt*, so a missing
     * key gives "" or 0 instead of throwing. After the open is reported to JPush, "n_extras" is
     * converted to PushExtras and routed. Invalid JSON, or any error during reporting or routing,
     * is caught and ignored, so a bad payload has no effect.
     */
    public final void handlePushIntent(Intent intent) {
        if (intent == null) return;

        String msgContent = null;

        Uri uri = intent.getData();
        if (uri != null) {
            msgContent = uri.toString();
        }

        if (TextUtils.isEmpty(msgContent)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                msgContent = bundle.getString("JMessageExtra");
            }
        }

        LogUtils.logDebug("JIGUANG-JPush", "msg content is " + msgContent);

        if (TextUtils.isEmpty(msgContent)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            String msgId = jsonObject.optString("msg_id");
            int romType = jsonObject.optInt("rom_type");
            String notifyTitle = jsonObject.optString("n_title");
            String notifyContent = jsonObject.optString("n_content");
            String extraString = jsonObject.optString("n_extras");

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:");
            sb.append(msgId);
            sb.append("\n");
            sb.append("title:");
            sb.append(notifyTitle);
            sb.append("\n");
            sb.append("content:");
            sb.append(notifyContent);
            sb.append("\n");
            sb.append("extras:");
            sb.append(extraString);
            sb.append("\n");
            sb.append("platform:");
            sb.append(app.util.AppUtils.getPushVendorName(romType));

            // romType is narrowed to a byte for the JPush reporting call.
            JPushInterface.reportNotificationOpened(this, msgId, (byte) romType);

            PushExtras pushExtras = PushExtras.generatePushExtras(extraString);
            AppHelper.handlePushJump(this, pushExtras);
        } catch (Exception ex) {
        }
    }

    /**
     * Examples: "3" returns 3, "9" returns the default, and a missing extra makes parseInt(null)
     * throw NumberFormatException, so index keeps the default. onNewIntent passes -1 as the
     * default so that it can tell "no valid tab" apart from tab 0.
     */
    public final int parseTabIndex(Intent intent, int defaultTabIndex) {
        if (intent == null) return defaultTabIndex;

        int index = defaultTabIndex;
        try {
            String value = intent.getStringExtra("main_tab_index");
            index = Integer.parseInt(value);
        } catch (Exception ex) {
        }

        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                return index;
            default:
                return defaultTabIndex;
        }
    }

    /**
     * Loads the selected tab's GIF icon, playing it only once.
     */
    public final void loadTabIcon(ImageView imageView, int drawableResId) {
        // The GIF is requested with the memory cache skipped, so each selection loads a fresh
        // drawable instead of reusing a cached one.
        ImageRequestManager requests = (ImageRequestManager) Glide.with(this);
        ImageRequestBuilder request = ((ImageRequestBuilder) requests.asGif()).skipMemoryCache(true);
        ImageRequestBuilder signedRequest = (ImageRequestBuilder) request.load(drawableResId);
        RequestListener listener = new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean first) {
                GifDrawable gifDrawable = (GifDrawable) resource;
                // A loop count of 1 makes the selected-tab animation play only once.
                gifDrawable.setLoopCount(1);
                // Returning false lets Glide continue and set the drawable into the target view.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean first) {
                return false;
            }
        };
        signedRequest.listener(listener);
        signedRequest.into(imageView);
    }

    /**
     * Does the same switch as switchToTab and also reports a click with a page code chosen per
     * tab; any index other than 1–3 uses the home code.
     */
    public void selectTab(int tabIndex) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        showTab(transaction, tabIndex);

        String pageName;
        switch (tabIndex) {
            case 1:
                pageName = "BYTAPP901979";
                break;
            case 2:
                pageName = "BYTAPP260471";
                break;
            case 3:
                pageName = "BYTAPP051678";
                break;
            default:
                pageName = "BYTAPP260343";
                break;
        }

        String pageClassKey = getClassName();
        AppHelper.trackClick(this, pageName, pageClassKey, null, -1);
    }

    /**
     * Switches tabs without click tracking; used for tab changes triggered by intents and events.
     */
    public final void switchToTab(int tabIndex) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        showTab(transaction, tabIndex);
    }

    /**
     * Updates the fragments, currentTab, productFragment.pendingLoad and the bottom tab views
     * together, and commits the given transaction itself, so callers must pass one that has just
     * been begun. pendingLoad is false only while the product tab is showing. An index outside 0–3
     * goes to the default branch: home is shown and currentTab becomes 0, but no tab view is
     * highlighted because none of the if branches below matches.
     */
    public final void showTab(FragmentTransaction transaction, int tabIndex) {
        int oldIndex = currentTab;
        // leaving the product tab resets it
        boolean isProductTabChanged = oldIndex == 1 && tabIndex != oldIndex;

        switch (tabIndex) {
            case 1:
                currentTab = tabIndex;
                productFragment.pendingLoad = false;

                transaction.show(productFragment);
                transaction.hide(homeFragment);
                transaction.hide(sourceFragment);
                transaction.hide(mineFragment);
                break;
            case 2:
                currentTab = tabIndex;
                productFragment.pendingLoad = true;

                transaction.show(sourceFragment);
                transaction.hide(homeFragment);
                transaction.hide(productFragment);
                transaction.hide(mineFragment);
                break;
            case 3:
                currentTab = tabIndex;
                productFragment.pendingLoad = true;

                transaction.show(mineFragment);
                transaction.hide(homeFragment);
                transaction.hide(sourceFragment);
                transaction.hide(productFragment);
                break;
            default:
                currentTab = 0;
                productFragment.pendingLoad = true;

                transaction.show(homeFragment);
                transaction.hide(productFragment);
                transaction.hide(sourceFragment);
                transaction.hide(mineFragment);
                break;
        }

        ViewUtils.setStatusBarLightMode(this, true);

        transaction.commitAllowingStateLoss();

        // All four tab views are reset to a hidden GIF, the normal icon and unselected, so only
        // the view chosen below differs.
        binding.tabTwoView.getGifImageView().setVisibility(View.INVISIBLE);
        binding.tabZeroView.getGifImageView().setVisibility(View.INVISIBLE);
        binding.tabOneView.getGifImageView().setVisibility(View.INVISIBLE);
        binding.tabThreeView.getGifImageView().setVisibility(View.INVISIBLE);

        binding.tabTwoView.setImageResource(R.drawable.app_ic_main_tab_home_normal);
        binding.tabZeroView.setImageResource(R.drawable.app_ic_main_tab_product_normal);
        binding.tabOneView.setImageResource(R.drawable.app_ic_main_tab_article_normal);
        binding.tabThreeView.setImageResource(R.drawable.app_ic_main_tab_mine_normal);

        binding.tabTwoView.setSelected(false);
        binding.tabZeroView.setSelected(false);
        binding.tabOneView.setSelected(false);
        binding.tabThreeView.setSelected(false);

        // Index 0 drives tabTwoView, 1 drives tabZeroView, 2 drives tabOneView and 3 drives
        // tabThreeView, matching the icons assigned above.
        if (tabIndex == 0) {
            binding.tabTwoView.setSelected(true);
            binding.tabTwoView.getGifImageView().setVisibility(View.VISIBLE);
            loadTabIcon(binding.tabTwoView.getGifImageView(), R.drawable.app_ic_main_tab_home_selected);
        } else if (1 == tabIndex) {
            binding.tabZeroView.setSelected(true);
            binding.tabZeroView.getGifImageView().setVisibility(View.VISIBLE);
            loadTabIcon(binding.tabZeroView.getGifImageView(), R.drawable.app_ic_main_tab_product_selected);
        } else if (2 == tabIndex) {
            binding.tabOneView.setSelected(true);
            binding.tabOneView.getGifImageView().setVisibility(View.VISIBLE);
            loadTabIcon(binding.tabOneView.getGifImageView(), R.drawable.app_ic_main_tab_article_selected);
        } else if (3 == tabIndex) {
            binding.tabThreeView.setSelected(true);
            binding.tabThreeView.getGifImageView().setVisibility(View.VISIBLE);
            loadTabIcon(binding.tabThreeView.getGifImageView(), R.drawable.app_ic_main_tab_mine_selected);
        }

        if (isProductTabChanged) {
            AppHelper.postEvent(R.id.event_reset_product, null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.logDebug(MainActivity.class.getSimpleName(), "start : " + this);

        // -1 as the default means a missing or invalid index leaves the current tab unchanged.
        int tabIndex = parseTabIndex(intent, -1);
        if (tabIndex != -1) {
            switchToTab(tabIndex);
        }

        // JPush统计推送信息
        handlePushIntent(intent);
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue message) {
        super.onReceiveEventFromEventBus(message);

        if (message.code == R.id.event_switch_main_tab) {
            // The event value has to be an Integer tab index; it goes to switchToTab without click
            // tracking.
            Integer index = (Integer) message.value;
            switchToTab(index);
        } else if (message.code == R.id.event_switch_company) {
            Integer userType = (Integer) message.value;
            // A userType of 6 replaces this screen with ExternalPartnerBrokerMainActivity. Any
            // other value restarts MainActivity with index -1, which parseTabIndex maps to the
            // home tab.
            if (userType == 6) {
                Intent intent = new Intent(this, ExternalPartnerBrokerMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
                MainActivity.startWithTab(this, -1);
            }
        } else if (message.code == R.id.event_open_message) {
            // the last registered activity is the top of the stack
            Activity topActivity;
            // SparseArray keeps its keys sorted in ascending order, so keyAt(size - 1) is the
            // largest key.
            if (ActivityStack.activities.size() != 0) {
                SparseArray<WeakReference<Activity>> activities = ActivityStack.activities;
                WeakReference<Activity> reference = activities.get(activities.keyAt(activities.size() - 1));
                if (reference != null) {
                    topActivity = reference.get();
                } else {
                    topActivity = null;
                }
            } else {
                topActivity = null;
            }
            // The message page is opened unless the top activity is a FlutterOriginActivity whose
            // engineId starts with "message" and which is not paused, so a message page already in
            // front is not opened a second time.
            FlutterOriginActivity topFlutterOriginActivity = (FlutterOriginActivity) topActivity;
            if (topFlutterOriginActivity != null) {
                boolean isTopActivityIsMessage = topFlutterOriginActivity.engineId.startsWith("message");
                boolean isActivityPaused = topFlutterOriginActivity.paused;
                if (!isTopActivityIsMessage || isActivityPaused) {
                    NativeRouter.routeFlutter(this, false, "flutter://message", null);
                }
            } else{
                NativeRouter.routeFlutter(this, false, "flutter://message", null);
            }
        }
    }

}
