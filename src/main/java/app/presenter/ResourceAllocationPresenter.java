/*
 * Fetches one month's resource dispatch details and writes them back into that month's own object.
 * It then marks the host activity's adapter dirty. selectMonth shows the loading dialog before
 * calling loadMonthDetail, whose two callbacks both dismiss it. The host is cast to
 * ResourceAllocationActivity only when a successful response arrives.
 */
package app.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.diyi.network.param.GetResAllocationInfoByMonthParams;
import com.fs.diyi.ui.ResourceAllocationActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 资源分配：按月请求各类资源的购买数和分配数，结果填入该月后展开显示
 */
public class ResourceAllocationPresenter {
    /**
     * Used both to show the loading dialog and to build the network callback.
     */
    public final Context context;
    public final HostActivity host;

    public ResourceAllocationPresenter(Context context, HostActivity host) {
        this.context = context;
        this.host = host;
    }

    /**
     * 进入页面时默认展开的月份
     */
    public void selectMonth(ResAllocationListDataByMonth month) {
        LoadingDialog.showLoading(context, false);
        loadMonthDetail(month);
    }

    /**
     * The request is keyed by month.getFormatCompleteTime(). month is final so the anonymous
     * callback can write the details into that same object when the response comes back.
     */
    public void loadMonthDetail(final ResAllocationListDataByMonth month) {
        InsuranceRepository.getInstance().getPublicApi()
                .getResourceDispatchByMonth(RequestBodyUtils.createRequestBody(new GetResAllocationInfoByMonthParams(month.getFormatCompleteTime())))
                .enqueue(new CommonCallback<ResAllocationListDataByMonth>(context) {
                    @Override
                    public void onFailure(int code, String errorCode, String errorMessage) {
                        LoadingDialog.dismissLoading();
                        // On failure the month object is not touched, so whatever expanded or
                        // collapsed state it had stays as it was.
                        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
                    }

                    // A null response sets the details to null, which by the rule below collapses
                    // the month. markDirty is then called on the host's adapter so it picks up the
                    // change.
                    @Override
                    public void onSuccess(ResAllocationListDataByMonth result) {
                        LoadingDialog.dismissLoading();
                        // 明细非空即为展开状态
                        month.setDispatchDetailResultDtos(result == null ? null : result.getDispatchDetailResultDtos());
                        ((ResourceAllocationActivity) host).adapter.markDirty();
                    }
                });
    }
}
