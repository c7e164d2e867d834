/*
 * Handles the params event of a BaseActivity's view model by starting the activity class stored
 * under "CLASS" in the event map.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class ActivityClassNavigator implements androidx.lifecycle.Observer {
    public final BaseActivity activity;

    public ActivityClassNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        Class path = (Class) map.get("CLASS");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(activity, path);
        // Entries of a non-null "BUNDLE" are copied flat into the intent extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
