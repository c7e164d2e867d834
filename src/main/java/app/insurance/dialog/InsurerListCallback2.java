/*
 * Passes the insurer-list response to ProductSelectorDialog.populateInsurers for the owning
 * dialog. A failed request calls the same method with null in place of a list, so both outcomes
 * take one path.
 */
package app.insurance.dialog;

import android.content.Context;

import com.fs.diyi.network.bean.InsurerListData;
import com.fs.lib_common.network.CommonCallback;

public class InsurerListCallback2 extends CommonCallback {

    public final ProductSelectorDialog owner;

    public InsurerListCallback2(ProductSelectorDialog owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        InsurerListData list = (InsurerListData) result;
        ProductSelectorDialog.populateInsurers(owner, list);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String errorResponse) {
        ProductSelectorDialog.populateInsurers(owner, null);
    }
}
