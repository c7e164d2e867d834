package app.data2;

import app.base.BaseApplication;
import app.network.api.InsuranceRepository;
import app.ui.HomeFragment;
import app.ui.InsureAreaItemCallback;
import com.fs.diyi.network.bean.AreaListData;
import com.fs.diyi.network.bean.ProvinceListData;
import com.fs.diyi.network.param.GetCityParams;
import com.fs.diyi.network.param.GetProvinceParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

public class AreaCache {

    /**
     * Written only by AreaCallback after a successful city request.
     */
    public static AreaListData areaList = new AreaListData();

    static {
        new ProvinceListData();
    }

    public interface AreaLoadListener {
    }

    /**
     * Two chained requests: provinces first, then cities for all the province ids that came back.
     */
    public static void loadAreas(AreaLoadListener listener) {
        InsuranceRepository repository = InsuranceRepository.getInstance();

        CommonCallback callback = new CommonCallback(BaseApplication.getInstance()) {
            @Override
            public void onFailure(int errorCode, String msg, String exception) {
                if (listener != null) {
                    // The listener must be an InsureAreaItemCallback, or this cast throws
                    // ClassCastException.
                    InsureAreaItemCallback itemCallback = (InsureAreaItemCallback) listener;
                    // Recommended products are still loaded when the province request fails.
                    HomeFragment.loadRecommendProducts(itemCallback.owner.homeFragment, itemCallback.insureArea);
                }
            }

            @Override
            public void onSuccess(Object data) {
                ProvinceListData result = (ProvinceListData) data;
                // An empty province list stops here: no city request is sent and the listener is
                // never called.
                if (CollectionUtils.isEmpty(result)) {
                    return;
                }

                final AreaLoadListener listener2 = listener;

                // Ids keep response order; for example, three provinces give a three-element
                // array.
                String[] provinceIds = new String[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    provinceIds[i] = result.get(i).id;
                }

                //请求省市
                InsuranceRepository repository2 = InsuranceRepository.getInstance();

                AreaCallback callback = new AreaCallback(BaseApplication.getInstance(), listener2);

                repository2.getPublicApi().listRegionsByProvinceIds(RequestBodyUtils.createRequestBody(new GetCityParams(provinceIds))).enqueue(callback);
            }
        };

        //请求省份
        repository.getPublicApi().listProvinces(RequestBodyUtils.createRequestBody(new GetProvinceParams())).enqueue(callback);
    }
}
