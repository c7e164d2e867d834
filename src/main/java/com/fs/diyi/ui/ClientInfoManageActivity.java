/*
 * Adds a client, or edits one passed in the intent, depending on the integer "type" extra: 1 and 6
 * edit, and any other value adds. onCreate picks the title, which rows are visible and which
 * fields are prefilled, then attaches listeners for saving, focus, touch and text changes.
 * updateRightTextColor colours the save text purple only when isInfoComplete finds the required
 * fields filled. onClick lazily builds a gender chooser and a birthday picker once and reuses
 * them. Dismissing the birthday picker checks completeness again.
 */
package com.fs.diyi.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientDetailInfo;

import app.data2.PermissionCache;
import app.databinding.ClientInfoManageBinding;
import app.ui.ClientInfoChangeListener;
import app.ui.ClientInfoDialogDismissListener;
import app.ui.ClientInfoDismissListener;
import app.ui.ClientInfoEllipsListener;
import app.ui.ClientInfoFocusListener;
import app.ui.ClientInfoItemSelectListener;
import app.ui.ClientInfoSaveListener;
import app.ui.ClientInfoTextWatcher;
import app.ui.ClientInfoTouchListener;
import app.ui.RemarksTouchListener;
import app.webview.BaseActivity;

import java.util.Calendar;

public class ClientInfoManageActivity extends BaseActivity {
    public int clientType;
    public ClientDetailInfo client;

    public AlertDialog genderDialog;
    public DatePickerDialog birthdayPicker;

    public ClientInfoManageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ClientInfoManageBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_client_info_manage);
        binding.setActivity(this);

        clientType = getIntent().getIntExtra("type", 0);
        // Types 1 and 6 both get the edit title. Any other type gets the add title.
        binding.cdClientTitle.setTitle(1 == clientType ? "编辑客户信息" : 6 == clientType ? "编辑客户信息" :"添加客户");
        if (1 == clientType) {
            client = (ClientDetailInfo) getIntent().getSerializableExtra("client");
            // Type 1 shows both rows, type 6 hides the cdClientType row and divider, and adding
            // shows only those and hides cdGender.
            setFieldVisibility(View.VISIBLE, View.VISIBLE);
            showClientInfo();
        } else if (6 == clientType) {
            client = (ClientDetailInfo) getIntent().getSerializableExtra("client");
            setFieldVisibility(View.GONE, View.VISIBLE);
            showClientInfo();
        } else {
            setFieldVisibility(View.VISIBLE, View.GONE);
        }
        // The phone text is dark when adding and grey when an existing client is shown.
        binding.etClientPhone.setTextColor(null == client ? getResources().getColor(R.color.c_1e1e1e) : getResources().getColor(R.color.c_999999));
        updateRightTextColor();

        // For type 6 with a stored mobile, the field is refilled with getMobile(true). If the
        // permission cache is empty, that is left to ClientInfoChangeListener after permissions
        // load.
        if (6 == clientType && null != client && !TextUtils.isEmpty(client.mobile)) {
            if (PermissionCache.isPermissionEmpty()) {
                PermissionCache.loadPermissions(new ClientInfoChangeListener(this));
            } else {
                binding.etClientPhone.setText(client.getMobile(true));
            }
        }

        binding.cdClientTitle.setRightOnClickListener(new ClientInfoSaveListener(this));
        binding.etClientRemark.setOnTouchListener(new RemarksTouchListener(this));
        binding.etClientRemark.setOnFocusChangeListener(new ClientInfoFocusListener(this));
        binding.etClientName.setEllipsEditEventListener(new ClientInfoEllipsListener(this));
        binding.tvClientType.setOnTouchListener(new ClientInfoTouchListener(this));
        binding.etClientPhone.addTextChangedListener(new ClientInfoTextWatcher(this));
    }

    public final void showClientInfo() {
        if (null == client) {
            return;
        }

        // The label and id depend on the type: type 1 shows fsUserId under the client id label,
        // and other types show userId under the visitor id label.
        binding.tvGender.setText(getString(1 == clientType ? R.string.app_text_client_id : R.string.app_text_visitor_id));
        binding.tvRemark.setText(1 == clientType ? client.fsUserId : client.userId);
        binding.etClientName.setText(client.name);
        binding.tvClientType.setText(client.name);
        // For an existing client the name is shown in the read-only view instead of the edit
        // field.
        binding.etClientName.setVisibility(View.GONE);
        binding.tvClientType.setVisibility(View.VISIBLE);
        binding.etClientPhone.setText(client.mobile);
        // The phone can be edited only when the client has no stored mobile.
        binding.etClientPhone.setEnabled(TextUtils.isEmpty(client.mobile));
        binding.tvClientPhone.setText(client.getGenderName());
        binding.tvClientName.setText(client.birthday);
        binding.etClientRemark.setText(client.remark);
    }

    public final void setFieldVisibility(int mobileVisibility, int extraVisibility) {
        binding.cdClientType.setVisibility(mobileVisibility);
        binding.divider.setVisibility(mobileVisibility);
        binding.cdGender.setVisibility(extraVisibility);
    }

    public final void updateRightTextColor() {
        binding.cdClientTitle.setRightTextColor(isInfoComplete() ? getResources().getColor(R.color.c_7c75ff) : getResources().getColor(R.color.c_999999));
    }

    /**
     * 必填信息是否已填写完整
     */
    public final boolean isInfoComplete() {
        // Trimming makes text made only of spaces count as empty.
        String name = binding.etClientName.getText().toString().trim();
        // Type 6 needs only a name. Other types also need a phone, the gender text shown in
        // tvClientPhone and the birthday text shown in tvClientName.
        if (6 == clientType) {
            if (!TextUtils.isEmpty(name)) {
                return true;
            }
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(binding.etClientPhone.getText().toString().trim())
                && !TextUtils.isEmpty(binding.tvClientPhone.getText().toString().trim())
                && !TextUtils.isEmpty(binding.tvClientName.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gender:
                binding.etClientName.clearFocus();
                if (null == genderDialog) {
                    final String[] items = new String[]{"男", "女"};
                    // The dialog is built on first tap and then reused. Choosing an item goes to
                    // ClientInfoItemSelectListener with the two gender strings.
                    genderDialog = new AlertDialog.Builder(this, R.style.DiyiAlertDialogTheme)
                            .setTitle(getString(R.string.app_select_gender))
                            .setNegativeButton(getString(R.string.text_cancel), new ClientInfoDialogDismissListener(this))
                            .setItems(items, new ClientInfoItemSelectListener(this, items))
                            .setOnDismissListener(new ClientInfoDismissListener(this))
                            .create();
                }
                if (!genderDialog.isShowing()) {
                    genderDialog.show();
                    // AlertDialog creates its buttons only when shown, so the cancel button is
                    // recoloured after show().
                    genderDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.c_7c75ff));
                }
                break;
            case R.id.tv_birthday:
                binding.etClientName.clearFocus();
                if (null == birthdayPicker) {
                    birthdayPicker = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months count from zero, so one is added. Month and day
                            // are zero-padded, so month 2 and day 5 give "-03-05".
                            String monthStr = String.valueOf(month + 1), dayStr = String.valueOf(dayOfMonth);
                            if ((month + 1) < 10) {
                                monthStr = "0" + monthStr;
                            }
                            if (dayOfMonth < 10) {
                                dayStr = "0" + dayStr;
                            }
                            String birthday = String.valueOf(year) + "-" +  monthStr + "-" + dayStr;
                            binding.tvClientName.setText(birthday);
                        }
                    }, 1990, 0, 1);
                    birthdayPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A chosen birthday can complete the form, so the save colour is
                            // recomputed when the picker closes.
                            updateRightTextColor();
                        }
                    });
                }
                // The upper limit is reset to now on every open, because the dialog is reused, so
                // no future birthday can be chosen.
                birthdayPicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                if (!birthdayPicker.isShowing()) {
                    birthdayPicker.show();
                }
                break;
        }
    }
}
