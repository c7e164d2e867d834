package app.ui;

import com.fs.diyi.ui.OuterInvalidComplaintRecordActivity;

/**
 * Both callbacks refresh the record adapter, so the list reloads whichever one fires.
 */
public class InvalidComplaintRecordCallback implements g.f.a.d.g_2.c {
    public final OuterInvalidComplaintRecordActivity activity;

    public InvalidComplaintRecordCallback(OuterInvalidComplaintRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.recordAdapter.resumeMore();
    }

    @Override
    public void b() {
        activity.recordAdapter.resumeMore();
    }
}
