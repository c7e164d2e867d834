/*
 * Base holder for home page cards. Each subclass fills its own layout in bind from a HomeCardInfo,
 * the adapter position and a marker listener.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.network.bean.HomeCardInfo;

import app.team.callback.PlanMarkerListener;

public abstract class HomeCardViewHolder extends RecyclerView.ViewHolder {
    public HomeCardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(HomeCardInfo info, int position, PlanMarkerListener listener);
}
