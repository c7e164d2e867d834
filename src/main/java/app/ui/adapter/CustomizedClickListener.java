/*
 * Click handler for one customized-info row. It keeps the adapter and the row's data. On click it
 * reads the adapter's listener at that moment, casts it to CustomizedInfoListener, and opens the
 * clue detail screen with the row's id and fsUserId.
 */
package app.ui.adapter;

import android.view.View;

import com.fs.diyi.network.bean.CustomizedInfoData;
import com.fs.diyi.ui.ClueInfoDetailActivity;

import app.ui.CustomizedInfoListener;

public class CustomizedClickListener implements View.OnClickListener{
    public final CustomizedInfoAdapter adapter;

    public final CustomizedInfoData customizedInfoData;


    public CustomizedClickListener(final CustomizedInfoAdapter adapter,final CustomizedInfoData infoData) {
        this.adapter = adapter;
        this.customizedInfoData = infoData;

    }
    @Override
    public void onClick(final View v) {
        // the adapter's listener is read when the click happens
        final CustomizedInfoAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            ClueInfoDetailActivity.start(((CustomizedInfoListener) listener).activity,this.customizedInfoData.id,this.customizedInfoData.fsUserId,0);
        }
    }
}
