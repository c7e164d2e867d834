/*
 * Supplies environment settings for the network layer. Each switch has only a default branch, so
 * every envType yields the same values. Each getter first requires a non-null EnvironmentManager
 * instance and throws NullPointerException otherwise.
 */
package com.fs.lib_common.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.base.BaseApplication;
import app.common.base.BuildConfig;
import app.common.base.config.EnvironmentManager;

import java.util.Objects;

/**
 * <p>描  述：网络请求配置
 */
public class CommonApiConfig {

    private static final String BASE_URL = "https://api2.app.example/";
    private static final String BASE_URL_4_DEV_TEST = "https://gw2.app.example/";

    // 所有环境类型目前都使用正式环境配置
    public static String getEnvType() {
        Objects.requireNonNull(EnvironmentManager.getInstance());
        switch(BuildConfig.envType) {
            default:
                return "RELEASE";
        }
    }

    public static int getEnvType4Module() {
        Objects.requireNonNull(EnvironmentManager.getInstance());
        switch(BuildConfig.envType) {
            default:
                return 10687;
        }
    }

    public static String getBaseUrl() {
        String baseUrl;
        Objects.requireNonNull(EnvironmentManager.getInstance());
        switch(BuildConfig.envType) {
            default:
                // The built-in address is handed to EnvironmentManager.getBaseUrl, and whatever
                // that returns becomes the base URL.
                baseUrl = EnvironmentManager.getInstance().getBaseUrl(BASE_URL);
                break;
        }
        return baseUrl;
    }

    /**
     * Instance method, unlike the static getters: stores envType under "server_environment" in the
     * default SharedPreferences, and apply writes it asynchronously.
     */
    public void setServerEnvType(int envType) {
        Context context = BaseApplication.getInstance();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt("server_environment", envType).apply();
    }

}
