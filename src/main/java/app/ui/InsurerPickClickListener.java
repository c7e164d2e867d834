/*
 * Logs a click and opens the insurer selection screen from the product fragment. It passes the
 * currently picked insurer, a search range, and a flag marking the main tab as the source.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.ui.InsurerSelectActivity;

import app.base.AppHelper;

/**
 * 选择保险公司
 */
public final class InsurerPickClickListener implements View.OnClickListener {
    /**
     * 产品界面
     */
    private final ProductFragment fragment;

    public InsurerPickClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 跳转公司选择页面
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        String loc = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP611391", loc, null, -1);
        // The fragment must be attached, since its activity both builds and starts the intent.
        Context context = fragment.getActivity();
        InsurerInfo selectedInsurer = fragment.selectedInsurer;
        // With no insurer picked, an empty id is sent.
        String insurerId = selectedInsurer == null ? "" : selectedInsurer.insurerId;
        // The range is the tab type minus one, as text: tab type 1 gives "0" and tab type 2 gives
        // "1".
        String searchRange = "" + (fragment.tabType - 1);
        Intent intent = new Intent(context, InsurerSelectActivity.class);
        intent.putExtra("insurer_id", insurerId);
        intent.putExtra("search_range", searchRange);
        intent.putExtra("is_from_main_tab", true);
        context.startActivity(intent);
    }
}
