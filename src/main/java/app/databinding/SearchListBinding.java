/*
 * Abstract base binding for the search list screen: the back button, content list and search text
 * are stored as final fields that ActivitySearchListBinding fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;
    @NonNull
    public final android.widget.TextView searchText;

    /**
     * Fields are assigned by position; ActivitySearchListBinding passes slots 1, 3 and 2 in that
     * order to match.
     */
    public SearchListBinding(@Nullable Object bindingComponent, @NonNull View root,
                             int localFieldCount, @NonNull ImageView backButton,
                             @NonNull RecyclerView contentList, @NonNull TextView searchText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentList = contentList;
        this.searchText = searchText;
    }
}
