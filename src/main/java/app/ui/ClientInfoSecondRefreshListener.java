package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;

import g.f.a.d.g_2.c;

/**
 * Refresh listener for the customized list.
 */
public class ClientInfoSecondRefreshListener implements c {
    public final ClientInfoActivity activity;

    public ClientInfoSecondRefreshListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Both callbacks make the same adapter call, so either event refreshes the customized list
        // in the same way.
        this.activity.customizedAdapter.h();
    }

    @Override
    public void b() {
        this.activity.customizedAdapter.h();
    }
}
