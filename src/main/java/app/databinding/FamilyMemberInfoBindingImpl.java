/*
 * Concrete binding for the family member info layout that routes clicks on seven views to the
 * bound activity. The constructor maps the inflated views into 15 slots, hands them to the base
 * class, creates one PositionClickListener per clickable view and calls invalidateAll. That call
 * sets dirty bit 0x2, so the first executeBindings attaches all seven listeners. A click reaches
 * onItemClick with its number and forwards the view to activity.onClick, reading the field at
 * click time, so a later setActivity takes effect without reattaching listeners. mDirtyFlags is
 * read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.lib_common.widget.FlowLayout;
import app.ui.listener.PositionClickListener;

/**
 * Acting as the PositionClickCallback lets all seven listeners share the one dispatcher below.
 */
public class FamilyMemberInfoBindingImpl extends FamilyMemberInfoBinding implements PositionClickListener.PositionClickCallback {

  /**
   * Bit 0x1 marks a changed activity and bit 0x2 a full rebind. Starting at -1 makes
   * hasPendingBindings true even before the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  // 带ID的控件到绑定数组下标的映射
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    // Slots 8 to 14 are found by view id; slots 0 to 7 are not listed here.
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(R.id.cl_title, 8);
    _viewsWithIds.put(R.id.scrollView, 9);
    _viewsWithIds.put(R.id.et_input_name, 10);
    _viewsWithIds.put(R.id.tv_insurance_category, 11);
    _viewsWithIds.put(R.id.flowlayout_insurance_category, 12);
    _viewsWithIds.put(R.id.tv_healthy, 13);
    _viewsWithIds.put(R.id.flowlayout_healthy, 14);
    VIEW_ID_MAP = _viewsWithIds;
  }

  // onClick回调接口
  @Override
  public final void onItemClick(int viewId, View view) {
    // Every branch does the same thing: if activity is set, call its onClick with the clicked
    // view, otherwise drop the click. Numbers outside 1 to 7 match no case and do nothing.
    // Example: tvValidity carries fourthClickListener with number 1, so case 1 calls
    // activity.onClick with tvValidity.
    boolean _done0 = true;
    switch(viewId) {
      case 1: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 2: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 3: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 4: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 5: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 6: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
      case 7: {
        // 此处执行动态获取的需要执行操作的方法对象
        FamilyMemberInfoManageActivity _CallbackObj = activity;
        _done0 = (activity != null);
        if (_done0) {
          _CallbackObj.onClick(view);
        }
        break ;
      }
    }
  }

  /**
   * Built once in the constructor and attached in executeBindings; because they are final, every
   * rebinding reuses the same instances.
   */
  public final View.OnClickListener deleteClickListener;
  public final View.OnClickListener saveClickListener;
  public final View.OnClickListener editClickListener;
  public final View.OnClickListener firstClickListener;
  public final View.OnClickListener thirdClickListener;
  public final View.OnClickListener secondClickListener;
  public final View.OnClickListener fourthClickListener;

  public FamilyMemberInfoBindingImpl(DataBindingComponent component, View root) {
    // Allocates 15 slots: slot 0 is the root content layout, slots 1 to 7 the clickable views and
    // slots 8 to 14 the id-mapped views from VIEW_ID_MAP.
    this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, VIEW_ID_MAP));
  }

  private FamilyMemberInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Argument order must match the FamilyMemberInfoBinding constructor, and each cast throws
    // ClassCastException if the view in that slot has another type. A local field count of 0 means
    // no observable fields are registered.
    super(
            _bindingComponent,
            _root,
            0,
            (CommonTitleBarView) _bindings[8],
            (LinearLayout) _bindings[0],
            (EditText) _bindings[10],
            (FlowLayout) _bindings[14],
            (FlowLayout) _bindings[12],
            (LinearLayout) _bindings[7],
            (LinearLayout) _bindings[6],
            (LinearLayout) _bindings[5],
            (ScrollView) _bindings[9],
            (TextView) _bindings[3],
            (TextView) _bindings[2],
            (TextView) _bindings[13],
            (TextView) _bindings[11],
            (TextView) _bindings[4],
            (TextView) _bindings[1]
    );
    // Clears the tags of the views in slots 0 to 7 once they are mapped.
    this.contentLayout.setTag(null);
    this.llayoutDeleteInfo.setTag(null);
    this.llayoutEditInfo.setTag(null);
    this.llayoutSaveInfo.setTag(null);
    this.tvBuyed.setTag(null);
    this.tvClaims.setTag(null);
    this.tvPolicy.setTag(null);
    this.tvValidity.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    _root.setTag(R.id.dataBinding, this);

    // 创建点击监听，编号对应 onItemClick 中的分支
    this.deleteClickListener = new PositionClickListener(this, 7);
    // Each listener's number equals the slot of the view it is attached to: save 5, edit 6, delete
    // 7, tvBuyed 3, tvPolicy 4, tvClaims 2 and tvValidity 1.
    this.saveClickListener = new PositionClickListener(this, 5);
    this.editClickListener = new PositionClickListener(this, 6);
    this.firstClickListener = new PositionClickListener(this, 3);
    this.thirdClickListener = new PositionClickListener(this, 4);
    this.secondClickListener = new PositionClickListener(this, 2);
    this.fourthClickListener = new PositionClickListener(this, 1);
    // Sets bit 0x2 and requests a rebind, so the listeners are attached on the next
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock; a flag set by setActivity after the snapshot stays set
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 首次绑定时设置点击监听
    if ((dirtyFlags & 0x2L) != 0) {
      // Only bit 0x2 attaches listeners. setActivity alone sets 0x1 and leaves them unchanged, and
      // the new activity is still used because onItemClick reads the field on each click.
      this.llayoutDeleteInfo.setOnClickListener(deleteClickListener);
      this.llayoutEditInfo.setOnClickListener(editClickListener);
      this.llayoutSaveInfo.setOnClickListener(saveClickListener);
      this.tvBuyed.setOnClickListener(firstClickListener);
      this.tvClaims.setOnClickListener(secondClickListener);
      this.tvPolicy.setOnClickListener(thirdClickListener);
      this.tvValidity.setOnClickListener(fourthClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so a pending 0x1 is replaced; bit 0x1 drives no step in
      // executeBindings.
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the activity, and any other id returns false so the caller knows this
    // layout does not use it. A non-null value of another type throws ClassCastException on the
    // cast.
    if (2 == variableId) {
      setActivity((com.fs.diyi.ui.FamilyMemberInfoManageActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  @SuppressWarnings("unchecked, deprecation")
  public void setActivity(FamilyMemberInfoManageActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Marks the activity bit so hasPendingBindings reports true until the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2); // 通知属性变更
    // requestRebind schedules executeBindings; with only bit 0x1 set, that pass just clears the
    // flags.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
