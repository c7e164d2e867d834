/*
 * Opens the search screen in mode 2 from the insurer selection activity; the product and home
 * search entries in this package pass 0 instead.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.InsurerSelectActivity;
import com.fs.diyi.ui.SearchActivity;

/**
 * 点击搜索文字跳转到搜索界面
 */
public final class InsurerSearchClickListener implements View.OnClickListener {
    /**
     * 保险公司选择界面
     */
    private final InsurerSelectActivity activity;

    public InsurerSearchClickListener(InsurerSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击跳转
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        SearchActivity.start(activity, 2);
    }
}
