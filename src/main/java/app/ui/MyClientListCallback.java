/*
 * Loads the client list response into the client screen. An empty result hides the letter index
 * and shows the list's empty state. Otherwise the adapter receives the grouped clients, each
 * user's head image display data is prepared, and the index bar gets one letter per group. Failure
 * closes the loading dialog and shows the server message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.view.View;

import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.MyClientInfo;
import com.fs.diyi.network.bean.MyClientListData;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.lib_common.network.CommonCallback;

import app.data2.CollectionUtils;
import app.ui.adapter.MyClientAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.ArrayList;

public class MyClientListCallback extends CommonCallback {
    public final MyClientActivity activity;

    public MyClientListCallback(MyClientActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The response is used as a list of groups, each holding a section letter and its users.
        ArrayList<MyClientInfo> clients = (MyClientListData) o;
        LoadingDialog.dismissLoading();
        if (CollectionUtils.isEmpty(clients)) {
            activity.binding.indexView.setVisibility(View.GONE);
            activity.binding.recyclerList.showEmpty();
            return;
        }
        activity.binding.indexView.setVisibility(View.VISIBLE);
        MyClientAdapter clientListAdapter = activity.clientListAdapter;
        clientListAdapter.clients = clients;
        clientListAdapter.markDirty();
        // Holds one entry per group in list order, so index position i matches group i. For
        // example, groups A, C and F give the letters A, C and F.
        String[] letters = new String[clients.size()];
        for (int i = 0; i < clients.size(); i++) {
            letters[i] = clients.get(i).section;
            for (ClientDetailInfo detailInfo : clients.get(i).users) {
                detailInfo.handleHeadImgDisplayEle();
            }
        }
        activity.binding.indexView.setmLetters(letters);
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
