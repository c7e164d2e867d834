/*
 * Search-submit handler for ProductSelectorDialog2. An empty query only hides the keyboard.
 * Otherwise it turns on the adapter's filter display, stores a new ProductSearchCallback as
 * currentCallback and requests page 1 of results for the query and the dialog's pbType.
 */
package app.insurance.dialog;

import android.text.TextUtils;
import android.widget.EditText;

import com.fs.diyi.ui.widget.SearchInputView;

import app.network.api.InsuranceRepository;
import app.ui.dialog.ViewUtils;

public final class SearchInputListenerAlt implements SearchInputView.OnSearchClickListener {

    public final ProductSelectorDialog2 owner;

    public SearchInputListenerAlt(ProductSelectorDialog2 owner) {
        this.owner = owner;
    }

    @Override public final void onSearch(EditText editText, String query) {
        ProductSelectorDialog2 owner = this.owner;
        if (TextUtils.isEmpty(query)) {
            ViewUtils.hideKeyboard(editText);
        } else {
            owner.productAdapter.showFilter = true;
            // Kept in currentCallback, so FocusListener can drop it when focus returns to the
            // search field.
            owner.currentCallback = new ProductSearchCallback(owner, owner.getActivity(), query);
            InsuranceRepository.getInstance().searchProducts(1, query, owner.pbType, "", owner.currentCallback);
        }
    }

}
