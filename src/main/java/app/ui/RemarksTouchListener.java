/*
 * Lets the remarks input scroll its own text inside the screen's scroll view. When the touched
 * view is the remarks field and its text has more lines than its max, the parent is told not to
 * intercept touches until the finger lifts.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.fs.diyi.R;
import com.fs.diyi.ui.ClientInfoManageActivity;

public class RemarksTouchListener implements View.OnTouchListener {
    public final ClientInfoManageActivity activity;

    public RemarksTouchListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.et_input_remarks) {
            EditText remarks = activity.binding.etClientRemark;
            if (remarks.getLineCount() > remarks.getMaxLines()) {
                //解决ScrollView中嵌套EditText导致不能上下滑动的问题
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event to the EditText's own handling.
        return false;
    }
}
