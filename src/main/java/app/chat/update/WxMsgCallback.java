/*
 * Turns one page of WeChat chat messages into ChatMsgInfo items for the loader's adapter. It
 * follows the same rules as the consult callback: act only while still the loader's wxCallback,
 * replace the list on page 1, append on later pages, and roll back the page on failure. A null
 * response, page or row list is first replaced with an empty one. This callback does not touch
 * lastId.
 */
package app.chat.update;

import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.network.bean.ChatWxContainerMsgListData;
import com.fs.diyi.network.bean.ChatWxMsgInfo;
import com.fs.diyi.network.bean.ChatWxMsgListData;
import com.fs.diyi.network.param.GetChatMsgParams;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.lib_common.network.CommonCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.MsgAdapter;

/**
 * 微信聊天记录回调
 */
public class WxMsgCallback extends CommonCallback<ChatWxContainerMsgListData> {

    public final ChatMsgLoader loader;
    public final ChatMsgLoader.Listener listener;

    public WxMsgCallback(ChatMsgLoader loader, Context context,
                         ChatMsgLoader.Listener listener) {
        super(context);
        this.loader = loader;
        this.listener = listener;
    }

    @Override public void onFailure(int errObj, String errStr, String msg) {
        // Stale responses from a callback that reset or a newer request replaced are ignored.
        if (!equals(loader.wxCallback)) return;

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

    @Override public void onSuccess(ChatWxContainerMsgListData data) {
        if (!equals(loader.wxCallback)) return;
        if (data == null) data = new ChatWxContainerMsgListData();
        // Empty replacements let rows.size() run without null checks, so a missing page gives
        // hasMore false and a count of 0.
        if (data.msgPage == null)
            data.msgPage = new ChatWxMsgListData();
        if (data.msgPage.rows == null)
            data.msgPage.rows = new ArrayList<>();
        loader.loading = false;
        // 返回满 20 条时认为还有更多
        loader.hasMore = data.msgPage.rows.size() >= 20;

        ArrayList<ChatMsgInfo> list = new ArrayList<>();
        List<ChatWxMsgInfo> chatMsgList = data.msgPage.getChatMsgList();
        for (ChatWxMsgInfo item : chatMsgList) {
            ChatMsgInfo info = new ChatMsgInfo();
            info.id = item.msgId;
            info.msgType = item.msgType;
            // The mapping is reversed: a source of "1" gives from = 2, and any other number or an
            // empty source gives 1. Non-numeric text throws NumberFormatException.
            info.from = TextUtils.isEmpty(item.source) || Integer.parseInt(item.source) != 1 ? 1 : 2;
            info.content = item.content;
            info.headImg = item.headImg;
            info.senderName = item.userNickName;
            // The time is parsed as "yyyy-MM-dd HH:mm:ss". If parsing fails, createdTime is 0. If
            // the string is empty, createdTime keeps its default.
            if (!TextUtils.isEmpty(item.msgTime)) {
                long time = 0L;
                try {
                    time = loader.dateFormat.parse(item.msgTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                info.createdTime = time;
            }
            info.ossPath = item.ossPath;
            list.add(info);
        }
        if (loader.params.currentPage == 1) {
            loader.adapter.setData(list);
        } else {
            loader.adapter.addData(list);
        }
        // The count passed on is the raw row count.
        listener.onSuccess(loader.adapter, data.msgPage.rows.size());
    }
}
