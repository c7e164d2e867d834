/*
 * Feeds chat messages into a RecyclerView and adds one extra placeholder row after the last
 * message whenever the list is not empty. setData adopts the message list object of a MsgAdapter,
 * registers this adapter as that MsgAdapter's listener, and posts a delayed full refresh through
 * NotifyDataRunnable. getItemViewType turns each message's kind into a numeric type,
 * onCreateViewHolder builds the matching holder for that type, and onBindViewHolder fills in
 * sender details on messages that are not on the right side before handing the message to the
 * holder's bind.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatMsgInfo;

import app.base.BaseApplication;
import app.chat.adapter.MsgAdapter;
import app.chat.holder.AudioMsgViewHolder;
import app.chat.holder.AvatarMsgViewHolder;
import app.chat.holder.BaseMsgViewHolder;
import app.chat.holder.ChatImageHolder;
import app.chat.holder.ChatTextHolder;
import app.chat.holder.PlaceholderMsgViewHolder;
import app.data2.HandlerHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgAdapter extends RecyclerView.Adapter {
    public interface ChatMsgListener {
        void onMessageClick(View itemView, int position, ChatMsgInfo message);
    }

    public ChatMsgListener listener;
    public List<ChatMsgInfo> messages = new ArrayList<>();
    public String senderName;
    /**
     * Copied into the placeholder holder's visible flag on every bind; NotifyDataRunnable sets it
     * to false each time it runs.
     */
    public boolean headerEnabled = true;

    public ChatMsgAdapter(ChatMsgListener listener) {
        this.listener = listener;
    }

    /**
     * The last position is the placeholder row and has no message, so it yields null; with 3
     * messages getItemCount is 4, position 3 returns null and positions 0 to 2 map straight into
     * the list.
     */
    public ChatMsgInfo getMessage(int position) {
        if (position == getItemCount() - 1) {
            return null;
        }
        return messages.size() == 0 ? null : messages.get(position);
    }

    /**
     * A null argument empties the current list; otherwise the same list object is shared with the
     * MsgAdapter, so later changes it makes to that list show up here.
     */
    public void setData(MsgAdapter msgAdapter) {
        if (msgAdapter == null) {
            messages.clear();
        } else {
            messages = msgAdapter.messages;
            msgAdapter.listener = this;
        }
        /*延迟刷新列表*/
        HandlerHolder.instance.handler.postDelayed(
                new NotifyDataRunnable(this, 0, getItemCount()), 100);
    }

    @Override
    public int getItemCount() {
        // The count is the message count plus the placeholder, e.g. 5 messages give 6 rows; a null
        // or empty list gives 0, so the placeholder never appears on its own.
        return messages == null || messages.isEmpty() ? 0 : messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before getMessage, because getMessage returns null for this row.
        if (position == getItemCount() - 1) {
            return 0;
        }

        ChatMsgInfo msgInfo = getMessage(position);
        // The checks run in a fixed order, so a message that matches several kinds gets the first
        // match; a message matching none gets type 5.
        if (msgInfo.isTextMsg()) {
            return 1;
        } else if (msgInfo.isLinkMsg()) {
            return 4;
        } else if (msgInfo.isImageMsg()) {
            return 2;
        } else if (msgInfo.isAudioMsg()) {
            return 3;
        }
        return 5;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseMsgViewHolder viewHolder = (BaseMsgViewHolder) holder;
        ChatMsgInfo msgInfo = getMessage(position);
        viewHolder.listener = listener;
        if (getItemViewType(position) == 0) {
            ((PlaceholderMsgViewHolder) viewHolder).visible = headerEnabled;
        }

        /*客户消息填充客户名称和头像*/
        if (msgInfo != null && !msgInfo.isRight()) {
            if (TextUtils.isEmpty(msgInfo.headImg)) {
                msgInfo.headImg = "";
            }

            msgInfo.senderName = this.senderName;
        }
        // msgInfo is null here for the placeholder row.
        viewHolder.bind(msgInfo, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());
        View view;
        switch (viewType) {
            case 0:/*占位消息item*/
                 view = inflater.inflate(R.layout.app_item_chat_msg_content_header, parent, false);
                return new PlaceholderMsgViewHolder(view);
            default:
                // All message types share one layout; only the holder class differs, and types 4
                // and 5 reuse the text holder.
                view = inflater.inflate(R.layout.app_item_chat_msg_content, parent, false);
                BaseMsgViewHolder msgContentHolder = null;/*消息的item*/
                switch (viewType) {
                    case 1:
                       msgContentHolder = new ChatTextHolder(view);
                        break;
                    case 2:
                       msgContentHolder = new ChatImageHolder(view);
                        break;
                    case 3:
                      msgContentHolder = new AudioMsgViewHolder(view);
                        break;
                    case 4:
                    case 5:
                       msgContentHolder = new ChatTextHolder(view);
                        break;
                }
                if (msgContentHolder != null) {
                    // Gives each message holder a back reference to this adapter.
                    msgContentHolder.adapter = this;
                }
                return msgContentHolder;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the bubble background of avatar holders so that a reused view does not show the
        // previous message's background.
        BaseMsgViewHolder msgHolder = (BaseMsgViewHolder) holder;
        if (msgHolder instanceof AvatarMsgViewHolder) {
            /*复用前清除背景*/
            ((AvatarMsgViewHolder) msgHolder).msgContentLayout.setBackground(null);
        }
    }
}
