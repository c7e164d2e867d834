/*
 * Handles the result event by opening ContainerActivity, with the fragment name from the map's
 * "CANONICAL_NAME" entry as the "fragment" extra.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class ActivityFragmentNavigator implements androidx.lifecycle.Observer {
    public final BaseActivity activity;

    public ActivityFragmentNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        String fragmentName = (String) map.get("CANONICAL_NAME");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("fragment", fragmentName);
        // Unlike the class navigator, this puts the bundle in whole as the "bundle" extra rather
        // than merging it, and leaves it out when null.
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        activity.startActivity(intent);
    }
}
