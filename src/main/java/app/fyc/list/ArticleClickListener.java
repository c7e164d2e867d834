/*
 * Click handler that passes the tapped article and its list position to an ItemListener. Both
 * values are captured when the row is bound, so the callback reports the values from that bind.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ArticleInfo;

import app.team.callback.ItemListener;

public final class ArticleClickListener implements View.OnClickListener {
    public final ItemListener listener;
    public final ArticleInfo article;
    public final int position;
    public ArticleClickListener(ItemListener listener, ArticleInfo article, int position) {
        this.listener = listener;
        this.article = article;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        listener.onItemClicked(this.article, this.position);
    }
}
