/*
 * Records which products in a list need an insurance area, fetches the allowed areas for those
 * products and answers lookups on the result. Callers run collectSubstitutedIndexes to record list
 * positions and then loadInsureAreas, whose callback fills insureAreaMap by product id.
 * isAllAreaFilled and findAreaPosition read those two static collections, and clearCache resets
 * both.
 */
package app.data2;

import android.text.TextUtils;

import app.base.BaseApplication;
import app.data.CodeRange;
import app.network.api.InsuranceRepository;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.lib_common.network.CommonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsureAreaCache {

    /**
     * Maps a product id to its region list. loadInsureAreas first gives every product an empty
     * list, then overwrites the ids that the response returns.
     */
    public static Map<String, List<InsureAreaInfo>> insureAreaMap = new HashMap<>();

    public interface InsureAreaLoadListener {

        void onSuccess();

        void onFailure(int code, String message, String detail);
    }

    /**
     * Positions in the product list passed to the methods below. Every call must use the same
     * list, or get(index) may reach the wrong product or go out of range.
     */
    public static List<Integer> substitutedIndexes = new ArrayList<>();

    /**
     * Appends without clearing, so calling it twice records each index twice. With forceAll every
     * position is taken; otherwise only products whose getPromoteUrlType() is 2.
     */
    public static void collectSubstitutedIndexes(ProductListData productList, boolean forceAll) {

        for (int i = 0; i < productList.size(); i++) {

            //代替产品
            if (forceAll) {
                //强制全部选择
                substitutedIndexes.add(i);

            } else {
                if (productList.get(i).getPromoteUrlType() == 2) {
                    substitutedIndexes.add(i);
                }
            }
        }
    }

    /**
     * Both modes return false when any recorded product flagged as substituted has an empty
     * areaName. forceAll scans every index before answering, while the other mode stops at the
     * first gap. With no recorded indexes the result is true.
     */
    public static boolean isAllAreaFilled(ProductListData productList, boolean forceAll) {
        boolean allFilled = true;

        for (Integer index : substitutedIndexes) {

            ProductInfo productInfo = productList.get(index);
            if (productInfo.isSubstitutedProduct() && TextUtils.isEmpty(productInfo.areaName)) {
                if (forceAll) {
                    //强制全部选择
                    allFilled = false;
                } else {
                    return false;
                }
            }
        }
        if (forceAll) {
            return allFilled;
        }
        return true;
    }

    public static void loadInsureAreas(ProductListData productList, InsureAreaLoadListener listener) {

        String[] pcIds = new String[InsureAreaCache.substitutedIndexes.size()];
        for (int i = 0; i < InsureAreaCache.substitutedIndexes.size(); i++) {
            // Only recorded products are requested; indexes [0, 3] send the ids of items 0 and 3.
            pcIds[i] = productList.get(InsureAreaCache.substitutedIndexes.get(i)).getProductId();
        }

        // Every product gets an empty list first, so later lookups for products outside the
        // request find an empty list instead of nothing.
        for (int i = 0; i < productList.size(); i++) {
            InsureAreaCache.insureAreaMap.put(productList.get(i).getProductId(), new ArrayList<>());
        }

        InsuranceRepository repository = InsuranceRepository.getInstance();

        repository.getInsureAreaList(pcIds, new CommonCallback(BaseApplication.getInstance()) {
            @Override
            public void onFailure(int errorCode, String msg, String exception) {
                if (listener != null) {
                    listener.onFailure(errorCode, msg, exception);
                }
            }

            @Override
            public void onSuccess(Object data) {
                InsureAreaListData result = (InsureAreaListData) data;
                // An empty response keeps the placeholder lists and calls neither listener method.
                if (CollectionUtils.isEmpty(result)) {
                    return;
                }

                for (int i = 0; i < result.size(); i++) {
                    InsureAreaCache.insureAreaMap.put(result.get(i).pcId, result.get(i).regionList);
                }

                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });

    }


    /**
     * Returns CodeRange(0, province index, city index) for the first province and city whose names
     * both match; matches at province 2 and city 1 give (0, 2, 1). No match gives (0, 0, 0). pcId
     * must have an entry in insureAreaMap, because the list is used directly.
     */
    public static CodeRange findAreaPosition(String pcId, String selectedProvince, String selectedCity) {
        int pos = 0;

        CodeRange codeRange = new CodeRange(0, 0, 0);

        //从insureAreaList获得省份的位置
        List<InsureAreaInfo> insureAreaList = insureAreaMap.get(pcId);

        for (int j = 0; j < insureAreaList.size(); j++) {

            InsureAreaInfo insureAreaInfo = insureAreaList.get(j);

            String province = insureAreaInfo.insureProvince;

            if (province.equals(selectedProvince)) {
                //从cityList获得城市的位置
                List<InsureAreaInfo.CityListBean> cityListBean = insureAreaInfo.cityList;
                for (int k = 0; k < cityListBean.size(); k++) {
                    InsureAreaInfo.CityListBean listBean = cityListBean.get(k);
                    String city = listBean.insureCity;

                    if (city.equals(selectedCity)) {
                        return new CodeRange(pos, j, k);
                    }
                }
            }
        }
        return codeRange;
    }

    public static void clearCache() {
        InsureAreaCache.insureAreaMap.clear();
        InsureAreaCache.substitutedIndexes.clear();
    }
}
