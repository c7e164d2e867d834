/*
 * Forwards each dismiss event from a BaseFragment's view model to onBackPressed of the activity
 * hosting that fragment.
 */
package app.ui2;

public class FragmentBackPressObserver implements androidx.lifecycle.Observer {
    public final BaseFragment fragment;

    public FragmentBackPressObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
        fragment.getActivity().onBackPressed();
    }
}
