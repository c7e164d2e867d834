package app.ui2;

public class ActivityFinishObserver implements e.p.o_2 {
    public final BaseActivity activity;

    public ActivityFinishObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Only null passes the Void cast, and the payload is ignored.
        Void s = (Void) o;
        activity.finish();
    }
}
