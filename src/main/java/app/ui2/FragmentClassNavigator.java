/*
 * Starts the activity class found under "CLASS" in a BaseFragment's params event, building the
 * intent from the fragment's context.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class FragmentClassNavigator implements androidx.lifecycle.Observer {
    public final BaseFragment fragment;

    public FragmentClassNavigator(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, ?> map = (Map) o;
        Class path = (Class) map.get("CLASS");
        Bundle bundle = (Bundle) map.get("BUNDLE");
        Intent intent = new Intent(fragment.getContext(), path);
        // A non-null "BUNDLE" has its entries copied flat into the intent extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivity(intent);
    }
}
