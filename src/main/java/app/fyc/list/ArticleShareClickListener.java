/*
 * Click handler for sharing an article. It marks the article as pending on the hosting
 * ArticleListFragment, sends a track event, and then opens the article URL in WebViewActivity with
 * share extras. Nothing happens when the listener is null. A non-null listener must be an
 * ArticleListFragment, because it is cast.
 */
package app.fyc.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fs.diyi.network.bean.ArticleInfo;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.team.callback.PlanListenerBase;
import app.ui.ArticleListFragment;

public final class ArticleShareClickListener implements View.OnClickListener{
    public final PlanListenerBase listener;
    public final ArticleInfo article;
    public final int position;

    public ArticleShareClickListener(PlanListenerBase listener, ArticleInfo article, int position) {
        this.listener = listener;
        this.article = article;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        PlanListenerBase listener = this.listener;
        ArticleInfo article = this.article;
        if (listener != null) {
            ArticleListFragment f = (ArticleListFragment) listener;
            // The flag and the article code are stored on the fragment before tracking and
            // navigation start, so they stay there after this handler returns.
            f.pendingArticleTrack = true;
            f.pendingArticleCode = article.code;
            GetTrackCommonParam.Extend e = new GetTrackCommonParam.Extend();
            e.articleCode = article.code;
            f.trackEvent(1, e);
            // Open the article in the web view with share info
            Context context = f.getActivity();
            String link = article.articleUrl;
            // The content id array holds exactly one element, the article id. The same id is also
            // passed into the article share info.
            String[] share_content_ids = new String[1];
            String id = share_content_ids[0] = article.id;
            String articleCode = article.code;
            ShareInfo share_info = ShareInfo.createArticleShareInfo(article.articleTitle, null, id);

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", link);
            // The title extra is a fixed label and the type extra is fixed at 1. The code extra
            // carries the article code alongside the single-id array.
            intent.putExtra("title", "文章");
            intent.putExtra("type", 1);
            intent.putExtra("share_info", share_info);
            intent.putExtra("content_ids", share_content_ids);
            intent.putExtra("code", articleCode);
            context.startActivity(intent);
        }
    }
}
