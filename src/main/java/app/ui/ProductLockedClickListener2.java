package app.ui;

import android.widget.Toast;
import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.ui.ProductLockedActivity;

import app.data2.InsureAreaCache;
import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.ArrayList;

/**
 * Share button of the locked products: records every product with its area, then shares the
 * record.
 */
public final class ProductLockedClickListener2 implements View.OnClickListener {
    public final ProductLockedActivity activity;

    public ProductLockedClickListener2(ProductLockedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.productList == null) {
            return;
        }
        if (!InsureAreaCache.isAllAreaFilled(activity.productList, true)) {
            ToastUtils.showToast("请先选择产品的投保地区", Toast.LENGTH_SHORT);
            return;
        }
        ArrayList<SaveInsureAreaParams.InsureAreaParams> list = new ArrayList<>();
        for (ProductInfo item : activity.productList) {
            list.add(new SaveInsureAreaParams.InsureAreaParams(item.insureProvinceId, item.insureCityId, item.getProductId()));
        }
        LoadingDialog.showLoading(activity, false);
        InsuranceRepository.getInstance().saveInsureArea(SaveInsureAreaParams.createProductRecord(list), new ShareRecordCallback3(activity, activity));
    }
}
