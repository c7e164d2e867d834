/*
 * Holds a title bar, a TabLayout, a ViewPager and a ProspectusViewModel for subclasses. The
 * constructor only forwards the base arguments and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fs.diyi.mvvmui.viewmodel.ProspectusViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.tabs.TabLayout;

public abstract class ProspectusBinding extends ViewDataBinding {

    public final CommonTitleBarView titleBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Starts null and has no setter here, and assigning it does not request a rebind.
     */
    public ProspectusViewModel viewModel;

    public ProspectusBinding(Object component,
                                View contentView,
                                int localFieldCount,
                                CommonTitleBarView headerLayout,
                                TabLayout tabLayout,
                                ViewPager viewPager) {
        super(component, contentView, localFieldCount);
        // The headerLayout argument becomes titleBar.
        this.titleBar = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
