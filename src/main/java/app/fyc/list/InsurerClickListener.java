/*
 * Click handler that passes the tapped insurer to the selection screen. The listener must actually
 * be an InsurerSelectActivity, or the cast throws.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.ui.InsurerSelectActivity;

import app.team.callback.PlanExtraListener;

public final class InsurerClickListener implements View.OnClickListener{
    public final PlanExtraListener listener;
    public final InsurerInfo insurer;
    public InsurerClickListener(PlanExtraListener listener, InsurerInfo insurer) {
        this.listener = listener;
        this.insurer = insurer;
    }
    @Override public final void onClick(View view){
        ((InsurerSelectActivity) this.listener).selectInsurer(this.insurer);
    }
}
