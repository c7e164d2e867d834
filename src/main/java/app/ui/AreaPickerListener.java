/*
 * Two-button prompt listener for the locked-product screen. Confirming applies one province/city
 * pair to the products whose indexes are in InsureAreaCache.substitutedIndexes and that have no
 * area name yet. For each such product it searches that product's insurable areas for a province
 * and a city with matching names. It records the product, province and city indexes, then sets the
 * area on those products and refreshes the adapter once. Either button dismisses the activity's
 * prompt dialog.
 */
package app.ui;

import android.text.TextUtils;

import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.ui.ProductLockedActivity;

import app.data.CodeRange;
import app.data2.InsureAreaCache;
import app.ui.common.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaPickerListener implements CommonDialog.TwoButtonListener {

    public final ProductLockedActivity activity;

    /**
     * The names are what is matched against the cache. The ids are only passed on to
     * setSelectArea.
     */
    public final String provinceName;
    public final String cityName;
    public final String provinceId;
    public final String cityId;

    public AreaPickerListener(ProductLockedActivity activity, String provinceName, String cityName, String provinceId, String cityId) {
        this.activity = activity;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.cityId = cityId;
    }

    @Override
    public void onRightClick() {
        Map<String, List<InsureAreaInfo>> areaMap;
        ArrayList<ProductInfo> productList = activity.productList;
        String provinceName = this.provinceName;
        String cityName = this.cityName;
        areaMap = InsureAreaCache.insureAreaMap;
        List<InsureAreaInfo> insureAreas;
        // Matches are collected first and applied afterwards, so the adapter is notified at most
        // once.
        ArrayList<CodeRange> codeArray = new ArrayList<>();
        products:
        for (Integer i : InsureAreaCache.substitutedIndexes) {
            // Each value in substitutedIndexes is used as a position in activity.productList.
            ProductInfo productInfo = productList.get(i);
            // Products that already have an area name are skipped and keep their current area.
            if (TextUtils.isEmpty(productInfo.areaName)) {
                String pid = productInfo.getProductId();
                // Products with no entry in insureAreaMap are skipped.
                if (InsureAreaCache.insureAreaMap.get(pid) != null) {
                    insureAreas = InsureAreaCache.insureAreaMap.get(pid);
                    for (int x = 0; x < insureAreas.size(); x++) {
                        InsureAreaInfo info = insureAreas.get(x);
                        if (info.insureProvince.equals(provinceName)) {
                            for (int y = 0; y < info.cityList.size(); y++) {
                                if (info.cityList.get(y).insureCity.equals(cityName)) {
                                    // The CodeRange holds the product index, province index and
                                    // city index. For example, product 3 matched at province 0,
                                    // city 2 gives (3, 0, 2).
                                    CodeRange codeRange = new CodeRange(i, x, y);
                                    codeArray.add(codeRange);
                                    // first match wins, go on with the next product
                                    continue products;
                                }

                            }
                        }
                    }
                }
            }
        }
        // If nothing matched, the products and adapter are left untouched, but the dialog is still
        // dismissed below.
        if (codeArray.size() > 0) {
            for (CodeRange range : codeArray) {
                activity.productList.get(range.first).setSelectArea(provinceId, cityId, range.second, range.third, provinceName, cityName);
            }
            activity.adapter.notifyDataSetChanged();
        }
        activity.promptDialog.dismiss();
    }

    @Override
    public void onLeftClick() {
        activity.promptDialog.dismiss();
    }
}
