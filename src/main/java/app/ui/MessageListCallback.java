/*
 * Applies one page of messages to the message list adapter. A callback that is no longer the
 * activity's current messageCallback is ignored, so a late result from a superseded request cannot
 * overwrite the list. Page 1 ends pull-to-refresh, dismisses loading and toggles the empty view;
 * later pages append to the list.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.MessageAdapter;
import app.ui.adapter.MessageListAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class MessageListCallback extends CommonCallback<MessageListData> {
    public final MessageListActivity activity;

    public MessageListCallback(MessageListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        if (!activity.messageCallback.equals(this)) return;
        if (activity.adapter.pageIndex == 1) {
            // 加载第一页时结束下拉刷新
            LoadingDialog.dismissLoading();
            activity.binding.refreshLayout.setRefreshing(false);
            MessageListActivity.showEmptyView(activity, activity.adapter.getItemCount() < 1);
        }
        MessageListAdapter adapter = activity.adapter;
        adapter.resetLoading();
        // Undoes the page advance, so a failed load at page 3 leaves pageIndex at 2.
        adapter.pageIndex--;
        switch (code) {
            // Code 2 shows the server-supplied bizData text; any other code shows a generic data
            // error string.
            case 2:
                ToastUtils.showToast(bizData, Toast.LENGTH_SHORT);
                break;
            default:
                ToastUtils.showToastRes(R.string.common_prompt_data_error);
                break;
        }
    }

    @Override
    public void onSuccess(MessageListData data) {
        if (!activity.messageCallback.equals(this)) return;
        if (activity.adapter.pageIndex == 1) {
            // 加载第一页时结束下拉刷新
            LoadingDialog.dismissLoading();
            activity.binding.refreshLayout.setRefreshing(false);
            MessageListActivity.showEmptyView(activity, data == null || data.size() < 1);
        }
        // hasMore is true when the page is null or holds fewer than 10 items, e.g. 7 items gives
        // true and 10 gives false.
        boolean hasMore = data == null || data.size() < 10;
        MessageAdapter adapter = activity.adapter;
        adapter.resetLoading();
        adapter.hasMore = hasMore;
        if (adapter.pageIndex == 1) {
            // Page 1 replaces the messages with the new data object. Later pages append data.list,
            // but only when data is non-empty.
            adapter.messages = data;
        } else {
            if (data != null && data.size() > 0) adapter.messages.addAll(data.list);
        }
        adapter.notifyDataSetChanged();
    }
}
