/*
 * Handles a tap on a message list item. When a callback is present, it records a click tracking
 * event tagged read or unread. A read message then opens at once through
 * MessageListActivity.openMessage. An unread one first shows a loading dialog and sends a
 * mark-as-read request, and MessageReadCallback receives the response together with the activity,
 * the message and the avatar view.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.android.material.imageview.ShapeableImageView;

import app.network.api.InsuranceRepository;
import app.ui.MessageReadCallback;
import app.ui.adapter.MessageAdapter;
import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;

/**
 * 消息点击事件监听
 */
public final class MessageItemClickListener implements View.OnClickListener {
    public final CollapsibleViewHolder holder;
    public final MessageAdapter.ItemListener callback;
    public final MessageListData.MessageListInfo message;

    public MessageItemClickListener(CollapsibleViewHolder holder, MessageAdapter.ItemListener callback, MessageListData.MessageListInfo message) {
        this.holder = holder;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        CollapsibleViewHolder holder2 = this.holder;
        MessageAdapter.ItemListener callback2 = this.callback;
        MessageListData.MessageListInfo message2 = this.message;

        // Without a callback the tap does nothing, neither tracking nor opening.
        if (callback2 != null) {
            ShapeableImageView view = holder2.binding.avatarImage;
            // The callback must be the MessageListActivity itself; the cast throws for any other
            // ItemListener.
            MessageListActivity activity = (MessageListActivity) callback2;
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            // The tracking event carries the read state as it was before this tap, so a first tap
            // on an unread message reports unread.
            extend.isRead = message2.isRead() ? "已读" : "未读";
            AppHelper.trackClick(activity, "BYTAPP647546", activity.getClassName(), extend,
                    -1);//埋点每一条消息的点击事件
            if (message2.isRead()) {
                // 直接打开
                activity.openMessage(message2);
            } else {
                // The dialog is shown before the asynchronous request is queued; anything that
                // follows, such as hiding it, is left to MessageReadCallback.
                LoadingDialog.showLoading(activity, false);
                InsuranceRepository repository = InsuranceRepository.getInstance();
                MessageReadCallback readCallback = new MessageReadCallback(activity,
                        activity, message2, view);
                // The read status is updated on the server by detailNo, and enqueue returns at
                // once without blocking the UI thread.
                repository.getPublicApi().updateReadStatusByDetailNo(message2.detailNo).enqueue(readCallback);
            }
        }
    }
}
