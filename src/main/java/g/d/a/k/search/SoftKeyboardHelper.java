/*
 * Resizes an activity's content view while the soft keyboard is shown. A global layout listener on
 * the first child of android.R.id.content records that child's height on the first layout, then on
 * each later layout compares the window's visible height with the last value seen. When the root
 * height exceeds the visible height by more than a quarter of the root height, the content height
 * is set to the visible height plus the status bar height; otherwise it goes back to the recorded
 * full height.
 */
package g.d.a.k.search;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardHelper {
  public int statusBarHeight;
  //当前视图高度
  public int visibleHeight;
  //当前视图高度
  public int fullHeight;
  //第一次布局加载标志位
  public boolean firstLayout = true;
  //视图根部局
  public View contentView;
  public FrameLayout.LayoutParams contentParams;

  public SoftKeyboardHelper(Activity context) {

    // Looks up the platform dimen resource named status_bar_height by name.
    int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
    statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

    // The content container must be a FrameLayout with at least one child, and that child's layout
    // params must be FrameLayout.LayoutParams.
    FrameLayout content = (FrameLayout) context.findViewById(android.R.id.content);
    contentView = content.getChildAt(0);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            //获取高度
            if (firstLayout) {
              fullHeight = contentView.getHeight();
              firstLayout = false;
            }
            calculateContentHeight();
          }

        });

    // Assigned after the listener is registered; layout callbacks arrive on a later layout pass,
    // by which time this field is set.
    contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
  }

  private void calculateContentHeight() {

    Rect rect = new Rect();

    contentView.getWindowVisibleDisplayFrame(rect);
    //计算出可见区域高度=屏幕高度-系统头部
    int visibleheight = rect.bottom - rect.top;

    //当前可见区域高度与上一次可见区域高度不等
    if (visibleheight != visibleHeight) {

      int nextVisibleHeight = contentView.getRootView().getHeight();

      //如果键盘弹出 则键盘高度= 当前视图最大高度- 当前可见高度
      int keyHeight = nextVisibleHeight - visibleheight;

      // With a root height of 2000, a visible height of 1200 and a status bar of 60, the keyboard
      // height is 800, which is over 500, so the content height becomes 1260; with a visible
      // height of 1940 the difference is 60 and fullHeight is restored.
      if (keyHeight > nextVisibleHeight / 4) {

        //键盘弹出时按可见区域调整高度
        contentParams.height = nextVisibleHeight - keyHeight + statusBarHeight;

      } else {

        //恢复显示
        contentParams.height = fullHeight;
      }

      // Storing visibleHeight after requestLayout makes the next layout pass, which sees the same
      // frame, skip this branch instead of requesting layout again.
      contentView.requestLayout();
      visibleHeight = visibleheight;
    }
  }
}
