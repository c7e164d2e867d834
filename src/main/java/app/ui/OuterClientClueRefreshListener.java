package app.ui;

import com.fs.diyi.ui.OuterClientClueActivity;

import g.f.a.d.g_2.c;

/**
 * Refresh listener for the clue list.
 */
public class OuterClientClueRefreshListener implements c {
    public final OuterClientClueActivity activity;

    public OuterClientClueRefreshListener(OuterClientClueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Both callbacks make the same adapter call, so either event refreshes the list in the
        // same way.
        this.activity.clueAdapter.h();
    }

    @Override
    public void b() {
        this.activity.clueAdapter.h();
    }
}
