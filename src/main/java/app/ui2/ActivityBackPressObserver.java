/*
 * Forwards each dismiss event from a BaseActivity's view model to that activity's onBackPressed,
 * ignoring the value.
 */
package app.ui2;

public class ActivityBackPressObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;

    public ActivityBackPressObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
        activity.onBackPressed();
    }
}
