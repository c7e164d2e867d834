/*
 * Handles responses the same way as InsureAreaCallback does for InsureAreaStore. Failures go
 * straight to the optional listener. A non-empty response writes each pcId's regionList into
 * InsureAreaStore.insureAreaMap before onSuccess is called.
 */
package app.data2;

import android.content.Context;

import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.lib_common.network.CommonCallback;

public class InsureAreaListCallback extends CommonCallback {

    public final InsureAreaStore.InsureAreaStoreListener listener;

    public InsureAreaListCallback(Context context, InsureAreaStore.InsureAreaStoreListener listener) {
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
        // Nothing is stored or reported when the response is empty.
        if (CollectionUtils.isEmpty(result)) {
            return;
        }

        for (int i = 0; i < result.size(); i++) {
            InsureAreaStore.insureAreaMap.put(result.get(i).pcId, result.get(i).regionList);
        }

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
