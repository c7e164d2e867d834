/*
 * Finishes the activity hosting a BaseHostFragment when the view model's close event fires.
 */
package app.ui2;

public class HostFinishObserver implements androidx.lifecycle.Observer {
    public final BaseHostFragment host;

    public HostFinishObserver(BaseHostFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
        host.getActivity().finish();
    }
}
