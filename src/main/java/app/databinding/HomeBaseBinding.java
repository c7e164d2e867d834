/*
 * Abstract holder for the home screen's views. A subclass passes ten views in a fixed order, and
 * the constructor keeps seven of them in final fields, among them the title text, message entry,
 * content list and scroll container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.NestedAdaptationScrollView;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout messageEntry;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final NestedAdaptationScrollView scrollContainer;

  @NonNull
  public final LinearLayout searchProduct;

  @NonNull
  public final View topContainerBg;

  @NonNull
  public final View newMessageView;

  /**
   * Parameter names differ from field names: clTitle is stored as titleText, rlMessage as
   * messageEntry, rvContent as contentList and viewNewMessage as newMessageView.
   */
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bgContainer, TextView clTitle, RelativeLayout rlMessage,
      RecyclerView rvContent, NestedAdaptationScrollView scrollContainer,
      LinearLayout searchProduct, @NonNull RelativeLayout toolbar, @NonNull View topContainerBg,
      TextView tvNewMessageNumber, @NonNull View viewNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = clTitle;
    this.messageEntry = rlMessage;
    this.contentList = rvContent;
    this.scrollContainer = scrollContainer;
    this.searchProduct = searchProduct;
    this.topContainerBg = topContainerBg;
    this.newMessageView = viewNewMessage;
  }
}
