/*
 * Click handler on the clue detail screen. It logs a click event and, for type-2 clues, copies the
 * order number and time from the loaded detail. It then shows a loading dialog and asks the server
 * for the clue's dispute status, and ClueComplaintCallback handles the reply.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.network.bean.ClueInfoDetailData;
import com.fs.diyi.network.param.GetDisputeClueStatusParams;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.network.api.InsuranceRepository;

public final class ClueDisputeClickListener implements View.OnClickListener {

    public final ClueInfoDetailActivity activity;

    public ClueDisputeClickListener(ClueInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClueInfoDetailActivity act = this.activity;
        AppHelper.trackClick(act, "BYTAPP771928", act.getClassName(), null, -1);
        // Order data is copied only for clue type 2 and only once the detail has loaded; otherwise
        // the activity keeps its earlier orderNumber and time.
        if (act.clueType == 2) {
            ClueInfoDetailData q = act.detailData;
            if (q != null) {
                act.orderNumber = q.orderNumber;
                act.time = q.createdTimeStr;
            }
        }
        LoadingDialog.showLoading(act, false);
        InsuranceRepository.getInstance()
            .getPublicApi()
            .checkDisputeClueStatus(RequestBodyUtils.createRequestBody(new GetDisputeClueStatusParams(act.clueId)))
            .enqueue(new ClueComplaintCallback(act, act));
    }
}
