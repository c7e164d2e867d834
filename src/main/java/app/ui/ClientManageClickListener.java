/*
 * Opens the client info management screen for the client now shown, passing a type chosen from the
 * customer type.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientManageClickListener implements View.OnClickListener {

    public final ClientInfoActivity activity;

    public ClientManageClickListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Customer type 4 maps to type 1; every other value, including 0, maps to 6.
        int type = this.activity.customerType == 4 ? 1 : 6;
        ClientDetailInfo clientInfo = this.activity.clientInfo;

        Intent intent = new Intent(this.activity, ClientInfoManageActivity.class);
        intent.putExtra("type", type);
        // Passed as it is, even when clientInfo is still null.
        intent.putExtra("client", clientInfo);
        this.activity.startActivity(intent);
    }
}
