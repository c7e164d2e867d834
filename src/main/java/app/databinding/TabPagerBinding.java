/*
 * Holds the tab strip and the ViewPager of a tabbed screen, set once from the views a subclass
 * passes to the constructor; the class binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager vpContent;

  /**
   * The title bar comes first, then tabLayout, then vpContent.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView titleBarView, TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }
}
