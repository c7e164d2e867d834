/*
 * Finishes the BaseActivity whenever its view model's close event fires; the event carries no
 * data.
 */
package app.ui2;

public class ActivityFinishObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;

    public ActivityFinishObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
        activity.finish();
    }
}
