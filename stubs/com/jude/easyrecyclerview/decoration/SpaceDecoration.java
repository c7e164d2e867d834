// Stand-in for com.jude.easyrecyclerview.decoration.SpaceDecoration (EasyRecyclerView, not served
// by any registry here): leaves `space` pixels around every data row, and none around the
// load-more/error footer of a RecyclerArrayAdapter.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || (adapter instanceof RecyclerArrayAdapter
                && position >= ((RecyclerArrayAdapter) adapter).getCount())) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean last = adapter != null && position == (adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount()) - 1;
        outRect.set(space, space, space, last ? space : 0);
    }
}
