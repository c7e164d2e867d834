// Stand-in for com.meituan.android.walle.WalleChannelReader (Walle, not served here): the channel
// of the installed APK of the given context.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public final class WalleChannelReader {

    public static ChannelInfo getChannelInfo(Context context) {
        ApplicationInfo info = context.getApplicationContext().getApplicationInfo();
        if (info == null || info.sourceDir == null) return null;
        return ChannelReader.get(new File(info.sourceDir));
    }

    public static String getChannel(Context context, String defaultChannel) {
        ChannelInfo info = getChannelInfo(context);
        return info == null || info.getChannel() == null ? defaultChannel : info.getChannel();
    }
}
