/*
 * Keeps the chat messages in one list and tells the attached ChatMsgAdapter when they change. The
 * refresh is posted through the shared handler in HandlerHolder rather than run in the caller's
 * thread. setData replaces the contents and addData appends; both report how many messages came
 * in.
 */
package app.chat.adapter;

import com.fs.diyi.network.bean.ChatMsgInfo;

import app.data2.HandlerHolder;
import app.ui.adapter.ChatMsgAdapter;
import app.ui.adapter.NotifyDataRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息数据：列表与显示它的 ChatMsgAdapter 共用，数据变化时通知该列表刷新
 */
public class MsgAdapter {
    public List<ChatMsgInfo> messages = new ArrayList<>();
    //显示这些消息的列表适配器，交给 ChatMsgAdapter 之前为空
    public ChatMsgAdapter listener;

    public void setData(List<ChatMsgInfo> list) {
        messages.clear();
        messages.addAll(list);
        setState(0, list.size());
    }

    public void addData(List<ChatMsgInfo> list) {
        messages.addAll(list);
        setState(1, list.size());
    }

    /**
     * 0 刷新全部，1 刷新新加入的 count 条，3 没有更多（刷新末尾的“加载中”条目）
     */
    public void setState(int state, int count) {
        // Until listener is set, messages still change but no refresh is posted.
        if (listener != null) {
            HandlerHolder.instance.handler.post(new NotifyDataRunnable(listener, state, count));
        }
    }
}
