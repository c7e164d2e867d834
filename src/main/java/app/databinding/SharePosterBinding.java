/*
 * Abstract binding base for a poster sharing layout that keeps four action texts from its
 * constructor; PosterShareBinding passes all seven views in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class SharePosterBinding extends ViewDataBinding {
    public final TextView downloadPic;
    public final TextView shareEnterprise;
    public final TextView shareWxCircle;
    public final TextView shareWxFriend;

    /**
     * The fields drop the tv prefix: tvDownloadPic becomes downloadPic, and the three share texts
     * become shareEnterprise, shareWxCircle and shareWxFriend.
     */
    public SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView cdTitle, ImageView ivCode, TextView text, TextView tvDownloadPic
        , TextView tvEnterprisewxShare, TextView tvWxcircleShare, TextView tvWxfirendShare) {
        super(_bindingComponent, _root, _localFieldCount);

        this.downloadPic = tvDownloadPic;
        this.shareEnterprise = tvEnterprisewxShare;
        this.shareWxCircle = tvWxcircleShare;
        this.shareWxFriend = tvWxfirendShare;
    }
}
