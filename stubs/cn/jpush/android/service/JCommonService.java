// Stand-in for cn.jpush.android.service.JCommonService (JPush SDK, not served here): the service
// an app subclasses for the push channel. With no push channel here it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
