/*
 * Base binding for an order detail panel exposing status, plan and pay modes, appointment and pay
 * times, link type and a nickname as text views. OrderDetailBinding resolves the views and passes
 * them in a fixed order, and the constructor stores the text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderDetailBinding extends ViewDataBinding {

    public final TextView appointmentTime;
    public final TextView linkType;
    public final TextView payMode;
    public final TextView payTime;
    public final TextView planMode;
    public final TextView status;
    public final TextView wxNickname;

    /**
     * Each tv-prefixed parameter lands in a field without the prefix, for example tvWxNickname
     * becomes wxNickname.
     */
    public AbstractOrderDetailBinding(Object bindingComponent, View root, int localFieldCount, View block, View line, TextView tvAppointmentTime, TextView tvLinkType, TextView tvPayMode, TextView tvPayTime, TextView tvPlanMode, TextView tvStatus, TextView tvWxNickname) {
        super(bindingComponent, root, localFieldCount);
        this.appointmentTime = tvAppointmentTime;
        this.linkType = tvLinkType;
        this.payMode = tvPayMode;
        this.payTime = tvPayTime;
        this.planMode = tvPlanMode;
        this.status = tvStatus;
        this.wxNickname = tvWxNickname;
    }

}
