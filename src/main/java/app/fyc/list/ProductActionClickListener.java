/*
 * Forwards a tap to onFamilyChanged with a flag, name and code fixed at construction.
 * ProductRiskViewHolder attaches it to dividerSix with isM, the identifier and productDefineCode.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class ProductActionClickListener implements View.OnClickListener {
    public final PlanOperationListener callback;

    public final boolean flag;

    public final String name;

    public final String code;

    public ProductActionClickListener(PlanOperationListener callback, boolean flag, String name, String code) {
        this.callback = callback;
        this.flag = flag;
        this.name = name;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        callback.onFamilyChanged(flag, name, code);
    }
}
