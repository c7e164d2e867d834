/*
 * Update prompt with a "later" button and an "update now" button. Both buttons dismiss the dialog
 * first and then forward the click to clickListener if one is set, so the caller tells them apart
 * by the view it receives. setForceUpdate controls whether the back key cancels the dialog and
 * whether "later" is shown, and returns this for chaining. Touching outside never closes it.
 */
package app.insurance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.databinding.AbstractUpdateDialogBinding;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener {

    public Boolean forceUpdate = false;
    public String title, message = "";
    public View.OnClickListener clickListener;

    public AbstractUpdateDialogBinding binding;
    public VersionUpdateDialog(Context context) {
        super(context, R.style.CommonDialog);
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_dialog_version_update, null, false);
        setContentView(binding.getRoot());
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvLater.setOnClickListener(this);
        binding.tvUpdateNow.setOnClickListener(this);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //是否强制更新
    public VersionUpdateDialog setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        // forceUpdate is a Boolean, so passing null throws a NullPointerException on unboxing
        // here.
        if (forceUpdate) {
            setCancelable(false);
            binding.tvLater.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            binding.tvLater.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override public void onClick(View v) {
        // Dismissed before the listener runs, so the listener always sees the dialog already
        // closed.
        dismiss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

}
