package app.core.main.presenter;

import android.content.Context;

/**
 * Holds the client detail screen for the request callbacks, which report to it through view.
 */
public class ClientInfoPresenter {
    public final Context context;
    public final LoadMoreListener view;

    public ClientInfoPresenter(Context context, LoadMoreListener view) {
        this.context = context;
        this.view = view;
    }
}
