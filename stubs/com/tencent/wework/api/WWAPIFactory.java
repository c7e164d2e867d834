// Stand-in for com.tencent.wework.api.WWAPIFactory (WeCom SDK, not served here). The handle it
// makes asks the package manager whether the WeCom client is installed; on a device without it
// isWWAppInstalled() is false and sendMessage sends nothing. With it, sendMessage hands the
// message's title and link or description to the client as a share intent.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaMessage;

public class WWAPIFactory {
    static final String WW_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            String schema;

            @Override
            public boolean registerApp(String appSchema) {
                schema = appSchema;
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WW_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                if (schema == null || !isWWAppInstalled()) return false;
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WW_PACKAGE).setType("text/plain")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schema", schema);
                if (message instanceof WWMediaMessage) {
                    WWMediaMessage media = (WWMediaMessage) message;
                    intent.putExtra(Intent.EXTRA_SUBJECT, media.title).putExtra(Intent.EXTRA_TEXT,
                            message instanceof WWMediaLink ? ((WWMediaLink) message).webpageUrl : media.description);
                }
                if (intent.resolveActivity(context.getPackageManager()) == null) return false;
                context.startActivity(intent);
                return true;
            }
        };
    }
}
