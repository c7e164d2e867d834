/*
 * Turns one page of consult chat messages into ChatMsgInfo items and feeds them to the loader's
 * adapter. A response is applied only while this object is still the loader's consultCallback, so
 * after reset or a newer request it does nothing. Page 1 replaces the adapter's list and later
 * pages append to it. On failure the page number is rolled back and the listener is told.
 */
package app.chat.update;

import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.ChatConsultMsgInfo;
import com.fs.diyi.network.bean.ChatConsultMsgListData;
import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.network.param.GetChatMsgParams;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.lib_common.network.CommonCallback;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.MsgAdapter;

/**
 * 会话数据回调
 */
public class ConsultMsgCallback extends CommonCallback<ChatConsultMsgListData> {

    public final ChatMsgLoader loader;
    public final ChatMsgLoader.Listener listener;

    public ConsultMsgCallback(ChatMsgLoader loader, Context context,
                              ChatMsgLoader.Listener listener) {
        super(context);
        this.loader = loader;
        this.listener = listener;
    }

    @Override public void onFailure(int errObj, String errStr, String msg) {
        // Stale responses from a callback that reset or a newer request replaced are ignored.
        if (!equals(loader.consultCallback)) return;

        GetChatMsgParams params = loader.params;
        MsgAdapter adapter = loader.adapter;
        // A failed first page empties the adapter and sets it to state 3. A later page is rolled
        // back, so a failed page 3 leaves currentPage at 2.
        if (params.currentPage == 1) {
            adapter.messages.clear();
            adapter.setState(3, 0);
        } else {
            params.currentPage--;
        }
        loader.loading = false;
        listener.onFailure("", errStr, msg);
    }

    @Override public void onSuccess(ChatConsultMsgListData data) {
        if (!equals(loader.consultCallback)) return;
        if (data == null) data = new ChatConsultMsgListData();
        loader.loading = false;
        // 返回满 20 条时认为还有更多
        loader.hasMore = data.size() >= 20;
        // When the response has no lastId, the one from the previous page is kept for the next
        // request.
        if (!TextUtils.isEmpty(data.lastId)) {
            GetChatMsgParams params = loader.params;
            params.lastId = data.lastId;
        }

        ArrayList<ChatMsgInfo> list = new ArrayList<>();
        List<ChatConsultMsgInfo> chatMsgList = data.getChatMsgList();
        for (ChatConsultMsgInfo item : chatMsgList) {
            ChatMsgInfo info = new ChatMsgInfo();
            info.id = item.id;
            info.msgType = item.msgType;
            // An empty source means 1. Otherwise the number is parsed, and non-numeric text throws
            // NumberFormatException out of onSuccess.
            info.from = TextUtils.isEmpty(item.source) ? 1 : Integer.parseInt(item.source);
            info.content = item.content;
            info.headImg = item.headImg;
            info.senderName = item.userNickName;
            info.createdTime = item.msgOriginTime;
            // The content string is also used as the OSS path for consult messages.
            info.ossPath = item.content;
            list.add(info);
        }
        if (loader.params.currentPage == 1) {
            loader.adapter.setData(list);
        } else {
            loader.adapter.addData(list);
        }
        // msgCount is data.size(), the same figure that sets hasMore when it reaches 20.
        listener.onSuccess(loader.adapter, data.size());
    }
}
