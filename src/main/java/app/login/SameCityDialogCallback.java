/*
 * Handles the tip dialog from InsureAreaPickListener that offers to reuse a picked area. On
 * confirm, it goes through the products listed in PlanInsureAreaCache.substitutedIndexes that
 * still have no area. A product gets the area only if its own area list, looked up in
 * insureAreaMap by pcId, holds the picked province and city codes. Matches are collected as
 * CodeRange(product index, province index, city index) and then written into the bound items.
 * Either button dismisses activity.tipDialog.
 */
package app.login;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.lib_common.network.bean.PlanProductBean;

import java.util.ArrayList;
import java.util.List;

import app.data2.PlanInsureAreaCache;
import app.plan.item.ProductionPlanItem;
import app.data.CodeRange;
import app.ui2.ViewModelHolder;
import app.ui.common.CommonDialog;

public class SameCityDialogCallback implements CommonDialog.TwoButtonListener {
    public final ProductionPlanActivity activity;
    public final String province;
    public final String city;
    public final String provinceName;
    public final String cityName;

    public SameCityDialogCallback(ProductionPlanActivity activity, String province, String city, String provinceName, String cityName) {
        this.activity = activity;
        this.province = province;
        this.city = city;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    @Override
    public void onRightClick() {
        List<PlanProductBean> products = activity.viewModel.prospectus.get().list;
        List<CodeRange> unInsureIndex = new ArrayList<>();
        indexLoop:
        for (Integer index : PlanInsureAreaCache.substitutedIndexes) {
            PlanProductBean product = products.get(index);
            // Products that already have a province or city name keep them; only those with both
            // names empty are considered.
            if (TextUtils.isEmpty(product.insureProvinceName) && TextUtils.isEmpty(product.insureCityName)) {
                List<InsureAreaInfo> insureAreas = PlanInsureAreaCache.insureAreaMap.get(product.pcId);
                // A product with no cached area list cannot be checked, so it is skipped and stays
                // without an area.
                if (insureAreas == null) continue;

                for (int i = 0; i < insureAreas.size(); i++) {
                    InsureAreaInfo insureAreaInfo = insureAreas.get(i);
                    if (!insureAreaInfo.insureProvince.equals(province)) continue;

                    for (int j = 0; j < insureAreaInfo.cityList.size(); j++) {
                        InsureAreaInfo.CityListBean cityListBean = insureAreaInfo.cityList.get(j);
                        if (cityListBean.insureCity.equals(city)) {
                            unInsureIndex.add(new CodeRange(index, i, j));
                            // Once a product's city matches, the outer loop moves to the next
                            // index. For example, if product 1's list has the province at i = 0
                            // and the city at j = 2, CodeRange(1, 0, 2) is added.
                            continue indexLoop;
                        }
                    }
                }
            }
        }
        List items = activity.viewModel.items;
        if (unInsureIndex.size() > 0) {
            for (CodeRange range : unInsureIndex) {
                // range.first is the product's index and is used as-is to index viewModel.items.
                // Only entries that are ProductionPlanItem are updated, each followed by
                // notifyChange so bound views refresh.
                ViewModelHolder holder = (ViewModelHolder) items.get(range.first);
                if (holder instanceof ProductionPlanItem) {
                    ObservableField<PlanProductBean> productField = ((ProductionPlanItem) holder).product;
                    productField.get().insureProvinceName = provinceName;
                    productField.get().insureProvince = province;
                    productField.get().insureCityName = cityName;
                    productField.get().insureCity = city;
                    productField.notifyChange();
                }
            }
        }
        activity.tipDialog.dismiss();
    }

    @Override
    public void onLeftClick() {
        activity.tipDialog.dismiss();
    }
}
