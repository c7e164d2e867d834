package app.ui;

import android.text.TextUtils;

import com.fs.diyi.R;
import com.fs.diyi.ui.ClientInfoActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.dialog.ViewUtils;

public class ClientAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final ClientInfoActivity activity;

    public int offsetThreshold;

    public ClientAppBarListener(ClientInfoActivity activity) {
        this.activity = activity;
        // 65 dp in pixels, e.g. 195 px at density 3.
        this.offsetThreshold = ViewUtils.dp2px(activity, 65.0F);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Offset is 0 when fully expanded and negative while collapsing; B is enabled only then
        // and with no refresh pending.
        if (offset >= 0) {
            this.activity.binding.refreshLayout.setEnabled(!this.activity.pendingRefresh);
        } else {
            this.activity.binding.refreshLayout.setEnabled(false);
        }

        // Header changes past the threshold only if clientInfo has a non-empty display name.
        if (Math.abs(offset) >= this.offsetThreshold && this.activity.clientInfo != null && !TextUtils.isEmpty(this.activity.clientInfo.getDisplayName())) {
            ClientInfoActivity.updateHeaderVisibility(this.activity, false);
        } else {
            ClientInfoActivity.updateHeaderVisibility(this.activity, true);
        }

        int[] tabLocation = new int[2];
        this.activity.binding.recyclerView.getLocationOnScreen(tabLocation);

        // loadState holds the Y recorded by the layout listener; at or above it the gradient
        // background is used.
        if (tabLocation[1] <= this.activity.loadState) {
            this.activity.binding.recyclerView.setBackgroundResource(R.drawable.shape_client_info_title_gradient);
        } else {
            this.activity.binding.recyclerView.setBackgroundResource(R.drawable.shape_client_info_tab);
        }
    }
}
