/*
 * Wraps a list for indexed access: getItemCount gives its size and getItem returns the element at
 * a position.
 */
package app.wheel.adapter;

import java.util.List;

public class ListItemAdapter<T> implements ItemSource {

    public List<T> items;

    public ListItemAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        // Out-of-range positions, e.g. -1, or 5 in a list of five, yield an empty string instead
        // of throwing.
        return "";
    }

    public ListItemAdapter(List<T> items, int length) {
        this.items = items;
    }
}
