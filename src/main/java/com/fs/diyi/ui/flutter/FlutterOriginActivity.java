/*
 * Hosts a Flutter page on an engine named by the launching intent and talks to its Dart side over
 * a "multiple-flutters" method channel. When a cached_engine_id extra is present, onCreate builds
 * a FlutterPage, gets or creates the engine, and binds FlutterMethodHandler to the channel.
 * Otherwise flutterEngineHelper stays null, so every channel call is guarded. The Dart side is
 * sent "viewWillAppear" on each resume, and "updateView" after a successful result for request
 * code 0 or a refresh event from EventBus. onDestroy clears the handler and the activity-map
 * entry, and destroys the engine when need_cache is false.
 */
package com.fs.diyi.ui.flutter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fs.diyi.R;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util2.TaggedValue;
import app.util3.ActivityStack;
import app.util3.ToastUtils;
import app.flutter.bridge.FlutterHost;
import app.flutter.bridge.FlutterMethodHandler;
import app.flutter.bridge.FlutterPage;
import app.util.AppUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterOriginActivity extends FlutterActivity implements FlutterHost{

    /**
     * Read from the need_cache extra, defaulting to true when absent; false makes onDestroy evict
     * and destroy the engine.
     */
    public boolean needCache;
    public String engineId;

    /**
     * Set in onPause and cleared after onResume has notified Dart; nothing in this class reads it.
     */
    public boolean paused = false;
    public FlutterPage flutterEngineHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NativeRouter's family-info route starts its screen with request code 0 when given an
        // Activity, so returning from it with RESULT_OK asks the Flutter page to reload.
        if (requestCode == 0 && resultCode == RESULT_OK){

            Log.e("wyh", "获取刷新");
            if (flutterEngineHelper != null && flutterEngineHelper.channel != null){
                flutterEngineHelper.channel.invokeMethod("updateView", null, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        //按页面类记录当前页面
        ActivityStack.activities.put(getClass().hashCode(), new WeakReference<>(this));
        // NativeRouter.startFlutterPage puts the bare page name here and the page name plus a
        // random number in cached_engine_id, e.g. "task" and "task4210".
        engineId = getIntent().getStringExtra("engineId");
        String cachedEngineId = getIntent().getStringExtra("cached_engine_id");
        if (!TextUtils.isEmpty(cachedEngineId)){
            needCache = getIntent().getBooleanExtra("need_cache", true);
            flutterEngineHelper = new FlutterPage(this,this,cachedEngineId,engineId);
            //创建flutterId引擎
            flutterEngineHelper.messenger = AppUtils.getOrCreateFlutterEngine(this, cachedEngineId,engineId);
            // Binding the channel to the engine's Dart executor routes Dart calls on this channel
            // name to FlutterMethodHandler, which holds the same FlutterPage.
            flutterEngineHelper.channel = new MethodChannel(flutterEngineHelper.messenger.getDartExecutor(),
                    "multiple-flutters");

            flutterEngineHelper.channel.setMethodCallHandler(new FlutterMethodHandler(flutterEngineHelper));

            Log.e("wyh", "引擎内存="+BaseApplication.appTag);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //当FlutterActivity关闭时需要处理的逻辑
        if (flutterEngineHelper != null) {
            //不需要缓存时，从引擎缓存中移除对应的引擎并销毁它
            if (!needCache) {
                // Removing the engine means a later lookup by this id no longer finds it in the
                // cache. The host keeps cached engines alive, so it is destroyed here.
                FlutterEngineCache.getInstance().remove(flutterEngineHelper.pageName);
                flutterEngineHelper.messenger.destroy();
            }
            // A cached engine outlives this activity, so its handler is cleared to stop further
            // Dart calls reaching this destroyed page's helper.
            flutterEngineHelper.channel.setMethodCallHandler(null);
        }
        AppHelper.unregisterEvent(this);
        // The key is the class hash, the same one put in onCreate, so all instances of this
        // activity share one entry.
        ActivityStack.activities.remove(getClass().hashCode());
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flutterEngineHelper != null && flutterEngineHelper.channel != null){
            // Sent on every resume, the first one included, so the Dart page can refresh whenever
            // it becomes visible again.
            flutterEngineHelper.channel.invokeMethod("viewWillAppear", null, null);
        }
        paused = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventFromEventBus(TaggedValue tv) {
        int code = tv.code;
        // A close-toast event carries its text as a String value; a refresh event carries nothing
        // and only forwards "updateView" to Dart.
        if (code == R.id.event_receive_close_toast) {
            String msg = (String) tv.value;
            ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
        } else if (code == R.id.event_flutter_notify_refresh){
            if (flutterEngineHelper != null && flutterEngineHelper.channel != null){
                flutterEngineHelper.channel.invokeMethod("updateView", null, null);
            }
        }
    }

}
