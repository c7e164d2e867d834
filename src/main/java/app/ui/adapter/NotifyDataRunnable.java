/*
 * A delayed change notice for ChatMsgAdapter that is posted through a handler. When it runs it
 * first clears headerEnabled, then reports a change chosen by action. Action 0 means a full
 * refresh. Action 1 with a count of 0 redraws the trailing placeholder row, and action 1 with a
 * count reports that many rows inserted at the end of the messages. Action 3 with a count of 0
 * redraws the placeholder. Any other combination only clears the flag.
 */
package app.ui.adapter;

public final class NotifyDataRunnable implements Runnable {
  public final ChatMsgAdapter adapter;
  public final int action;
  public final int itemCount;

  @Override public final void run() {
    ChatMsgAdapter adapter = this.adapter;
    int action = this.action;
    int itemCount = this.itemCount;
    adapter.headerEnabled = false;
    if (action == 0) {
      adapter.notifyDataSetChanged();
    } else if (action == 1) {
      /*刷新最后插入的消息*/
      if (itemCount == 0) {
        // getItemCount() - 1 is the placeholder row that follows the messages.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
      } else {
        // With 10 messages and an itemCount of 3, rows 7 to 9 are reported as inserted, just
        // before the placeholder at row 10.
        adapter.notifyItemRangeInserted(adapter.messages.size() - itemCount,itemCount);
      }
    } else if (action == 3 && itemCount == 0) {
      adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
  }

  public NotifyDataRunnable(ChatMsgAdapter adapter, int action, int itemCount) {
    this.adapter = adapter;
    this.action = action;
    this.itemCount = itemCount;
  }
}
