/*
 * Shared activity startup: when AppHelper.hasToken is false, onCreate calls
 * BaseApplication.onAppStart and finishes instead of calling initPage; otherwise the subclass
 * builds its page in initPage. Each instance is stored in ActivityHolder under its class hash and
 * set as top activity on create and on resume. onDestroy drops that entry only while it still
 * refers to this instance. Instances that are not finishing join the default EventBus and call
 * AppHelper.unregisterEvent on destroy.
 */
package app.webview;

import android.os.Bundle;

import com.fs.diyi.R;

import androidx.appcompat.app.AppCompatActivity;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.dialog.ViewUtils;
import app.util2.TaggedValue;
import app.util3.ActivityHolder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    public String getClassName() {
        return getClass().getName();
    }

    public boolean isValid() {
        return !AppHelper.hasToken(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // finish() only schedules the close, so the rest of onCreate still runs; the isFinishing()
        // check below then keeps this instance off the EventBus.
        boolean valid = isValid();
        if (valid) {
            BaseApplication.getInstance().onAppStart();
            finish();
        }
        setTheme(R.style.Theme_App_Normal);
        super.onCreate(savedInstanceState);
        ViewUtils.applyTransparentStatusBar(this);
        ViewUtils.setStatusBarLightMode(this, true);
        int hashCode = getClass().hashCode();
        ActivityHolder.activitiesByClass.put(hashCode, new WeakReference<>(this));
        ActivityHolder.setTopActivity(this);
        if (!valid) {
            initPage(savedInstanceState);
        }
        if (!isFinishing()) {
            EventBus.getDefault().register(this);
        }
    }


    public void initPage(Bundle savedInstanceState) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        WeakReference<?> entry = ActivityHolder.activitiesByClass.get(getClass().hashCode());
        if (entry != null && entry.get() == this) {
            ActivityHolder.activitiesByClass.remove(getClass().hashCode());
        }
        AppHelper.unregisterEvent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHolder.setTopActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventFromEventBus(TaggedValue taggedValue) {

    }
}
