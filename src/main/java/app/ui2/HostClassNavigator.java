/*
 * Starts the activity class stored under "CLASS" in a BaseHostFragment's params event, using the
 * fragment's context.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class HostClassNavigator implements androidx.lifecycle.Observer {
    public final BaseHostFragment host;

    public HostClassNavigator(BaseHostFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        Class path = (Class) map.get("CLASS");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(host.getContext(), path);
        // Entries of a non-null "BUNDLE" are merged flat into the extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        host.startActivity(intent);
    }
}
