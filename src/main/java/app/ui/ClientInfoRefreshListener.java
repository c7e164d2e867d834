package app.ui;

import com.fs.diyi.ui.ClientInfoActivity;

import g.f.a.d.g_2.c;

/**
 * Refresh listener for the follow-up list.
 */
public class ClientInfoRefreshListener implements c {
    public final ClientInfoActivity activity;

    public ClientInfoRefreshListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.followUpAdapter.h();
    }

    @Override
    public void b() {
        activity.followUpAdapter.h();
    }
}
