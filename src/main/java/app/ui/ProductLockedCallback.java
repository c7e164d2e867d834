/*
 * Handles the locked product list reply. On success it stores the list on the activity, rebuilds
 * the insured-area cache from it, starts an area load when some indexes were collected, and shows
 * the list in the adapter. On failure it only hides the loading dialog and toasts.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.data2.InsureAreaCache;
import app.ui.adapter.ProductListAdapter;

/**
 * 产品锁定回调接口
 */
public class ProductLockedCallback extends CommonCallback {
    /**
     * 锁定产品页面
     */
    private final ProductLockedActivity activity;

    public ProductLockedCallback(ProductLockedActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * onFailure
     *
     * @param errorCode    errorCode
     * @param errorMessage errorMessage
     * @param msg          msg
     */
    @Override
    public void onFailure(int errorCode, String errorMessage, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 请求结果成功
     *
     * @param object 产品参数
     */
    @Override
    public void onSuccess(Object object) {
        ProductListData result = (ProductListData) object;

        LoadingDialog.dismissLoading();
        activity.productList = result;

        // Clearing first keeps indexes from an earlier list from mixing with this one; the true
        // argument is passed as is to the collecting step.
        InsureAreaCache.clearCache();
        InsureAreaCache.collectSubstitutedIndexes(result, true);
        // Areas load only when at least one index was collected, so an empty set skips the
        // request. The adapter is refreshed straight away either way, without waiting for that
        // load.
        if (InsureAreaCache.substitutedIndexes.size() > 0) {
            InsureAreaCache.loadInsureAreas(result, new NoOpCallback(this));
        }
        ProductListAdapter adapter = activity.adapter;
        adapter.products = result;
        adapter.notifyDataSetChanged();
    }
}
