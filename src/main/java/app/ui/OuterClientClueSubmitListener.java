/*
 * Click handler on OuterClientClueActivity that shows the loading dialog and enqueues the user
 * API's exportClues request. The response goes to ExportAddressCallback, with the activity as both
 * owner and context.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.OuterClientClueActivity;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

import java.util.Objects;

public final class OuterClientClueSubmitListener implements View.OnClickListener {
    public final OuterClientClueActivity activity;

    public OuterClientClueSubmitListener(OuterClientClueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OuterClientClueActivity a = this.activity;
        Objects.requireNonNull(a);
        LoadingDialog.showLoading(a, false);
        InsuranceRepository.getInstance().getUserApi().exportClues().enqueue(new ExportAddressCallback(a, a));
    }
}
