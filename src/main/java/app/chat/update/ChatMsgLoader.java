/*
 * Holds the shared paging state for loading chat history: the request params, the adapter, the
 * loading and hasMore flags, and the wx or consult callback that is currently active. The
 * callbacks check themselves against these fields to drop stale responses, and report to Listener.
 */
package app.chat.update;

import com.fs.diyi.network.bean.ChatConsultMsgListData;
import com.fs.diyi.network.bean.ChatWxContainerMsgListData;
import com.fs.diyi.network.param.GetChatMsgParams;
import com.fs.lib_common.network.CommonCallback;

import java.text.SimpleDateFormat;

import app.chat.adapter.MsgAdapter;

/**
 * 聊天记录数据加载器
 */
public class ChatMsgLoader {
    public static ChatMsgLoader instance = null;

    /**
     * Used by WxMsgCallback to turn message time strings into epoch milliseconds.
     */
    public SimpleDateFormat     dateFormat  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public boolean      hasMore;
    public boolean      loading;
    public MsgAdapter adapter;
    public GetChatMsgParams params;
    public CommonCallback<ChatWxContainerMsgListData> wxCallback;
    public CommonCallback<ChatConsultMsgListData> consultCallback;

    /**
     * Clearing both callbacks makes any response still in flight a no-op. params must already be
     * set, because currentPage goes back to 1.
     */
    public void reset() {
        wxCallback = null;
        consultCallback = null;
        hasMore = true;
        loading = false;
        params.currentPage = 1;
    }

    public interface Listener{
        void onSuccess(MsgAdapter adapter, int msgCount);

        void onFailure(String traceId, String code, String message);
    }
}
