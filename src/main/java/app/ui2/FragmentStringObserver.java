/*
 * Receives a BaseFragment's toast events and casts each value to String.
 */
package app.ui2;

public class FragmentStringObserver implements androidx.lifecycle.Observer {
    public FragmentStringObserver(BaseFragment fragment) {
    }

    @Override
    public void onChanged(Object o) {
        String s = (String) o;
    }
}
