/*
 * Closes the insurer selection screen when the bound view is clicked, by finishing the activity
 * without setting a result.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.InsurerSelectActivity;

/**
 * 点击关闭
 */
public final class FinishClickListener2 implements View.OnClickListener {
    /**
     * 保险公司页面
     */
    private final InsurerSelectActivity activity;

    public FinishClickListener2(InsurerSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * 关闭当前页面
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
