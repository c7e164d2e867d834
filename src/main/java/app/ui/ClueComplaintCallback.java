/*
 * Handles the result of a clue appeal request for the clue detail screen. On success it builds an
 * appeal page URL from that screen's data and opens the complaint screen. On failure it shows a
 * toast. Both paths close the shared loading dialog first.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.ComplaintActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * 线索申诉请求回调，成功后打开申诉页面
 */
public class ClueComplaintCallback extends CommonCallback<Object> {
    public final ClueInfoDetailActivity activity;

    public ClueComplaintCallback(ClueInfoDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        LoadingDialog.dismissLoading();
        // The response body is not read. A null detail record or a null or empty time becomes an
        // empty string, while the order number is passed as it is.
        String appealUrl = AppHelper.buildClueAppealUrl("", activity.orderNumber, activity.detailData == null ? "" : activity.detailData.getNickname(), TextUtils.isEmpty(activity.time) ? "" : activity.time);
        Intent intent = new Intent(activity, ComplaintActivity.class);
        intent.putExtra("url", appealUrl);
        intent.putExtra("title", "申诉");
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        // Each of the two known error codes gets its own fixed message. Any other code, including
        // a null one, shows the server's message.
        if ("SC0083".equals(errorCode)) {
            ToastUtils.showToast("该线索已申诉过无效，请等待处理结果", Toast.LENGTH_SHORT);
        } else if ("SC0084".equals(errorCode)) {
            ToastUtils.showToast("该线索已是无效线索，不能再次申诉", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast(message, Toast.LENGTH_SHORT);
        }
    }
}
