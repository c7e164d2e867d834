/*
 * Opens ContainerActivity from a BaseHostFragment's result event, with the "CANONICAL_NAME" string
 * as the "fragment" extra.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class HostFragmentNavigator implements androidx.lifecycle.Observer {
    public final BaseHostFragment host;

    public HostFragmentNavigator(BaseHostFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        String fragmentName = (String)map.get("CANONICAL_NAME");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(host.getContext(), ContainerActivity.class);
        intent.putExtra("fragment", fragmentName);
        // The bundle is nested whole under "bundle" rather than merged, and is left out when null.
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        host.startActivity(intent);
    }
}
