/*
 * Declares the views of the main screen's bottom bar and the activity that tab clicks are sent to.
 * The views are four tab views and three guide overlay sets, each with a group, a background, an
 * image and a confirm text. A concrete subclass finds the views, passes them to the constructor
 * and implements setActivity. The view fields are final, so one binding instance keeps the same
 * views for its whole lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.widget.MainBottomTabView;

public abstract class MainBottomBinding extends ViewDataBinding {

  public final TextView confirmText;

  public final TextView confirmText2;

  public final TextView confirmText3;

  /**
   * The three guide sets are numbered in parallel: guideGroup, guideBg, ivGuide and confirmText
   * form set one, and the names ending in 2 and 3 form the other two.
   */
  public final Group guideGroup;

  public final Group guideGroup2;

  public final Group guideGroup3;

  public final View guideBg;

  public final View guideBg2;

  public final View guideBg3;
  public final ImageView ivGuide;
  public final ImageView ivGuide2;

  /**
   * The tab fields receive whatever the subclass passes in each argument position, so the field
   * name alone does not tell which layout slot a tab came from.
   */
  public final MainBottomTabView tabOneView;

  public final MainBottomTabView tabThreeView;

  public final MainBottomTabView tabTwoView;

  public final MainBottomTabView tabZeroView;

  /**
   * This field is public and not final, and it stays null until setActivity runs, so any code that
   * reads it has to handle null.
   */
  public MainActivity mActivity;

  /**
   * The subclass must pass views in this order. flContainer and ivGuide3 are accepted but never
   * stored.
   */
  public MainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBottomTabView tabOneView, MainBottomTabView tabTwoView, MainBottomTabView tabThreeView,
      MainBottomTabView tabZeroView, FrameLayout flContainer, Group guideGroup,
      Group guideGroup2, Group guideGroup3, View guideBg, View guideBg2, View guideBg3,
      ImageView ivGuide, ImageView ivGuide2, ImageView ivGuide3, TextView confirmText,
      TextView confirmText2, TextView confirmText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneView = tabOneView;
    this.tabTwoView = tabTwoView;
    this.tabThreeView = tabThreeView;
    this.tabZeroView = tabZeroView;
    this.guideGroup = guideGroup;
    this.guideGroup2 = guideGroup2;
    this.guideGroup3 = guideGroup3;
    this.guideBg = guideBg;
    this.guideBg2 = guideBg2;
    this.guideBg3 = guideBg3;
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.confirmText = confirmText;
    this.confirmText2 = confirmText2;
    this.confirmText3 = confirmText3;
  }

  /**
   * The implementation shown stores the activity in mActivity, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setActivity(MainActivity activity);
}
