/*
 * Handles a pick from the chat-channel list dialog. The tapped position indexes the activity's
 * filter channel list, and the choice acts only if it differs from the query's current channel.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.ui.ChatMsgActivity;

public final class ChatChannelSelectListener implements DialogInterface.OnClickListener {

    public final ChatMsgActivity activity;

    public ChatChannelSelectListener(ChatMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatMsgActivity act = this.activity;
        ChatFilterData.ChatChannelInfo selected = act.filterData.chatChannelList.get(which);
        // Picking the channel already in use does nothing: no rename, no reset and no reload.
        if (!selected.channelValue.equals(act.queryParams.chatChannel)) {
            act.setDisplayName(selected.channelName);
            act.queryParams.chatChannel = selected.channelValue;
            // The page loader is reset before loadMessages, so the new channel's messages start
            // from the first page.
            act.pageLoader.reset();
            act.loadMessages(null);
        }
    }
}
