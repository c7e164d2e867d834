/*
 * Click handler that logs a click event, then sends the loaded clue's fsUserId with an empty
 * second value to the employee-binding check. The reply goes to ClientCheckCallback, which
 * receives the same id.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.network.param.GetEmpBindJudgeParams;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.base.AppHelper;
import app.network.api.InsuranceRepository;

public final class ClueEmpBindClickListener implements View.OnClickListener {

    public final ClueInfoDetailActivity activity;

    public ClueEmpBindClickListener(ClueInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClueInfoDetailActivity act = this.activity;
        // detailData must already be loaded; the id is read once, so the request and the callback
        // get the same value.
        String fsUserId = act.detailData.fsUserId;
        AppHelper.trackClick(act, "BYTAPP894167", act.getClassName(), null, -1);
        InsuranceRepository.getInstance()
            .getPublicApi()
            .checkEmpBinding(RequestBodyUtils.createRequestBody(new GetEmpBindJudgeParams(fsUserId, "")))
            .enqueue(new ClientCheckCallback(act, act, fsUserId, ""));
    }
}
