/*
 * Opens ContainerActivity from a BaseFragment's result event, passing the "CANONICAL_NAME" string
 * as the "fragment" extra.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class FragmentFragmentNavigator implements androidx.lifecycle.Observer {
    public final BaseFragment fragment;

    public FragmentFragmentNavigator(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        String fragmentName = (String)map.get("CANONICAL_NAME");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(fragment.getContext(), ContainerActivity.class);
        intent.putExtra("fragment", fragmentName);
        // The bundle goes in whole as the "bundle" extra, unlike the flat copy in
        // FragmentClassNavigator, and is left out when null.
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        fragment.startActivity(intent);
    }
}
