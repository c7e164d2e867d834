package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fs.diyi.mvvmui.MultipleLoginActivity;
import com.fs.diyi.network.param.UpdatePushInfoParams;
import com.fs.diyi.network.param.UploadDeviceInfoParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.google.gson.JsonArray;

import app.base.AppHelper;
import app.network.api.InsuranceRepository;
import app.ui2.ApiApplication;

import cn.jpush.android.api.JPushInterface;

import io.flutter.embedding.engine.FlutterEngineGroup;

import java.util.UUID;

public class DiyiApplication extends ApiApplication {

    /**
     * Set once the JPush registration id has reached the server; reset before each onAppExit().
     */
    public static boolean pushIdUploaded;
    /**
     * True while the version update screen is shown; the login screen is then not opened.
     */
    public static boolean skipLoginRedirect;
    public static int startedActivityCount;

    /**
     * Flutter pages share their engines through this group (see AppUtils.getOrCreateFlutterEngine).
     */
    public FlutterEngineGroup statisticsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        connectionId = UUID.randomUUID().toString();
        statisticsManager = new FlutterEngineGroup(this);
        registerActivityLifecycleCallbacks(new ActivityCounter());
        // After the privacy consent the SDKs start with every launch, not only on the consent.
        if (AppHelper.isUserAuthorized(this)) {
            initThirdParty();
        }
    }

    /**
     * Clears the session and opens the login screen.
     */
    @Override
    public void setDebugMode(boolean debug) {
        logout(debug);
    }

    @Override
    public void logout(boolean force) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .remove("token")
                .remove("emp_id")
                .remove("onlineType")
                .remove("personal_data")
                .apply();
        pushIdUploaded = false;
        if (skipLoginRedirect) return;
        Intent intent = new Intent(this, MultipleLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void initComponents() {
        if (AppHelper.hasToken(this)) {
            onAppExit();
        }
    }

    @Override
    public void initThirdParty() {
        JPushInterface.init(this);
    }

    /**
     * Runs wherever there is no token: opens the login screen.
     */
    @Override
    public void onAppStart() {
        if (skipLoginRedirect) return;
        Intent intent = new Intent(this, MultipleLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Uploads the JPush registration id of this device for the signed-in employee.
     */
    @Override
    public void onAppExit() {
        String registrationId = JPushInterface.getRegistrationID(this);
        if (pushIdUploaded || !AppHelper.hasToken(this) || TextUtils.isEmpty(registrationId)) return;
        InsuranceRepository.getInstance().getPublicApi()
                .saveDeviceInfo(RequestBodyUtils.createRequestBody(new UpdatePushInfoParams(registrationId)))
                .enqueue(new CommonCallback<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean result) {
                        pushIdUploaded = true;
                    }

                    @Override
                    public void onFailure(int errorType, String errorCode, String errorMsg) {
                    }
                });
    }

    @Override
    public void onActivityChanged(Activity activity) {
    }

    /**
     * Uploads the device information with the list of installed apps for the signed-in employee.
     */
    @Override
    public void onLogout() {
        if (!AppHelper.hasToken(this)) return;
        JsonArray apps = new JsonArray();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            apps.add(info.packageName);
        }
        InsuranceRepository.getInstance().getPublicApi()
                .uploadDeviceInfo(RequestBodyUtils.createRequestBody(new UploadDeviceInfoParams(apps)))
                .enqueue(new CommonCallback<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onFailure(int errorType, String errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Counts started activities and reports each resumed one to onActivityChanged.
     */
    public class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            onActivityChanged(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
