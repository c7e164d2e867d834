package app.ui;

import com.fs.diyi.ui.CPSAPIOrderActivity;

/**
 * a() and b() make the same adapter call, so both events are handled identically.
 */
public class CpsOrderRefreshListener implements g.f.a.d.g_2.c {
    public final CPSAPIOrderActivity activity;

    public CpsOrderRefreshListener(CPSAPIOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.orderListAdapter.h();
    }

    @Override
    public void b() {
        activity.orderListAdapter.h();
    }

}
