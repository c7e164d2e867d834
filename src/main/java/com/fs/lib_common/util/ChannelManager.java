/*
 * Reads the build's channel name through WalleChannelReader, falling back to "diyi_normal" when
 * none is found, and keeps a fixed table from channel names to integer codes.
 */
package com.fs.lib_common.util;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.Map;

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
        ChannelInfo signInfo = WalleChannelReader.getChannelInfo(context.getApplicationContext());
        String channelName = signInfo != null ? signInfo.getChannel() : null;
        return TextUtils.isEmpty(channelName) ? "diyi_normal" : channelName;
    }
}
