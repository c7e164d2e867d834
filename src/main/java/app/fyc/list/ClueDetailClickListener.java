/*
 * On click, records a tracked click event and then opens the clue detail screen for the bound
 * record's id. It uses the holder's context and source string and passes a fixed last argument of
 * 2.
 */
package app.fyc.list;

import android.view.View;

import app.base.AppHelper;
import com.fs.diyi.network.bean.ClientCustomizedInfoData;
import com.fs.diyi.ui.ClueInfoDetailActivity;

public class ClueDetailClickListener implements View.OnClickListener {
  public final CustomizedInfoViewHolder holder;
  public final ClientCustomizedInfoData data;

  public ClueDetailClickListener(CustomizedInfoViewHolder holder, ClientCustomizedInfoData data) {
    this.holder = holder;
    this.data = data;
  }

  @Override public void onClick(View v) {
    AppHelper.trackClick(holder.getContext(), "BYTAPP080976", "ClientInfoActivity", null, -1);
    ClueInfoDetailActivity.start(holder.getContext(), data.id, holder.source, 2);
  }
}
