package com.fs.lib_common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.ui.dialog.ViewUtils;
import g.h.a.a.a;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the channel name from channel JSON stored in the installed package file and falls back to
 * "diyi_normal" when none is found.
 */
public class ChannelManager {
    // 渠道对应的code
    public static final Map<String, Integer> channelCodes = new HashMap<String, Integer>() {
        {
            put("diyi_normal", 100);
            put("diyi_tx_store", 200);
            put("diyi_huawei_store", 300);
            put("diyi_vivo_store", 400);
            put("diyi_oppo_store", 500);
            put("diyi_xiaomi_store", 600);
        }
    };

    /**
     * 获取渠道名称
     */
    public static String getChannel(Context context) {
        Context context2 = context.getApplicationContext();
        String sourcePath = null;
        // Any failure here leaves sourcePath null, which skips reading the package and returns the
        // default channel.
        try {
            ApplicationInfo appInfo = context2.getApplicationInfo();
            if (appInfo != null) {
                sourcePath = appInfo.sourceDir;
            }
        } catch (Throwable e) {
            // 无法获取安装包路径
        }
        a signInfo = null;
        if (!TextUtils.isEmpty(sourcePath)) {
            File jarFile = new File(sourcePath);
            Map<String, String> channelData;
            try {
                String channelStr = ViewUtils.readChannelJson(jarFile);
                if (channelStr != null) {
                    JSONObject jsonObject = new JSONObject(channelStr);
                    Map<String, String> map = new HashMap<>();
                    // Every value is stored as a string. Malformed JSON ends in the catch below
                    // and counts as no channel data.
                    for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                        String key = it.next().toString();
                        String value = jsonObject.getString(key);
                        map.put(key, value);
                    }
                    channelData = map;
                } else {
                    channelData = null;
                }
            } catch (JSONException e) {
                channelData = null;
                e.printStackTrace();
            }
            if (channelData != null) {
                // The "channel" entry is taken out, so the map passed on holds only the remaining
                // keys.
                String channel = channelData.get("channel");
                channelData.remove("channel");
                signInfo = new a(channel, channelData);
            }
        }
        String channelName = signInfo != null ? signInfo.a : null;
        // A null or empty name falls back to "diyi_normal", the code-100 entry in channelCodes.
        return TextUtils.isEmpty(channelName) ? "diyi_normal" : channelName;
    }
}
