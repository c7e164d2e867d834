/*
 * Handles an insurance area response for InsureAreaStore. A non-empty result stores each item's
 * regionList in InsureAreaStore.insureAreaMap under its pcId, overwriting earlier entries, and
 * then notifies the listener. An empty result returns without calling the listener, and failures
 * are passed on unchanged.
 */
package app.data2;

import android.content.Context;

import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.lib_common.network.CommonCallback;

public class InsureAreaCallback extends CommonCallback {

    public final InsureAreaStore.InsureAreaStoreListener listener;

    public InsureAreaCallback(Context context, InsureAreaStore.InsureAreaStoreListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    public void onFailure(int errorCode, String msg, String exception) {
        if (listener != null) {
            listener.onFailure(errorCode, msg, exception);
        }
    }

    @Override
    public void onSuccess(Object data) {
        InsureAreaListData result = (InsureAreaListData) data;
        if (CollectionUtils.isEmpty(result)) {
            return;
        }

        for (int i = 0; i < result.size(); i++) {
            // A later item with the same pcId replaces an earlier one.
            InsureAreaStore.insureAreaMap.put(result.get(i).pcId, result.get(i).regionList);
        }

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
