/*
 * Adapts a PlanInsureAreaCache load listener to a ResultCallback. A successful load delivers
 * Boolean.TRUE when a callback was given, and a failure does nothing. The activity argument is not
 * stored.
 */
package app.login;

import com.fs.diyi.mvvmui.ProductionPlanActivity;

import app.data2.PlanInsureAreaCache;
import app.ui2.ResultCallback;

public class PlanSaveCallback implements PlanInsureAreaCache.PlanInsureAreaLoadListener {
    public final ResultCallback callback;

    public PlanSaveCallback(final ProductionPlanActivity activity, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) callback.deliver(Boolean.TRUE);
    }

    @Override
    public void onFailure(int code, String message, String errorMsg) {

    }
}
