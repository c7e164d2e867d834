/*
 * Abstract binding base for a client edit form. It keeps a title bar, name, phone and remark
 * inputs, client type and gender rows with their labels, and a scroll container, and exposes the
 * host ClientInfoManageActivity through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.widget.AutoEllipsEditText;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ClientInfoManageBinding extends ViewDataBinding {
    public final CommonTitleBarView cdClientTitle;
    public final LinearLayout cdClientType;
    public final LinearLayout cdGender;
    public final View divider;
    public final AutoEllipsEditText etClientName;
    public final EditText etClientPhone;
    public final EditText etClientRemark;
    public final ScrollView scrollView;
    public final TextView tvClientName;
    public final TextView tvClientPhone;
    public final TextView tvClientType;
    public final TextView tvGender;
    public final TextView tvRemark;

    /**
     * Public and null at construction; setActivity is the declared way to provide it.
     */
    public ClientInfoManageActivity mActivity;

    /**
     * Arguments are positional. The two LinearLayout arguments go to cdClientType and cdGender in
     * that order, so a caller that swaps them also swaps the fields.
     */
    public ClientInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView cdClientTitle, AutoEllipsEditText etClientName
        , EditText etClientPhone, EditText etClientRemark, View divider
        , LinearLayout clientTypeLayout, LinearLayout genderLayout, ScrollView scrollView
        , TextView tvClientName, TextView tvClientPhone, TextView tvClientType, TextView tvGender
        , TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cdClientTitle = cdClientTitle;
        this.cdClientType = clientTypeLayout;
        this.cdGender = genderLayout;
        this.divider = divider;
        this.etClientName = etClientName;
        this.etClientPhone = etClientPhone;
        this.etClientRemark = etClientRemark;
        this.scrollView = scrollView;
        this.tvClientName = tvClientName;
        this.tvClientPhone = tvClientPhone;
        this.tvClientType = tvClientType;
        this.tvGender = tvGender;
        this.tvRemark = tvRemark;
    }

    /**
     * Abstract, so each concrete layout binding decides how the activity is stored and bound.
     */
    public abstract void setActivity(ClientInfoManageActivity activity);
}
