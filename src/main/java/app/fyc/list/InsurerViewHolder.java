/*
 * Binds one insurer into a searchable list row. The insurer name is shown with the current search
 * keywords highlighted in a resource colour. Clicking the label reports the insurer and its
 * adapter position to the item listener through InsurerActionClickListener, rebuilt on every bind.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;

import app.databinding.AbstractLabelBinding;
import app.ui.dialog.ViewUtils;
import app.team.callback.ItemListener;

public class InsurerViewHolder extends BaseItemViewHolder {
  public final AbstractLabelBinding binding;

  public InsurerViewHolder(View itemView) {
    super(itemView);
    binding = (AbstractLabelBinding) DataBindingUtil.bind(itemView);
  }

  @Override
  public void bind(Object object, String searchKeywords, int position,
      ItemListener listener) {
    InsurerInfo info = (InsurerInfo) object;
    CharSequence text = ViewUtils.highlightText(itemView.getContext(),
        R.color.c_search_keywords_highlight, info.insurerName, searchKeywords);
    binding.label.setText(text);
    binding.label.setOnClickListener(new InsurerActionClickListener(listener, info, position));
  }
}
