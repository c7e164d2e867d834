/*
 * Gives a multiple-login screen's binding typed access to its icons, titles, tab texts and content
 * pager. It keeps eight of the eleven views passed in, plus a view model reference.
 */
package app.databinding;

public abstract class MultipleLoginBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView helpIcon;
    public final com.fs.lib_common.widget.WrapContentHeightViewPager contentPager;
    public final android.widget.TextView tabText;
    public final android.widget.TextView tabTextAlt;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere; code
     * that reads it must allow for null.
     */
    public com.fs.diyi.mvvmui.viewmodel.MultipleLoginViewModel mViewModel;
    public MultipleLoginBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView closeIcon
        , android.widget.ImageView helpIcon
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tabCircleStart
        , android.widget.TextView tabCircleEnd
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView tabText
        , android.widget.TextView tabTextAlt
        , com.fs.lib_common.widget.WrapContentHeightViewPager contentPager
    ) {
        // tabLayout and the two tab circle texts are accepted but not stored as fields.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.contentPager = contentPager;
        this.tabText = tabText;
        this.tabTextAlt = tabTextAlt;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
