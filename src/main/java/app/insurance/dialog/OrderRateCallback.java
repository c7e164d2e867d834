/*
 * Handles the order-rate response for OrderRateDialog. Both paths first dismiss the loading
 * indicator the dialog showed when it sent the request. On failure it toasts the server prompt and
 * leaves the list unchanged. On success with an empty list it adds placeholder rows via
 * fillRates(null); otherwise it clears the adapter and shows the first guarantee-year entry.
 */
package app.insurance.dialog;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.OrderRateGuaranteeYearListData;
import com.fs.diyi.network.bean.OrderRateListData;
import com.fs.lib_common.network.CommonCallback;

import app.data2.CollectionUtils;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class OrderRateCallback extends CommonCallback {

    public final OrderRateDialog dialog;

    public OrderRateCallback(OrderRateDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int errCode, String errMessage, String prompt) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(prompt, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        OrderRateListData data_ = (OrderRateListData) data;
        LoadingDialog.dismissLoading();
        if (CollectionUtils.isEmpty(data_)) {
            OrderRateDialog.fillRates(dialog, null);
        } else {
            dialog.adapter.clear();
            // Only element 0 is used; any further guarantee-year entries are ignored.
            OrderRateDialog.fillRates(dialog, (OrderRateGuaranteeYearListData) data_.get(0));
        }
    }

}
