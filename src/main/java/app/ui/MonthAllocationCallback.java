/*
 * Passes the monthly allocation reply to MineFragment.updateAllocationCounts. On failure it passes
 * null, so the same update path also runs for failures, and it shows the server's message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

public class MonthAllocationCallback extends CommonCallback<ResAllocationListDataByMonth> {
    public final MineFragment owner;

    public MonthAllocationCallback(MineFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResAllocationListDataByMonth result) {
        MineFragment.updateAllocationCounts(owner, result);
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        MineFragment.updateAllocationCounts(owner, null);
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
