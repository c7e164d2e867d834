/*
 * Click listener for one item of a CustomHorizontalScrollView that forwards the label at its
 * position to the view's container listener.
 */
package app.webview;

import android.view.View;

import com.fs.lib_common.ui.CustomHorizontalScrollView;

public class ScrollItemClickListener implements View.OnClickListener {
    public final CustomHorizontalScrollView scrollView;
    public final int position;

    public ScrollItemClickListener(CustomHorizontalScrollView scrollView, int position) {
        this.scrollView = scrollView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set later still gets clicks; with none set
        // the click does nothing. position must index into labels.
        CustomHorizontalScrollView.OnClickContainerListener controller = scrollView.clickContainerListener;
        if (controller != null) controller.onItemClick(scrollView.labels[position]);
    }
}
