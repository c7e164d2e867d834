package app.login;

import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;

import androidx.databinding.Observable;

import java.util.Collections;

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

        // schemeUuid holds the formatted premium total (see ProductDeleteCallback) and is sent as
        // annualPremiumSum.
        viewModel.prospectus.get().annualPremiumSum = viewModel.schemeUuid.get();
        // Reverses the shared list in place before upload. It stays reversed afterwards, so each
        // call flips the order again.
        Collections.reverse(viewModel.prospectus.get().list);
        ApiApplication.instance.apiService.saveProspectus(viewModel.prospectus.get()).compose(viewModel.getActivity().bindToLifecycle())
                .subscribe(new PlanShareObserver(viewModel));
    }
}
