/*
 * Binds a ClientDetailInfo into a search result row. The name is shown with the search keyword
 * highlighted, and the row shows either an avatar image or a text placeholder. Each bind replaces
 * the root click listener with a new ClientDetailClickListener that carries the current item and
 * position.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientDetailInfo;

import app.base.AppHelper;
import app.databinding.RoundedAvatarBinding;
import app.team.callback.ItemListener;
import app.ui.dialog.ViewUtils;

public class ClientDetailViewHolder extends BaseItemViewHolder {
    public RoundedAvatarBinding binding;

    public ClientDetailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(Object t, String keyword, int position, ItemListener callback) {
        // The cast assumes the adapter only gives this holder ClientDetailInfo items. Any other
        // type throws ClassCastException.
        ClientDetailInfo data = (ClientDetailInfo) t;
        binding.tvRight.setText(ViewUtils.highlightText(itemView.getContext(), R.color.c_search_keywords_highlight, data.name, keyword));
        binding.getRoot().setOnClickListener(new ClientDetailClickListener(callback, data, position));
        // Both branches set both views, because a recycled row keeps its previous visibility.
        // INVISIBLE keeps the hidden view's layout space, unlike GONE.
        if (TextUtils.isEmpty(data.headImg)) {
            binding.ivImage.setVisibility(View.INVISIBLE);
            binding.tvLeft.setVisibility(View.VISIBLE);
            binding.tvLeft.setText(data.headImgDisplayEle);//显示的内容
        } else {
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.tvLeft.setVisibility(View.INVISIBLE);
            AppHelper.loadCoverImage(binding.ivImage, data.headImg);
        }
    }
}
