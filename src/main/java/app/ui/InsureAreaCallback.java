/*
 * Handles the insurance-area reply for the home screen and always hides the loading dialog first.
 * With data, it loads the area cache and continues in InsureAreaItemCallback with that data. On a
 * null reply or a failure, it goes straight to loading recommended products with an empty area
 * object.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.lib_common.network.CommonCallback;

import app.data2.AreaCache;
import app.ui.dialog.LoadingDialog;

public class InsureAreaCallback extends CommonCallback<InsureAreaData> {
    public final HomeFragment owner;

    public InsureAreaCallback(HomeFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InsureAreaData insureAreaData) {
        LoadingDialog.dismissLoading();
        if (insureAreaData != null) {
            AreaCache.loadAreas(new InsureAreaItemCallback(this, insureAreaData));
        } else {
            HomeFragment.loadRecommendProducts(owner, new InsureAreaData());
        }
    }

    @Override
    public void onFailure(int i, String s, String s1) {
        LoadingDialog.dismissLoading();
        HomeFragment.loadRecommendProducts(owner, new InsureAreaData());
    }
}
