/*
 * Paged message list whose paging state lives in MessageAdapter. initPage and pull-to-refresh both
 * call adapter.reload, and loadMessages requests whatever page adapter.pageIndex holds, ten
 * messages at a time, with a new MessageListCallback for each request. The activity is handed to
 * the adapter as both item listener and list listener. Opening a message goes through openMessage,
 * which picks the target screen by msgDetailJump and may chain two network calls through
 * checkEmpBind.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.network.param.GetEmpBindJudgeParams;
import com.fs.diyi.network.param.GetFsUserIdByUserIdParams;
import com.fs.diyi.network.param.GetMessageListParams;
import com.fs.lib_common.network.RequestBodyUtils;

import app.databinding.MessageListBinding;
import app.network.api.InsuranceRepository;
import app.ui.ClientCheckCallback;
import app.ui.MessageListCallback;
import app.ui.MessageTextCallback;
import app.ui.adapter.MessageAdapter;
import app.ui.adapter.MessageListAdapter;
import app.ui.dialog.LoadingDialog;
import app.webview.BaseActivity;

/**
 * 消息列表：每页 10 条，下拉刷新、滚动到底加载下一页；点击消息标记已读后按跳转类型打开对应页面
 */
public class MessageListActivity extends BaseActivity implements MessageAdapter.ItemListener,
        MessageListAdapter.MessageListListener, SwipeRefreshLayout.OnRefreshListener {
    public MessageListBinding binding;
    public MessageAdapter adapter;
    //最近一次列表请求的回调，旧请求的结果会被忽略
    public MessageListCallback messageCallback;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_message_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, binding.recyclerView, this, this);
        adapter.showFooter = true;
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        LoadingDialog.showLoading(this, false);
        adapter.reload();
    }

    @Override
    public void onRefresh() {
        adapter.reload();
    }

    /**
     * 请求 adapter.pageIndex 页，loadMore 为 true 时是滚动加载的后续页
     */
    public void loadMessages(boolean loadMore) {
        // The field is set before the call is enqueued, so when any response arrives it already
        // names the newest request.
        messageCallback = new MessageListCallback(this, this);
        // The page number is read from the adapter when the request body is built, so the adapter
        // must set pageIndex before calling this.
        InsuranceRepository.getInstance().getPublicApi()
                .listMessages(RequestBodyUtils.createRequestBody(new GetMessageListParams(adapter.pageIndex, 10)))
                .enqueue(messageCallback);
    }

    /**
     * Static, so it takes the activity as a parameter. The empty text is set on every call, and
     * passing false hides the whole group.
     */
    public static void showEmptyView(MessageListActivity activity, boolean isEmpty) {
        activity.binding.textView.setText(R.string.common_prompt_data_empty);
        activity.binding.group.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 按消息的跳转类型打开：客户详情、需先确认归属的客户页、线索详情；其他类型只标记已读
     */
    public void openMessage(MessageListData.MessageListInfo message) {
        // Both ids are read once for the branches below. A jump type that matches none of the
        // three constants leads to no action in this method.
        String fsUserId = message.getFsUserId();
        String userId = message.getUserId();
        if (MessageListData.JUMP_TYPE_CUSTOMER_DETAIL.equals(message.msgDetailJump)) {
            // The detail type depends on whether fsUserId is known: null or empty gives 6,
            // anything else gives 4.
            ClientInfoActivity.start(this, userId, fsUserId, TextUtils.isEmpty(fsUserId) ? 6 : 4);
        } else if (MessageListData.JUMP_TYPE_CUSTOMER_PAGE.equals(message.msgDetailJump)) {
            LoadingDialog.showLoading(this, false);
            // Without fsUserId the lookup runs first; with it the binding check starts at once.
            // The loading dialog shown above covers either request.
            if (TextUtils.isEmpty(fsUserId)) {
                // 先由 userId 查出 fsUserId，再确认客户是否仍归属本人
                InsuranceRepository.getInstance().getPublicApi()
                        .getFsUserIdByUserId(RequestBodyUtils.createRequestBody(new GetFsUserIdByUserIdParams(userId)))
                        .enqueue(new MessageTextCallback(this, this, userId));
            } else {
                checkEmpBind(fsUserId, userId);
            }
        } else if (MessageListData.JUMP_TYPE_CUSTOMER_CLUE_DETAIL.equals(message.msgDetailJump)) {
            // 与 dby://clue-detail 相同：login_type 为 1 时按类型 1 打开，否则按类型 2
            int type = PreferenceManager.getDefaultSharedPreferences(this).getInt("login_type", 0) == 1 ? 1 : 2;
            ClueInfoDetailActivity.start(this, message.getId(), fsUserId, type);
        }
    }

    /**
     * 确认客户仍归属本人后打开客户详情，否则提示
     */
    public void checkEmpBind(String fsUserId, String userId) {
        InsuranceRepository.getInstance().getPublicApi()
                .checkEmpBinding(RequestBodyUtils.createRequestBody(new GetEmpBindJudgeParams(fsUserId, userId)))
                .enqueue(new ClientCheckCallback(this, this, fsUserId, userId));
    }
}
