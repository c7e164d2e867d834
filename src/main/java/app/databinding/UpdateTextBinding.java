/*
 * Abstract binding for a text editing screen. It exposes the title bar, input field, clear icon
 * and confirm button, plus an activity reference that a subclass sets through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.UpdateTextActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class UpdateTextBinding extends ViewDataBinding {
    /**
     * Stays null until setActivity or another caller assigns it.
     */
    public UpdateTextActivity mActivity;
    public final CommonTitleBarView titleBar;
    public final EditText inputEdit;
    /**
     * clearButton is the iv_clear ImageView. The rv_content LinearLayout argument has no field.
     */
    public final ImageView clearButton;
    public final TextView confirmButton;
    public UpdateTextBinding(Object _bindingComponent, View _root, int _localFieldCount

            , CommonTitleBarView cl_title, EditText edt_input, ImageView iv_clear,
              LinearLayout rv_content, TextView tv_confirm
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.titleBar = cl_title;
        this.inputEdit = edt_input;
        this.clearButton = iv_clear;
        this.confirmButton = tv_confirm;
    }
    /**
     * Each concrete subclass decides how the activity is stored and whether setting it schedules a
     * rebind.
     */
    public abstract void setActivity(UpdateTextActivity activity);

}
