/*
 * Abstract binding that hands screen code a banner view and a rounded-line page indicator taken
 * from an inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.RoundLinesIndicator;
import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final RoundLinesIndicator pageIndicator;
    /**
     * A subclass passes the views it located under the root, and the constructor stores them after
     * forwarding the rest to ViewDataBinding.
     */
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount

            , Banner banner, RoundLinesIndicator lines_indicator
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bannerView = banner;
        this.pageIndicator = lines_indicator;
    }
}
