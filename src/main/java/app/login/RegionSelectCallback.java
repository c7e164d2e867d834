/*
 * Receives the area-list load result for ProductionPlanActivity, opening the area picker bound to
 * the given field on success and showing a retry toast on failure.
 */
package app.login;

import android.widget.Toast;
import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.ProductionPlanActivity;

import app.data2.PlanInsureAreaCache;
import app.util3.ToastUtils;

public class RegionSelectCallback implements PlanInsureAreaCache.PlanInsureAreaLoadListener {
    public final ProductionPlanActivity activity;
    public final ObservableField regionField;

    public RegionSelectCallback(ProductionPlanActivity activity, ObservableField regionField) {
        this.activity = activity;
        this.regionField = regionField;
    }

    @Override
    public void onSuccess() {
        ProductionPlanActivity.showAreaPicker(activity, regionField);
    }

    @Override
    public void onFailure(int business, String error_code, String error_msg) {
        // The business code and error details are not shown; the toast text is fixed.
        ToastUtils.showToast("获取地区失败，请点击重试！", Toast.LENGTH_SHORT);
    }
}
