/*
 * Holds insurance area state per family for family plans. insureAreaMap is filled by
 * InsureAreaCallback and InsureAreaListCallback. productIndexesByFamily records which product
 * positions in each family's plan need an area. isAreaComplete checks those positions against a
 * plan list, and updateAreaChanged flags a product whose chosen province or city differs from the
 * stored one.
 */
package app.data2;

import android.text.TextUtils;

import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.Plan4FamilyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsureAreaStore {

    public static Map<String, List<InsureAreaInfo>> insureAreaMap = new HashMap<>();

    public interface InsureAreaStoreListener {

        void onSuccess();

        void onFailure(int code, String message, String detail);
    }

    /**
     * Appends, so the same index can be recorded twice; a family code seen for the first time gets
     * a new list.
     */
    public static void addProductIndex(int index, String familyCode) {

        List<Integer> productIndexes;

        if (productIndexesByFamily.get(familyCode) == null) {
            productIndexes = new ArrayList<>();

        } else {
            productIndexes = productIndexesByFamily.get(familyCode);
        }

        productIndexes.add(index);
        productIndexesByFamily.put(familyCode, productIndexes);
    }

    /**
     * Fails when a recorded product has an empty areaName and is not a placeholder (isEmpty). For
     * each family code, only the first plan whose familyMemberCode matches is checked. Codes with
     * no matching plan pass.
     */
    public static boolean isAreaComplete(List<Plan4FamilyData> familyList) {

        for (String familyCode : productIndexesByFamily.keySet()) {

            for (Plan4FamilyData planInfo : familyList) {

                if (planInfo.familyMemberCode.equals(familyCode)) {

                    for (Integer index : productIndexesByFamily.get(familyCode)) {
                        Plan4FamilyData.ProductListBean productListBean = planInfo.productList.get(index);

                        //保险区域为空
                        if (TextUtils.isEmpty(productListBean.areaName)) {

                            //不考虑预留位置
                            if (!productListBean.isEmpty) {
                                return false;
                            }
                        }
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Maps a family member code to product positions in that member's productList; filled by
     * addProductIndex.
     */
    public static Map<String, List<Integer>> productIndexesByFamily = new HashMap<>();

    /**
     * The flag is true when either stored name is empty, or when both are set and one of them
     * differs. Stored A/B with province A and city C gives true.
     */
    public static void updateAreaChanged(Plan4FamilyData.ProductListBean product, String province, String city) {
        product.isAreaChanged = false;
        if (TextUtils.isEmpty(product.insureProvinceName) || TextUtils.isEmpty(product.insureCityName)) {
            product.isAreaChanged = true;
        }

        if (!TextUtils.isEmpty(product.insureProvinceName) && !TextUtils.isEmpty(product.insureCityName)) {
            if (!(product.insureProvinceName.equals(province)) || !(product.insureCityName.equals(city))) {
                product.isAreaChanged = true;
            }
        }
    }
}
