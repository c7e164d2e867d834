/*
 * Reacts to any property change on the observable it is registered with by saving the current
 * prospectus. It shows a loading dialog and sends the prospectus through the API service, bound to
 * the activity lifecycle. The result goes to PlanShareObserver.
 */
package app.login;

import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;

import androidx.databinding.Observable;

import java.util.Collections;
import java.util.List;

import app.observer.PlanShareObserver;
import app.ui2.ApiApplication;
import app.ui.dialog.LoadingDialog;

public class SaveProspectusDialogCallback extends Observable.OnPropertyChangedCallback {
    public final ProductionPlanActivity activity;

    public SaveProspectusDialogCallback(ProductionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        LoadingDialog.showLoading(activity, false);
        ProductionPlanViewModel viewModel = activity.viewModel;

        // schemeUuid holds the premium total text computed by ProductDeleteCallback, so it is
        // copied in as the prospectus's annual premium sum.
        viewModel.prospectus.get().annualPremiumSum = viewModel.schemeUuid.get();
        // Reverses the shared list in place before upload. Its order is restored once the request
        // ends, so the displayed order is kept between saves.
        final List<?> list = viewModel.prospectus.get().list;
        Collections.reverse(list);
        ApiApplication.instance.apiService.saveProspectus(viewModel.prospectus.get()).compose(viewModel.getActivity().bindToLifecycle())
                .doFinally(() -> Collections.reverse(list))
                .subscribe(new PlanShareObserver(viewModel));
    }
}
