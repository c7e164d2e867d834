/*
 * Makes the operate-URL list a single-choice list. A tap on an unchecked entry unchecks every
 * entry in the owning activity's adapter, checks the tapped one, redraws the list and enables the
 * dialog's single button.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.OperateUrlData;

import app.ui.ParentRefListener;
import app.ui.common.OperatorListDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class OperateUrlCheckClickListener implements View.OnClickListener {
    public final OperateUrlViewHolder holder;
    public final OperateUrlData operateUrl;

    public OperateUrlCheckClickListener(OperateUrlViewHolder holder, OperateUrlData operateUrl) {
        this.holder = holder;
        this.operateUrl = operateUrl;
    }

    @Override
    public final void onClick(View view) {
        OperateUrlViewHolder operateUrlViewHolder = this.holder;
        OperateUrlData operateUrlData = this.operateUrl;
        // The holder's callback must be a ParentRefListener. Through it the listener reaches the
        // activity that owns both the adapter and the dialog helper.
        ParentRefListener parentRefListener = (ParentRefListener) operateUrlViewHolder.callback;

        // Single choice: clear every other entry before checking this one
        if (!operateUrlData.isCheck) {
            // Clearing every flag first leaves exactly one entry checked. With A checked and B
            // tapped, A ends false and B true.
            Iterator iterator = ((ArrayList) parentRefListener.holder.activity.extraAdapter.getAllData()).iterator();
            while (iterator.hasNext()) {
                ((OperateUrlData) iterator.next()).isCheck = false;
            }

            operateUrlData.isCheck = true;
            parentRefListener.holder.activity.extraAdapter.notifyDataSetChanged();

            OperatorListDialog button = parentRefListener.holder.activity.statusHelper;
            // A missing dialog helper or button is skipped; the flag is set even when there is no
            // button view yet.
            if (null != button) {
                button.buttonEnabled = true;
                if (null != button.singleButton) {
                    button.singleButton.setEnabled(true);
                }
            }
        }
    }
}
