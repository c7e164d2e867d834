/*
 * Handler for the operator list dialog's bottom button. It shares the first checked link from the
 * activity's link adapter, building the share data from the customer's order or policy. The
 * dialog's buttonListener must be a ParentRefListenerB, and when no item is checked nothing is
 * shared.
 */
package app.ui.common;

import android.view.View;

import com.fs.diyi.network.bean.CustomerOrderData;
import com.fs.diyi.network.bean.OperateUrlData;
import com.fs.lib_common.network.bean.ShareInfo;

import app.insurance.dialog.ShareDialog;
import app.ui.ParentRefListenerB;
import app.webview.BaseActivity;

import java.util.ArrayList;

public final class ShareOrderLinkListener implements View.OnClickListener {
    public final OperatorListDialog dialog;

    @Override
    public final void onClick(View v) {
        ParentRefListenerB parentRefListenerB = (ParentRefListenerB) this.dialog.buttonListener;
        ArrayList<OperateUrlData> arrayList = (ArrayList) parentRefListenerB.holder.activity.extraAdapter.getAllData();
        // 分享第一个被选中的链接
        for (OperateUrlData next : arrayList) {
            if (!next.isCheck) {
                continue;
            }
            CustomerOrderData customerOrderData = parentRefListenerB.holder.order;
            // isOrder picks both the label and which number is shared: orderNo for orders,
            // policyNumber for policies.
            boolean isOrder = customerOrderData.isOrder;
            String str2 = isOrder ? "订单相关链接" : "保单相关链接";
            String number = isOrder ? customerOrderData.orderNo : customerOrderData.policyNumber;
            ShareInfo createOrderLinkShareInfo = ShareInfo.createOrderLinkShareInfo(next.title, next.description, next.operateUrl, customerOrderData.applicant, customerOrderData.productPic, str2, number);
            BaseActivity baseActivity = parentRefListenerB.holder.activity;
            ShareDialog shareDialog = new ShareDialog(baseActivity, baseActivity.getClassName());
            shareDialog.showWebpage(createOrderLinkShareInfo);
            // Stops after the first checked entry, so each click shares only one link.
            break;
        }
    }

    public ShareOrderLinkListener(OperatorListDialog dialog) {
        this.dialog = dialog;
    }
}
