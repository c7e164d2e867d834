/*
 * Shows a chat message history for the user id passed in the intent, over a date range that
 * defaults to the last seven days, with pages fetched as the list is scrolled. The filter request
 * started at the end of initPage is given this activity, and reloadMessages rebuilds the query and
 * restarts paging from page one. loadMessages does nothing until ready is true. Paging state lives
 * in the static ChatMsgLoader instance, which outlives the activity, so onDestroy clears the
 * references it holds. The chat channel picks the request: "1" pages with a lastId cursor, and "2"
 * pages with currentPage.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.network.bean.GetConsultChatMsgParams;
import com.fs.diyi.network.bean.GetWxChatMsgParams;
import com.fs.diyi.network.param.GetChatMsgParams;
import com.fs.lib_common.network.RequestBodyUtils;

import app.chat.adapter.MsgAdapter;
import app.chat.update.ChatMsgLoader;
import app.chat.update.ConsultMsgCallback;
import app.chat.update.WxMsgCallback;
import app.data2.AudioPlayer;
import app.databinding.ChatLayoutBase;
import app.image.ImageRequestManager;
import app.network.api.InsuranceRepository;
import app.ui.ChatDateSetListener;
import app.ui.ChatFilterCallback;
import app.ui.adapter.ChatMsgAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.DateUtils;
import app.util3.ToastUtils;
import app.webview.BaseActivity;

import java.util.Calendar;

public class ChatMsgActivity extends BaseActivity implements ChatMsgAdapter.ChatMsgListener {
    public ChatLayoutBase binding;
    //请求参数
    public GetChatMsgParams queryParams;
    //缓存聊天消息加载器
    public ChatMsgLoader pageLoader;
    //消息列表适配器
    public ChatMsgAdapter adapter;
    //聊天渠道、座席列表数据
    public ChatFilterData filterData;
    //是否所有的组件都准备完毕
    public boolean ready;
    public String fsUserId;
    public String beginDate;
    public String endDate;

    @Override
    public void initPage(Bundle savedInstanceState) {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = (ChatLayoutBase) DataBindingUtil.setContentView(this, R.layout.app_activity_chat_message);
        binding.setActivity(this);

        fsUserId = getIntent().getStringExtra("fsUserId");
        //图标
        getIntent().getStringExtra("image_url");
        //好友的昵称
        String nickname = getIntent().getStringExtra("nickname");

        //初始化缓存聊天消息加载器
        if (ChatMsgLoader.instance == null) {
            ChatMsgLoader.instance = new ChatMsgLoader();
        }
        // The loader is a process-wide singleton; it is created on first use and then reused by
        // later activities.
        pageLoader = ChatMsgLoader.instance;

        //初始化消息列表适配器
        adapter = new ChatMsgAdapter(this);
        adapter.senderName = nickname;
        binding.messageList.setAdapter(adapter);

        //滚动监听器，滚动到最后一项时自动加载更多
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() { //实现分页：滚动监听上拉加载
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { //当RecyclerView的滚动的状态改变时
                super.onScrollStateChanged(recyclerView, newState);
                //newState有三种取值：
                //①SCROLL_STATE_IDLE，RecyclerView没有被滚动的状态
                //②SCROLL_STATE_DRAGGING，RecyclerView被拖动的时候
                //③SCROLL_STATE_SETTLING，RecyclerView自动平滑滚动到某个位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滚动，恢复获取图片
                    ((ImageRequestManager) Glide.with(ChatMsgActivity.this)).resumeRequests();
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager(); //返回与此RecyclerView关联的当前LinearLayoutManager
                    if (manager == null) {
                        return;
                    }

                    //第一个完整显示在屏幕上的item的位置
                    int firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    //最后一个完整显示在屏幕上的item的位置
                    int endVisibleIdx = manager.findLastCompletelyVisibleItemPosition();
                    // Loads more only when the list is scrolled away from the top and its last row
                    // is fully visible. For example, with 21 items, last visible index 20 triggers
                    // a load, and getMessage(19) becomes lastMsg.
                    if (firstVisibleItemPosition > 0 && endVisibleIdx > 0
                            && (endVisibleIdx + 1) == adapter.getItemCount()) { //“加载中”条目已显示在屏幕上
                        // Switches the final row into its loading state once, and redraws only
                        // that row.
                        if (!adapter.headerEnabled) {
                            adapter.headerEnabled = true;
                            adapter.notifyItemChanged(adapter.getItemCount() - 1);
                        }

                        //获取已有数据中最末尾的消息条目
                        ChatMsgInfo lastMsg = adapter.getItemCount() > 1 ? adapter.getMessage(adapter.getItemCount() - 2) : null;
                        loadMessages(lastMsg);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //滚动中，暂停获取图片
                    ((ImageRequestManager) Glide.with(ChatMsgActivity.this)).pauseRequests();
                }
            }
        });

        endDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        // Parsing the formatted date gives back the millis for the start of today, so the range is
        // whole days.
        long todayMillis = DateUtils.parseMillis(endDate, "yyyy-MM-dd");
        //默认查询最近7天
        beginDate = DateUtils.formatMillis(todayMillis > 0L ? todayMillis - 6 * 24 * 60 * 60 * 1000L : 0L, "yyyy-MM-dd");
        binding.tvFlow4.setText(beginDate.replaceAll("-", "."));
        binding.tvFlow3.setText(endDate.replaceAll("-", "."));
        //获取渠道、座席列表
        InsuranceRepository.getInstance().getPublicApi().listSalesForLichen(fsUserId).enqueue(new ChatFilterCallback(this, this));
    }

    public final void loadMessages(ChatMsgInfo lastMsg) {
        if (!ready) {
            return;
        }
        // The empty view is shown without a request when filter data or its channel or employee
        // lists are missing, or when channel "2" has no member user id, which the WeChat request
        // needs.
        if (filterData == null || !filterData.hasChatChannel() || !filterData.hasEmp()
                || (queryParams != null && queryParams.chatChannel.equals("2") && TextUtils.isEmpty(queryParams.memberUserId))) {
            showEmptyView();
            return;
        }
        //弹出“加载中”提示框
        LoadingDialog.showLoading(this, false);
        // Shared by both channels. A null lastMsg marks a first load, which replaces the list or
        // shows the empty view. Otherwise it is a scroll load, where zero new messages only shows
        // a toast prompting a later end time.
        ChatMsgLoader.Listener listener = new ChatMsgLoader.Listener() {
            @Override
            public void onSuccess(MsgAdapter adapter, int msgCount) {
                //关闭“加载中”提示框
                LoadingDialog.dismissLoading();

                if (lastMsg == null) { //首次加载
                    if (msgCount > 0) { //仅当有数据时再显示、刷新
                        binding.messageList.setVisibility(View.VISIBLE);
                        binding.cvPrompt.setVisibility(View.GONE);
                        // The listener parameter shadows the field, so the activity's list adapter
                        // is named explicitly and given the loaded MsgAdapter.
                        ChatMsgActivity.this.adapter.setData(adapter);
                    } else {
                        showEmptyView();
                    }
                } else { //滚动加载中
                    if (msgCount == 0) {
                        ToastUtils.showToastRes(R.string.app_prompt_chat_msg_modify_end_time_to_see_more_msg);
                    }
                }
            }

            @Override
            public void onFailure(String traceId, String code, String message) {
                //关闭“加载中”提示框
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(message, Toast.LENGTH_SHORT);
                if (lastMsg == null) { //首次加载
                    // A failed first load clears the list. A failed scroll load keeps what is
                    // already shown.
                    ChatMsgActivity.this.adapter.setData(null);
                    showEmptyView();
                }
            }
        };
        //加载消息列表
        if (!pageLoader.loading) {
            // The loading flag keeps a second scroll event from sending an overlapping request.
            pageLoader.loading = true;
            if (!pageLoader.hasMore) {
                //没有更多数据
                pageLoader.adapter.setState(3, 0);
                listener.onSuccess(null, 0);
                pageLoader.loading = false;
            } else {
                if (lastMsg == null) {
                    // A first load resets both pagination keys and stops any playing audio before
                    // the list changes.
                    GetChatMsgParams params = pageLoader.params;
                    params.currentPage = 1;
                    params.lastId = null;
                    AudioPlayer.instance.reset();
                } else {
                    // The page number rises on every scroll load, but only the channel "2" request
                    // sends it. Channel "1" pages by lastId instead.
                    pageLoader.params.currentPage++;
                }
                if (pageLoader.params.chatChannel.equals("1")) {
                    pageLoader.consultCallback = new ConsultMsgCallback(pageLoader, this, listener);
                    GetChatMsgParams params = pageLoader.params;
                    // Date-only bounds get times appended, from the start of the first day to the
                    // end of the last day, so both end days are covered.
                    GetConsultChatMsgParams consultParams = new GetConsultChatMsgParams(params.lastId, params.empId, params.userId,
                            params.chatBeginTime + " 00:00:00", params.chatEndTime + " 23:59:59", params.pageSize);
                    InsuranceRepository.getInstance().getPublicApi()
                            .queryChatConsultMessages(RequestBodyUtils.createRequestBody(consultParams)).enqueue(pageLoader.consultCallback);
                } else if (pageLoader.params.chatChannel.equals("2")) {
                    pageLoader.wxCallback = new WxMsgCallback(pageLoader, this, listener);
                    GetChatMsgParams params = pageLoader.params;
                    // This request passes null where the channel "1" request passes lastId, and it
                    // adds currentPage.
                    GetWxChatMsgParams wxParams = new GetWxChatMsgParams(null, params.memberUserId, params.userId,
                            params.chatBeginTime + " 00:00:00", params.chatEndTime + " 23:59:59", params.currentPage,
                            params.pageSize);
                    InsuranceRepository.getInstance().getPublicApi()
                            .getEnterpriseWechatRecordsDetail(RequestBodyUtils.createRequestBody(wxParams)).enqueue(pageLoader.wxCallback);
                }
            }
        }
    }

    /**
     * 显示无数据提示
     */
    public final void showEmptyView() {
        binding.messageList.setVisibility(View.GONE);
        binding.cvPrompt.setVisibility(View.VISIBLE);
        binding.cvPrompt.setPromptImage(R.drawable.app_ic_prompt_chat_msg_empty);
        binding.cvPrompt.setPromptText(R.string.app_prompt_no_chat_message);
    }

    @Override
    public void onMessageClick(View itemView, final int position, ChatMsgInfo message) {
        if (message == null) {
            return;
        }
        //点击文本或链接时，复制内容到剪贴板
        if (message.isTextMsg()) {
            app.util.AppUtils.copyToClipboard(message.getMsgText());
        } else if (message.isLinkMsg()) {
            app.util.AppUtils.copyToClipboard(message.getLinkUrl());
        }
    }

    public final void setDisplayName(String name) {
        if (!TextUtils.isEmpty(name) && name.length() > 4) {
            // Names longer than four characters are cut to three plus an ellipsis, so "abcdef"
            // shows as "abc...". A four-character name is shown whole.
            binding.tvFlow2.setText(name.substring(0, 3) + "...");
        } else {
            binding.tvFlow2.setText(name);
        }
    }

    public final void setTitleText(String title) {
        if (!TextUtils.isEmpty(title) && title.length() > 4) {
            binding.tvFlow1.setText(title.substring(0, 3) + "...");
        } else {
            binding.tvFlow1.setText(title);
        }
    }

    public void showDatePicker(boolean showBegin) {
        AudioPlayer.instance.reset();
        if (!ready) {
            return;
        }
        // The stored date is split on "-" as year-month-day. The month is lowered by one because
        // DatePickerDialog months count from zero, so "03" opens on index 2.
        String[] dates = (showBegin ? queryParams.chatBeginTime : queryParams.chatEndTime).split("-");
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new ChatDateSetListener(this, showBegin), Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
        // The upper limit is now, so no future date can be picked.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    public static void reloadMessages(ChatMsgActivity activity, String displayName, String empId, String memberUserId) {
        //切换渠道、座席后刷新渠道、座席显示
        activity.setTitleText(displayName);
        // Replaces queryParams, which loadMessages checks for channel "2" and showDatePicker
        // reads. It uses the first chat channel, the activity's current date range and a page size
        // of 20. filterData must already be set.
        GetChatMsgParams params = activity.queryParams = new GetChatMsgParams(activity.filterData.getFirstChatChannelInfo().channelValue,
                activity.beginDate, activity.endDate, empId, memberUserId, activity.fsUserId, 20);
        //重置加载器状态
        ChatMsgLoader loader = activity.pageLoader;
        loader.params = params;
        // Each reload gets a fresh MsgAdapter. Clearing loading lets this load go out even if an
        // earlier request never reset the flag.
        loader.adapter = new MsgAdapter();
        loader.hasMore = true;
        loader.loading = false;
        loader.params.currentPage = 1;
        activity.loadMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放音频播放资源
        AudioPlayer.instance.reset();

        ChatMsgLoader loader = pageLoader;
        // The callbacks were built with this activity, so the static loader drops them here, along
        // with its adapter and params.
        loader.adapter = null;
        loader.params = null;
        loader.wxCallback = null;
        loader.consultCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止音频播放，释放音频播放资源
        AudioPlayer.instance.reset();
    }
}
