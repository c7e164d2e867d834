/*
 * Passes the earliest purchase date to the host activity, which builds its monthly list from it.
 * presenter.host is cast to ResourceAllocationActivity, so the presenter must have been created
 * with that activity as its host, or a ClassCastException follows.
 */
package app.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.FirstDateOfResBuy;
import com.fs.diyi.ui.ResourceAllocationActivity;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/**
 * 最早购买资源日期的结果交给页面生成月份列表
 */
public class FirstDateOfResBuyCallback extends CommonCallback<FirstDateOfResBuy> {
    public final ResourceAllocationPresenter presenter;

    public FirstDateOfResBuyCallback(ResourceAllocationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        // Even after a failure the list is still requested, with false and null, so the page is
        // told what to show in both cases.
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
        ((ResourceAllocationActivity) presenter.host).showMonthlyAllocations(false, null);
    }

    /**
     * A null result is passed with the flag false, giving (false, null), the same as a failure.
     */
    @Override
    public void onSuccess(FirstDateOfResBuy result) {
        ((ResourceAllocationActivity) presenter.host).showMonthlyAllocations(result != null, result);
    }
}
