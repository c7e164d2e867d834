/*
 * Fetches insurance areas for plan products and keeps them by pcId, working like InsureAreaCache
 * but for PlanProductBean lists. loadInsureAreas requests areas only for the products at the
 * positions in substitutedIndexes. This class reads that list but does not fill it, so callers
 * must populate it first.
 */
package app.data2;

import app.base.BaseApplication;
import app.network.api.InsuranceRepository;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.bean.PlanProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanInsureAreaCache {

    public static Map<String, List<InsureAreaInfo>> insureAreaMap = new HashMap<>();

    public interface PlanInsureAreaLoadListener {

        void onSuccess();

        void onFailure(int code, String message, String detail);
    }

    /**
     * Positions in the list passed to loadInsureAreas; an empty list sends an empty id array.
     */
    public static List<Integer> substitutedIndexes = new ArrayList<>();

    public static void loadInsureAreas(List<PlanProductBean> productList, PlanInsureAreaLoadListener listener) {

        String[] pcIds = new String[PlanInsureAreaCache.substitutedIndexes.size()];
        for (int i = 0; i < PlanInsureAreaCache.substitutedIndexes.size(); i++) {
            pcIds[i] = productList.get(PlanInsureAreaCache.substitutedIndexes.get(i)).pcId;
        }

        // Each product's pcId is mapped to an empty list before the request, so products that were
        // not requested still have an entry.
        for (int i = 0; i < productList.size(); i++) {
            PlanInsureAreaCache.insureAreaMap.put(productList.get(i).pcId, new ArrayList<>());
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
                // An empty response keeps the placeholders and calls no listener method.
                if (CollectionUtils.isEmpty(result)) {
                    return;
                }

                for (int i = 0; i < result.size(); i++) {
                    PlanInsureAreaCache.insureAreaMap.put(result.get(i).pcId, result.get(i).regionList);
                }

                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });

    }
}
