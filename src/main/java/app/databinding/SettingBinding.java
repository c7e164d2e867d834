/*
 * Abstract binding base for a settings screen. It keeps a back button and the layouts and texts
 * for each setting row, and exposes the host SettingActivity through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.SettingActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class SettingBinding extends ViewDataBinding {
    public final AppCompatImageButton backIcon;
    public final LinearLayout cacheLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout loginLayout;
    public final LinearLayout logoutLayout;
    public final TextView logoutText;
    public final LinearLayout personalInfoLayout;
    public final TextView personalInfoText;
    public final LinearLayout versionLayout;
    public final TextView versionText;
    public final LinearLayout visibleStateLayout;
    public final TextView visibleStateText;

    /**
     * Null at construction; setActivity is declared so concrete subclasses can provide it.
     */
    public SettingActivity mActivity;

    /**
     * Arguments are positional, and some fields take differently named ones: visibleStateLayout
     * and visibleStateText receive settingPrivateLayout and settingPrivateText.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView cdTitle, AppCompatImageButton backIcon
        , LinearLayout settingPrivateLayout, LinearLayout feedbackLayout
        , LinearLayout personalInfoLayout, LinearLayout loginLayout, LinearLayout logoutLayout
        , LinearLayout cacheLayout, LinearLayout versionLayout, LinearLayout feedbackLayout1
        , TextView settingPrivateText, TextView personalInfoText
        , TextView logoutText, TextView cacheText, TextView loginText, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);

        // backIcon is the second argument, right after the title bar view.
        this.backIcon = backIcon;
        this.visibleStateLayout = settingPrivateLayout;
        this.loginLayout = loginLayout;
        this.logoutLayout = logoutLayout;
        this.cacheLayout = cacheLayout;
        this.feedbackLayout = feedbackLayout1;
        this.visibleStateText = settingPrivateText;
        this.logoutText = logoutText;
        this.personalInfoText = personalInfoText;
        this.personalInfoLayout = personalInfoLayout;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
    }

    /**
     * Abstract, so each concrete layout binding defines how the activity is stored.
     */
    public abstract void setActivity(SettingActivity activity);
}
