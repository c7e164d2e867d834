/*
 * Handles a click on one client row of MyClientAdapter. When the adapter has a selection listener,
 * the handler takes the activity from that listener and opens ClientInfoActivity with the client's
 * userId and fsUserId and the activity's clientType. When no listener is set, the click does
 * nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.MyClientActivity;

import app.ui.MyClientHolderListener;

public final class ClientClickListener implements View.OnClickListener {
  public final MyClientAdapter adapter;
  public final ClientDetailInfo clientInfo;

  @Override public final void onClick(View view) {
    MyClientAdapter adapter = this.adapter;
    ClientDetailInfo clientInfo = this.clientInfo;
    MyClientAdapter.ClientSelectionListener listener = adapter.listener;
    if (listener != null) {
      // The listener must be a MyClientHolderListener, or this cast throws ClassCastException.
      MyClientActivity activity = ((MyClientHolderListener) listener).activity;
      ClientInfoActivity.start(activity, clientInfo.userId, clientInfo.fsUserId,
          activity.clientType);
    }
  }

  public ClientClickListener(MyClientAdapter adapter, ClientDetailInfo clientInfo) {
    this.adapter = adapter;
    this.clientInfo = clientInfo;
  }
}
