/*
 * Error listener for the invalid-complaint record list: both showing and tapping the error footer
 * call resumeMore, so the adapter resumes loading more records.
 */
package app.ui;

import com.fs.diyi.ui.OuterInvalidComplaintRecordActivity;

public class InvalidComplaintRecordCallback implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.OnErrorListener {
    public final OuterInvalidComplaintRecordActivity activity;

    public InvalidComplaintRecordCallback(OuterInvalidComplaintRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.recordAdapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.recordAdapter.resumeMore();
    }
}
