/*
 * Binds one OperateUrlData item into a selectable link row that shows a title, an optional
 * description and a check icon. Unless the holder was built read-only, tapping the row goes to
 * OperateUrlCheckClickListener.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.OperateUrlData;

import androidx.databinding.DataBindingUtil;
import app.databinding.LinearTextBinding;
import app.ui.adapter.OperateUrlAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class OperateUrlViewHolder  extends BaseViewHolder {
    public final LinearTextBinding binding;
    /**
     * Fixed for the holder's lifetime, so a read-only holder never gets a row click listener on
     * any bind.
     */
    public final boolean readOnly;
    /**
     * Not final, so it can be replaced after construction.
     */
    public OperateUrlAdapter.Listener callback;

    public OperateUrlViewHolder(View view, boolean readOnly, OperateUrlAdapter.Listener callback) {
        super(view);
        binding = DataBindingUtil.bind(view);
        this.readOnly = readOnly;
        this.callback = callback;
    }

    @Override
    public void setData(Object item) {
        OperateUrlData urlData = (OperateUrlData)item;
        // The title is written when non-empty; a blank title clears the text left in a reused view.
        if (!TextUtils.isEmpty(urlData.title)) {
            binding.rightText.setText(urlData.title);
        } else {
            binding.rightText.setText("");
        }
        // An empty description hides leftText but leaves its old text in place, which is not
        // visible while the view is gone.
        binding.leftText.setVisibility(TextUtils.isEmpty(urlData.description) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(urlData.description)) {
            binding.leftText.setText(urlData.description);
        }

        // The icon is set from isCheck on every bind, so a recycled row shows the state of the
        // current item.
        binding.iconImage.setImageResource(urlData.isCheck ? R.drawable.app_production_plan_check
                : R.drawable.app_production_plan_uncheck);
        if (!readOnly) {
            // A new listener is created on each bind so that it refers to the current urlData.
            binding.container.setOnClickListener(new OperateUrlCheckClickListener(this, urlData));
        }
    }
}
