/*
 * Abstract base for a tabbed screen with a title bar, a scrolling content column, a TabLayout and
 * a frame container. The constructor forwards the root to ViewDataBinding and stores the content
 * layout, title, container, scroll view, tabs and two text views as final fields for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Material Components TabLayout; no tabs are added here.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    /**
     * The four TextView arguments share a type, so their order alone decides which views become
     * tvTitle, tvFirst and tvSecond.
     */
    public TabBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull CommonTitleBarView titleBarView,
                          @NonNull LinearLayout llContent,
                          @NonNull TextView tvTitle,
                          @NonNull FrameLayout flContainer,
                          @NonNull ScrollView scrollView,
                          @NonNull TabLayout tabLayout,
                          @NonNull TextView textView,
                          @NonNull TextView tvFirst,
                          @NonNull TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.flContainer = flContainer;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
