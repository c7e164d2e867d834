/*
 * Abstract paged message list that adds a footer row after the messages and asks for the next page
 * while the user scrolls down. Paging state is held in pageIndex, loading, refreshing, hasMore and
 * showFooter, which reload, resetLoading and the scroll listener installed by the constructor read
 * and change. The class casts itself to MessageAdapter to reach the messages, context and item
 * listener, and casts listener to MessageListActivity to call loadMessages, so it works only with
 * those concrete types. While loading or refreshing is set, the scroll listener requests no
 * further pages, and only resetLoading clears both flags.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.ui.MessageListActivity;

import app.fyc.list.CollapsibleViewHolder;
import app.fyc.list.EmptyBindingViewHolder;
import app.fyc.list.ExpandTextRunnable2;
import app.fyc.list.MessageItemClickListener;
import app.util3.DateUtils;

public abstract class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public int pageIndex;

  public boolean loading;
  public MessageListListener listener;
  public boolean hasMore;
  public boolean refreshing;
  public boolean showFooter;

  /**
   * The footer sits on the last row, and only when showFooter and hasMore are both set; with 10
   * messages getItemCount is 11, so position 10 is the footer.
   */
  public boolean isFooterPosition(int position) {
    return showFooter && hasMore && getItemCount() == (position + 1);
  }

  public void resetLoading() {
    loading = false;
    refreshing = false;
  }

  /**
   * Starts over at page 1 and sets refreshing, which blocks scroll loading until resetLoading
   * runs. It passes false to loadMessages where the scroll path passes true, and it does nothing
   * when no listener is set.
   */
  public void reload() {
    if (listener != null) {
      refreshing = true;
      loading = false;
      hasMore = false;
      pageIndex = 1;
      ((MessageListActivity) listener).loadMessages(false);
    }
  }

  @Override
  public int getItemCount() {
    // With showFooter set but no messages this returns 0, so a lone footer row is never shown;
    // with showFooter off it returns the plain message count.
    int itemCount = ((MessageAdapter) this).messages == null ? 0 : ((MessageAdapter) this).messages.size();
    if (showFooter) {
      if (itemCount > 0) {
        return hasMore ? itemCount + 1 : itemCount;
      }
    } else {
      return itemCount;
    }
    return 0;
  }

  public interface MessageListListener {
  }

  public MessageListAdapter(Context context, RecyclerView recyclerView) {
    this.context = context;
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls, where dy is positive, can start a page load.
        if (dy <= 0) {
          return;
        } else if (showFooter && hasMore || loading || refreshing) {
          return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
          return;
        }

        // The list must use a LinearLayoutManager, or this cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // With 20 rows and the last visible at 18, 20 > 20 is false; once row 19 is visible, 21 >
        // 20 holds and the next page is requested.
        if ((lastVisibleItem + 2) > getItemCount()) {
          if (listener != null) {
            // The flag is set and the page number raised before the call, so scroll events that
            // arrive during the load are ignored.
            loading = true;
            pageIndex++;
            ((MessageListActivity) listener).loadMessages(true);
          }
        }
      }
    });
  }

  /**
   * The footer gets view type -1 and every message row gets 0.
   */
  @Override public final int getItemViewType(int position) {
    return isFooterPosition(position) ? -1 : 0;
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == -1) {
      return new EmptyBindingViewHolder(
          LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, parent, false));
    }

    return new CollapsibleViewHolder(LayoutInflater.from(((MessageAdapter) this).context)
        .inflate(R.layout.app_item_message_list, parent, false));
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The footer row has nothing to bind.
    if (isFooterPosition(position)) {
      return;
    }

    MessageAdapter adapter = (MessageAdapter) this;
    CollapsibleViewHolder viewHolder = (CollapsibleViewHolder) holder;
    MessageListData.MessageListInfo listInfo = adapter.messages.get(position);
    MessageAdapter.ItemListener itemListener = adapter.listener2;
    // This view is visible for unread items and gone for read ones.
    viewHolder.binding.avatarImage.setVisibility(listInfo.isRead() ? View.GONE : View.VISIBLE);
    viewHolder.binding.statusText.setText(DateUtils.formatSmartTime(listInfo.pushTimeTimeStamp));
    viewHolder.binding.extraTextTwo.setText(listInfo.title);
    viewHolder.binding.nameText.setOnClickListener(new MessageItemClickListener(viewHolder, itemListener, listInfo));
    String body = listInfo.body;
    // The body is drawn fully transparent and capped at two lines; ExpandTextRunnable2 is posted
    // to the view's queue, so it runs after this bind returns and after the text has been set.
    viewHolder.binding.extraTextOne.setTextColor(Color.parseColor("#00000000"));
    viewHolder.binding.extraTextOne.setMaxLines(2);
    viewHolder.binding.extraTextOne.setText(body);
    viewHolder.binding.extraTextOne.post(new ExpandTextRunnable2(viewHolder, body));
  }
}
