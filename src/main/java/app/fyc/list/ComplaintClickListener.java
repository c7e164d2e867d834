/*
 * Opens the complaint detail screen for one invalid-complaint record. On click it builds a page
 * URL from the record and starts ComplaintActivity with it.
 */
package app.fyc.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fs.diyi.network.bean.InvalidComplationRecordData;
import com.fs.diyi.ui.ComplaintActivity;

import app.base.AppHelper;

public class ComplaintClickListener implements View.OnClickListener {
    public final InvalidComplaintViewHolder holder;
    public final InvalidComplationRecordData data;

    public ComplaintClickListener(InvalidComplaintViewHolder holder, InvalidComplationRecordData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.getContext();
        // The URL is built from the dispute code, order number, common nickname and dispute time.
        // The activity gets it under the "url" extra key, with a fixed title under "title".
        String url = AppHelper.buildClueAppealUrl(data.disputeClueCode, data.orderNumber, data.getCommonNickname(), data.disputeTime);
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "详细结果");
        context.startActivity(intent);
    }
}
