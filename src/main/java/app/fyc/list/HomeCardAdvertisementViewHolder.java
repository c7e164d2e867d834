/*
 * Fills a home-card flipper with one text line per advertisement string. A tap on any line, or on
 * the card root, goes to the home screen's card handler with no element and -1 for both positions.
 * Each bind starts from an empty flipper, so a recycled holder never shows lines from its previous
 * card.
 */
package app.fyc.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.network.bean.HomeCardInfo;

import app.databinding.FlipperBinding;
import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public class HomeCardAdvertisementViewHolder extends HomeCardViewHolder {

    public FlipperBinding binding;

    public HomeCardAdvertisementViewHolder(View itemView) {
        super(itemView);
        this.binding = (FlipperBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(HomeCardInfo cardInfo, int position, PlanMarkerListener listener) {
        // A null or empty list adds nothing and clears the root click listener.
        binding.flipper.removeAllViews();
        if (null != cardInfo.advertisementList && cardInfo.advertisementList.size() > 0) {
            // Adds to the flipper, which was emptied above.
            for (String item : cardInfo.advertisementList) {
                // Each line is a single, end-ellipsized, vertically centered, grey 13sp text that
                // fills the flipper, so a long entry stays on one line.
                TextView textView = new TextView(binding.flipper.getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                textView.setText(item);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is a bind parameter captured by the callback. When it is
                        // null the tap does nothing; otherwise it must be a HomeFragment for the
                        // cast to succeed.
                        if (null != listener) {
                            ((HomeFragment) listener).onCardClick(cardInfo, null, -1, -1);
                        }
                    }
                });

                binding.flipper.addView(textView);
            }

            // The root gets the same handler, so taps outside the text lines also open the card.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        ((HomeFragment) listener).onCardClick(cardInfo, null, -1, -1);
                    }
                }
            });
        } else {
            binding.rootLayout.setOnClickListener(null);
        }
    }
}
