/*
 * Once a result is delivered, whatever its value, this opens the activity's area picker for the
 * captured product field through ProductionPlanActivity.showAreaPicker.
 */
package app.login;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.ProductionPlanActivity;

import app.ui2.ResultCallback;

public class ProductFieldCallback implements ResultCallback {
    public final ProductionPlanActivity activity;
    public final ObservableField field;

    public ProductFieldCallback(ProductionPlanActivity activity, ObservableField field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void deliver(Object object) {
        ProductionPlanActivity.showAreaPicker(activity, field);
    }
}
