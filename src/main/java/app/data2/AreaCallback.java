/*
 * Handles the region response for the second stage of AreaCache.loadAreas. A non-empty result
 * replaces AreaCache.areaList, then the listener's area runs handleData and recommended products
 * are reloaded.
 */
package app.data2;

import android.content.Context;

import app.ui.HomeFragment;
import app.ui.InsureAreaItemCallback;
import com.fs.diyi.network.bean.AreaListData;
import com.fs.lib_common.network.CommonCallback;

public class AreaCallback extends CommonCallback {

    public final AreaCache.AreaLoadListener listener;

    public AreaCallback(Context context, AreaCache.AreaLoadListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Failure skips handleData but still calls loadRecommendProducts with the same owner and area.
     */
    @Override
    public void onFailure(int errorCode, String msg, String exception) {
        if (listener != null) {
            InsureAreaItemCallback itemCallback = (InsureAreaItemCallback) listener;
            HomeFragment.loadRecommendProducts(itemCallback.owner.owner, itemCallback.insureArea);
        }
    }

    @Override
    public void onSuccess(Object data) {
        AreaListData result = (AreaListData) data;
        // An empty result leaves areaList as it was and calls nothing else.
        if (CollectionUtils.isEmpty(result)) {
            return;
        }

        AreaCache.areaList = result;

        // The listener is optional, but when present it must be an InsureAreaItemCallback or the
        // cast throws.
        if (listener != null) {
            InsureAreaItemCallback itemCallback = (InsureAreaItemCallback) listener;

            itemCallback.insureArea.handleData();

            HomeFragment.loadRecommendProducts(itemCallback.owner.owner, itemCallback.insureArea);
        }
    }

}
