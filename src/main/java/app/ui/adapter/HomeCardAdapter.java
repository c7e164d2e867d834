/*
 * Shows the home page as a list of cards whose kind comes from each item's type field. Types 0 to
 * 5 each select a different holder and layout. Every holder is bound through
 * HomeCardViewHolder.bind with its card data, position and the plan marker listener. The list
 * stays empty until data is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.HomeCardInfoData;

import app.fyc.list.HomeBannerViewHolder;
import app.fyc.list.HomeCardAdvertisementViewHolder;
import app.fyc.list.HomeCardBannerViewHolder;
import app.fyc.list.HomeCardViewHolder;
import app.fyc.list.HomeElementViewHolder;
import app.fyc.list.HomeTagScrollViewHolder;
import app.fyc.list.HomeTitleViewHolder;
import app.team.callback.PlanMarkerListener;

public class HomeCardAdapter extends RecyclerView.Adapter {
    public final Context context;
    public PlanMarkerListener listener;
    public HomeCardInfoData data;

    public HomeCardAdapter(Context context, PlanMarkerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null data gives no rows. This also keeps getItemViewType from being called, because
        // RecyclerView only asks for the types of positions below this count.
        return data == null ? 0 : data.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type comes back as viewType in onCreateViewHolder, so it must be one of the
        // cases handled there.
        return data.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder created below extends HomeCardViewHolder, so this cast holds for each
        // handled type.
        HomeCardViewHolder homeCardViewHolder = (HomeCardViewHolder) holder;
        homeCardViewHolder.bind(data.getHomeCardInfo(position), position, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCardViewHolder homeCardViewHolder = null;

        switch (viewType) {
            case 0:
                // Layouts are inflated without a parent, so the layout_ attributes on each XML
                // root are not applied.
                homeCardViewHolder = new HomeBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_banner, null));
                break;
            case 1:
                homeCardViewHolder = new HomeTagScrollViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_custom_grid, null));
                break;
            case 2:
                homeCardViewHolder = new HomeCardBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_001, null));
                break;
            case 3:
                homeCardViewHolder = new HomeElementViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_product, null));
                break;
            case 4:
                homeCardViewHolder = new HomeTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_title, null));
                break;
            case 5:
                homeCardViewHolder = new HomeCardAdvertisementViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_home_advertisement, null));
                break;
        }

        return homeCardViewHolder;
    }
}
