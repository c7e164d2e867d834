/*
 * Turns the fetched share links for a customer order into a selection dialog on the client info
 * screen. The screen's link adapter is refilled with the new links and becomes the list of a new
 * OperatorListDialog. Item clicks go to ParentRefListener and the send button to
 * ParentRefListenerB, both built with this callback instance. Failure only shows the server
 * message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerOrderData;
import com.fs.diyi.network.bean.OperateUrlData;
import com.fs.diyi.network.bean.OperateUrlListData;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.OperateUrlAdapter;
import app.ui.common.OperatorListDialog;
import app.util3.ToastUtils;

/**
 * 获取转发链接列表的回调，成功后弹出链接选择框
 */
public class ShareOrderCallback extends CommonCallback {
    public final ClientInfoActivity activity;
    public final CustomerOrderData order;

    public ShareOrderCallback(ClientInfoActivity activity, Context context, CustomerOrderData data) {
        super(context);
        this.activity = activity;
        order = data;
    }

    @Override
    public void onSuccess(Object o) {
        OperateUrlListData urls = (OperateUrlListData) o;
        // Created on the first response and reused afterwards, so clear() drops links from any
        // earlier response before the new ones are added.
        if (activity.extraAdapter == null) {
            activity.extraAdapter = new OperateUrlAdapter(activity, new ParentRefListener(this));
        }
        activity.extraAdapter.clear();
        // With exactly one link it is pre-checked and the send button starts enabled. With three
        // links nothing is checked and buttonEnabled is false. With zero links the dialog still
        // opens, empty, with the button disabled.
        if (urls.size() == 1) {
            OperateUrlData url = urls.get(0);
            url.isCheck = true;
        }
        activity.extraAdapter.addAll(urls);

        // A new dialog is built on each success, replacing the screen's previous reference.
        activity.statusHelper = new OperatorListDialog(activity);
        activity.statusHelper.title = "转发给客户";
        activity.statusHelper.buttonText = "发送链接";
        activity.statusHelper.buttonEnabled = urls.size() == 1;
        activity.statusHelper.layoutManager = new LinearLayoutManager(activity.statusHelper.context);
        activity.statusHelper.adapter = activity.extraAdapter;
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        activity.statusHelper.maxHeight = (int) activity.getResources().getDimension(R.dimen.dp_300);
        activity.statusHelper.buttonListener = new ParentRefListenerB(this);
        activity.statusHelper.show();
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
