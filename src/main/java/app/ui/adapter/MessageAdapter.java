/*
 * Extends MessageListAdapter with a MessageListData field and a second listener of the empty
 * ItemListener type. After the superclass constructor runs, it stores the MessageListListener in
 * the inherited listener field.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.network.bean.MessageListData;

public class MessageAdapter extends MessageListAdapter {

    public MessageListData messages;
    public ItemListener listener2;

    public MessageAdapter(Context context, RecyclerView recycleView, ItemListener listener2, MessageListListener listener) {
        super(context,recycleView);
        this.listener2 = listener2;
        this.listener = listener;
    }

    public interface ItemListener {
    }
}
