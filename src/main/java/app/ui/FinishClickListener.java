/*
 * Closes the activity that hosts the search fragment.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public final class FinishClickListener implements View.OnClickListener {

    public final SearchFragment owner;

    public FinishClickListener(SearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(this.owner.getActivity()).finish();
    }
}
