/*
 * Callback for the current month performance request on the mine screen. A result sets the title
 * text to its formatted premium figure, while a null result or a failed request shows a toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.MineCurrentMonthFYCInfo;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

public class MonthlyFycCallback extends CommonCallback {
    public final MineFragment owner;

    public MonthlyFycCallback(MineFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        MineCurrentMonthFYCInfo data = (MineCurrentMonthFYCInfo) object;
        // A successful but null response is reported with a fixed error toast, and the title text
        // is left unchanged.
        if (data == null) {
            ToastUtils.showToast("获取我的业绩信息出错", Toast.LENGTH_SHORT);
        } else {
            owner.binding.titleText.setText(data.getInsurancePremiumConvertFormat());
        }
    }
}
