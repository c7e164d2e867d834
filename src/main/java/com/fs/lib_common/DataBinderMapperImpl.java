/*
 * Maps layout resource ids and root view tags to ViewDataBinding classes for the Android data
 * binding framework. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to
 * 5. getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the binding. LayoutTagMap gives the reverse mapping from tag to resource
 * id, and BrLookup turns binding variable ids into names. collectDependencies lists the base
 * adapters mapper as a further mapper.
 */
package com.fs.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.FrameBindingImpl;
import app.databinding2.ShapeBindingImpl;
import app.databinding2.ListItemBindingImpl;
import app.databinding2.TextBindingImpl;
import app.databinding2.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_COMDIALOGSERVERENV = 1;

  private static final int LAYOUT_COMMONACTIVITYFILEDISPLAY = 2;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEWINFO = 3;

  private static final int LAYOUT_COMMONDIALOGPICKER = 4;

  private static final int LAYOUT_COMMONLAYOUTTITLEBAR = 5;

  /**
   * Sized for the five layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.diyi.R.layout.com_dialog_server_env, LAYOUT_COMDIALOGSERVERENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.diyi.R.layout.common_activity_file_display, LAYOUT_COMMONACTIVITYFILEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.diyi.R.layout.common_activity_webview_info, LAYOUT_COMMONACTIVITYWEBVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.diyi.R.layout.common_dialog_picker, LAYOUT_COMMONDIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.diyi.R.layout.common_layout_title_bar, LAYOUT_COMMONLAYOUTTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips every branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout variant was inflated, so a root view without one cannot be
      // matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, common_dialog_picker maps to 4; its root tag must then equal
      // "layout/common_dialog_picker_0", otherwise an IllegalArgumentException names the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMDIALOGSERVERENV: {
          if("layout/com_dialog_server_env_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_dialog_server_env is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYFILEDISPLAY: {
          if("layout/common_activity_file_display_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_file_display is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEWINFO: {
          if("layout/common_activity_webview_info_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_webview_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPICKER: {
          if("layout/common_dialog_picker_0".equals(tag)) {
            return new ShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTTITLEBAR: {
          if("layout/common_layout_title_bar_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array.
            return new ListItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because there is no root view to read
    // a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked to choose the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the title bar layout is handled for several roots; any other known id falls through
      // to null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLAYOUTTITLEBAR: {
          if("layout/common_layout_title_bar_0".equals(tag)) {
            return new ListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that BrLookup does not hold.
    String tmpVal = BrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrLookup {
    /**
     * Id 0 is "_all" and id 1 is "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class LayoutTagMap {
    /**
     * Keys are the same tag strings that getDataBinder checks, each mapped back to its layout
     * resource.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/com_dialog_server_env_0", com.fs.diyi.R.layout.com_dialog_server_env);
      sKeys.put("layout/common_activity_file_display_0", com.fs.diyi.R.layout.common_activity_file_display);
      sKeys.put("layout/common_activity_webview_info_0", com.fs.diyi.R.layout.common_activity_webview_info);
      sKeys.put("layout/common_dialog_picker_0", com.fs.diyi.R.layout.common_dialog_picker);
      sKeys.put("layout/common_layout_title_bar_0", com.fs.diyi.R.layout.common_layout_title_bar);
    }
  }
}
