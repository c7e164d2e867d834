/*
 * Title bar right-button handler that opens ClientInfoManageActivity from the client list screen
 * with type 0 and no client.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

import java.io.Serializable;

public class MyClientRightListener implements CommonTitleBarView.OnRightClickListener {
    public final MyClientActivity activity;

    public MyClientRightListener(MyClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        Context context = this.activity;
        Intent intent = new Intent(context, ClientInfoManageActivity.class);
        intent.putExtra("type", 0);
        // Casting null to Serializable selects the Serializable overload of putExtra, so the call
        // is not ambiguous.
        intent.putExtra("client", (Serializable) null);
        context.startActivity(intent);
    }
}
