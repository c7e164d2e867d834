/*
 * Listens for the directory cache load and redraws the customized-info list once data is
 * available. The list adapter may not exist yet, so it is checked first, and a failed load is
 * ignored.
 */
package app.ui;

import com.fs.diyi.ui.CustomizedInfoActivity;

import app.data2.DirectoryCache;

public class CustomizedInfoUpdateListener implements DirectoryCache.DirectoryLoadListener {
    public final CustomizedInfoActivity activity;

    public CustomizedInfoUpdateListener(CustomizedInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.listAdapter != null) {
            activity.listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int i, String s, String s1) {
    }
}
