/*
 * Exposes the plan list screen's views as public fields. These are the root, an empty-state group,
 * add and delete icons, the recycler list, and text views for the plan name, money, preview and
 * share. A concrete subclass finds the views and passes them in; this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class PlanListBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Group groupEmpty;

  public final ImageView ivAddMember;

  public final ImageView ivDelete;

  public final RecyclerView recycleList;

  public final TextView tvEditPlanName;

  public final TextView tvMoneyTxt;

  public final TextView tvPlanName;

  public final TextView tvPreview;

  public final TextView tvShare;

  /**
   * Here the root layout is a constructor argument and a field, so a subclass passes slot 0
   * through this argument rather than keeping its own root field.
   */
  public PlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView titleBarView, ConstraintLayout rootLayout, Group groupEmpty,
      ImageView ivAddMember, ImageView ivDelete, ImageView ivEmpty, RecyclerView recycleList,
      TextView tvEditPlanName, TextView tvEmpty, TextView tvMoneyTxt, TextView tvMoneyTxt2,
      TextView tvPlanName, TextView tvPreview, TextView tvShare, View vBottom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupEmpty = groupEmpty;
    this.ivAddMember = ivAddMember;
    this.ivDelete = ivDelete;
    this.recycleList = recycleList;
    this.tvEditPlanName = tvEditPlanName;
    this.tvMoneyTxt = tvMoneyTxt;
    this.tvPlanName = tvPlanName;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
  }
}
