package app.ui;

import com.fs.diyi.ui.CustomizedInfoActivity;

public class CustomizedInfoRefreshListener implements g.f.a.d.g_2.c {
    public final CustomizedInfoActivity activity;

    public CustomizedInfoRefreshListener(CustomizedInfoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Both callbacks make the same adapter call.
     */
    @Override
    public void a() {
        activity.listAdapter.h();
    }

    @Override
    public void b() {
        activity.listAdapter.h();
    }
}
