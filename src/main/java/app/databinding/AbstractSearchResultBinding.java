/*
 * Base binding for a search result row with two product name texts and a ConstraintLayout Group
 * that toggles the visibility of the views it references. SearchResultBinding passes the views in,
 * and the constructor keeps the group and both texts as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchResultBinding extends ViewDataBinding {

    public final Group searchResultGroup;
    public final TextView productName;
    public final TextView productNameBySearch;

    public AbstractSearchResultBinding(Object bindingComponent, View root, int localFieldCount, Group groupSearchResult, TextView tvProductName, TextView tvProductNameBySearch, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.searchResultGroup = groupSearchResult;
        this.productName = tvProductName;
        this.productNameBySearch = tvProductNameBySearch;
    }

}
