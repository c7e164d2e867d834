/*
 * Network callback for the insurer list of ProductSelectorDialog2. Both outcomes go to
 * applyInsurerList, with null on failure, so that method must handle a missing list.
 */
package app.insurance.dialog;

import android.content.Context;

import com.fs.diyi.network.bean.InsurerListData;
import com.fs.lib_common.network.CommonCallback;

public class InsurerListCallback extends CommonCallback {

    public final ProductSelectorDialog2 dialog;

    public InsurerListCallback(ProductSelectorDialog2 dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override public void onFailure(int errCode, String errMessage, String prompt) {
        ProductSelectorDialog2.applyInsurerList(dialog, null);
    }

    @Override public void onSuccess(Object data) {
        // The cast assumes the request's response type is InsurerListData.
        InsurerListData data_ = (InsurerListData) data;
        ProductSelectorDialog2.applyInsurerList(dialog, data_);
    }

}
