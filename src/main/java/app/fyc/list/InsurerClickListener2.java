/*
 * When its view is tapped, reports the insurer captured at construction to the insurer listener as
 * the selected one.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.InsurerInfo;

import app.team.callback.InsurerListener;

public final class InsurerClickListener2 implements View.OnClickListener {
    public final InsurerInfo insurer;
    public final InsurerListener listener;

    public InsurerClickListener2(InsurerListener listener, InsurerInfo insurer) {
        this.listener = listener;
        this.insurer = insurer;
    }

    @Override
    public final void onClick(View view) {
        InsurerListener insurerListener = this.listener;
        InsurerInfo insurer = this.insurer;
        // A null listener makes the tap do nothing.
        if (null != insurerListener) {
            insurerListener.onInsurerSelected(insurer);
        }
    }
}
