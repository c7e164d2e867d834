/*
 * Toggles whether premiums are shown on the product fragment, keeping the adapter's selectable
 * flag and the eye icon in step with the new state.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.R;

/**
 * 点击可显示
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    private final ProductFragment fragment;

    public VisibilityToggleListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 显示或者隐藏保费
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        // Each click flips the state, for example from hidden to visible, sets selectable to
        // match, and redraws the whole list.
        fragment.priceVisible = !fragment.priceVisible;
        fragment.productAdapter.selectable = fragment.priceVisible;
        fragment.productAdapter.notifyDataSetChanged();
        fragment.binding.iconThree.setImageResource(fragment.priceVisible ? R.drawable.app_ic_visible : R.drawable.app_ic_invisible);
    }
}
