/*
 * On click, reads the input text and, if it is non-empty, sends an update scheme name request with
 * the activity's schemeUuid; UpdateSchemeNameCallback handles the reply. Empty input is ignored
 * without feedback.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.param.UpdateSchemeNameParams;
import com.fs.diyi.ui.UpdateTextActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.text.StringUtils;

public class UpdateTextClickListener implements View.OnClickListener {
    public final UpdateTextActivity activity;

    public UpdateTextClickListener(UpdateTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = StringUtils.getText(activity.binding.inputEdit);
        // TextUtils.isEmpty treats null and "" alike, so both skip the request.
        if (!TextUtils.isEmpty(content)) {
            //修改方案名
            InsuranceRepository.getInstance().getPublicApi()
                    .updateSchemeName(RequestBodyUtils.createRequestBody(new UpdateSchemeNameParams(activity.schemeUuid, content)))
                    .enqueue(new UpdateSchemeNameCallback(activity, activity));
        }
    }
}
