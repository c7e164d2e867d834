/*
 * Opens the clue detail screen for one customized order when its row button is clicked, passing
 * the order's id, user id, order number and creation time along with a fixed 1.
 */
package app.fyc.list;

import android.content.Context;
import android.view.View;

import com.fs.diyi.network.bean.CustomizedInfoData;
import com.fs.diyi.ui.ClueInfoDetailActivity;

public class CustomizedInfoClickListener implements View.OnClickListener {

    public final CustomizedInfoData data;
    public final CustomizedOrderViewHolder viewHolder;

    public CustomizedInfoClickListener(CustomizedOrderViewHolder viewHolder, CustomizedInfoData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Context context = viewHolder.getContext();
        ClueInfoDetailActivity.startWithOrder(context, data.id, data.fsUserId, data.orderNumber, data.createTimeStr, 1);
    }
}
