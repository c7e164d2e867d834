/*
 * Declares the abstract view holder for a clue detail screen. A subclass locates two linear
 * layouts and ten text views and hands them to the constructor in a fixed order. The constructor
 * stores each one in a final field for callers to read. A nullable activity field sits alongside,
 * assigned through the abstract setDetailActivity that every concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.ClueInfoDetailActivity;

public abstract class ClueDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView ownerText;

  /**
   * Null until a subclass's setDetailActivity assigns it, so any reader must handle null.
   */
  @Nullable
  public ClueInfoDetailActivity clueDetailActivity;

  /**
   * Arguments are positional and renamed on storage: customerName lands in nameText,
   * activityRegistration in followText and clueOwner in ownerText. A subclass that swaps two text
   * views in its call silently swaps the fields.
   */
  public ClueDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout, TextView customerName,
      TextView customerPhone, TextView customerSource, TextView customerAddress, TextView clueType,
      TextView clueStatus, TextView clueRemark, TextView activityRegistration,
      TextView clueCreateTime, TextView clueOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = customerName;
    this.phoneText = customerPhone;
    this.sourceText = customerSource;
    this.addressText = customerAddress;
    this.typeText = clueType;
    this.statusText = clueStatus;
    this.remarkText = clueRemark;
    this.followText = activityRegistration;
    this.createTimeText = clueCreateTime;
    this.ownerText = clueOwner;
  }

  public abstract void setDetailActivity(@Nullable ClueInfoDetailActivity detailActivity);
}
