/*
 * Home card holder that shows only the card's title text. bind ignores the position and listener
 * it receives and sets no click handler.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.network.bean.HomeCardInfo;

import app.databinding.TextLabelBinding;
import app.team.callback.PlanMarkerListener;

public class HomeTitleViewHolder extends HomeCardViewHolder {

    public TextLabelBinding binding;

    public HomeTitleViewHolder(View itemView) {
        super(itemView);
        binding = (TextLabelBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(final HomeCardInfo info, int position, final PlanMarkerListener listener) {
        binding.tvContent.setText(info.title);
    }
}
