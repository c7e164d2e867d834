/*
 * Handles the family plan screen's dialog about applying a chosen insured area to products that
 * have none. The right button checks each family member code in InsureAreaStore and that member's
 * recorded product indexes. For each product without an area, it finds the first configured area
 * whose province and city match the chosen ones, recording each hit as a CodeRange of product
 * index, area index, city index and member code. Those hits are written into the products and the
 * adapter is refreshed. Both buttons end by submitting area changes and closing the dialog.
 */
package app.ui;

import android.text.TextUtils;

import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.Plan4FamilyData;
import com.fs.diyi.ui.PlanForFamilyActivity;

import app.ui.common.CommonDialog;
import app.data2.InsureAreaStore;
import app.data.CodeRange;

import java.util.ArrayList;
import java.util.List;

public class PlanAreaApplyListener implements CommonDialog.TwoButtonListener {
    public final PlanForFamilyActivity activity;
    public final String provinceName;
    public final String cityName;
    public final String areaName;
    public final String areaCode;

    public PlanAreaApplyListener(PlanForFamilyActivity activity, String provinceName, String cityName, String areaName, String areaCode) {
        this.activity = activity;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        this.areaCode = areaCode;
    }

    @Override
    public void onRightClick() {
        List<Plan4FamilyData> plans = activity.adapter.plans;
        String province = provinceName;
        String city = cityName;
        ArrayList<CodeRange> ranges = new ArrayList<>();
        for (String code : InsureAreaStore.productIndexesByFamily.keySet()) {
            for (Plan4FamilyData plan : plans) {
                // Only the first plan whose familyMemberCode equals the code is scanned; the break
                // after the inner loop stops the plan search there.
                if (plan.familyMemberCode.equals(code)) {
                    // only the first matching area of each product is taken
                    productLoop:
                    for (Integer integer : InsureAreaStore.productIndexesByFamily.get(code)) {
                        Plan4FamilyData.ProductListBean productList = plan.productList.get(integer.intValue());
                        // Products that already carry an area name, or that have no entry in
                        // insureAreaMap, are skipped.
                        if (TextUtils.isEmpty(productList.areaName) && InsureAreaStore.insureAreaMap.get(productList.pcId) != null) {
                            List<InsureAreaInfo> list = InsureAreaStore.insureAreaMap.get(productList.pcId);
                            for (int i = 0; i < list.size(); i++) {
                                InsureAreaInfo insureAreaInfo = list.get(i);
                                if (insureAreaInfo.insureProvince.equals(province)) {
                                    for (int i2 = 0; i2 < insureAreaInfo.cityList.size(); i2++) {
                                        if (insureAreaInfo.cityList.get(i2).insureCity.equals(city)) {
                                            // For example, if product index 2 has areas [P1, P2],
                                            // P2 equals the chosen province and its city list
                                            // holds the chosen city at position 0, the range
                                            // recorded is (2, 1, 0, code).
                                            ranges.add(new CodeRange(integer.intValue(), i, i2, code));
                                            continue productLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached whether or not any product matched, so each member code uses at most
                    // one plan.
                    break;
                }
            }
        }
        // With no hits, the products and adapter are left untouched, but area changes are still
        // submitted below.
        if (ranges.size() > 0) {
            for (CodeRange range : ranges) {
                for (Plan4FamilyData plan2 : plans) {
                    if (plan2.familyMemberCode.equals(range.label)) {
                        // The store is told of the change before setSelectArea writes the area
                        // name, code, area and city indexes, and the province and city names into
                        // the product.
                        InsureAreaStore.updateAreaChanged(plan2.productList.get(range.first), areaName, areaCode);
                        plan2.productList.get(range.first).setSelectArea(areaName, areaCode, range.second, range.third, provinceName, cityName);
                        break;
                    }
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        PlanForFamilyActivity.submitAreaChanges(activity);
        activity.areaDialog.dismiss();
    }

    @Override
    public void onLeftClick() {
        PlanForFamilyActivity.submitAreaChanges(activity);
        activity.areaDialog.dismiss();
    }
}
