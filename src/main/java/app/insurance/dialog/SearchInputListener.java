/*
 * Search-submit handler for ProductSelectorDialog. An empty keyword only hides the keyboard.
 * Otherwise it turns on the adapter's filter display, stores a new SearchResultCallback as
 * productCallback and requests page 1 of results for the keyword and the dialog's pbType.
 */
package app.insurance.dialog;

import android.text.TextUtils;
import android.widget.EditText;

import com.fs.diyi.ui.widget.SearchInputView;

import app.network.api.InsuranceRepository;
import app.ui.dialog.ViewUtils;

public final class SearchInputListener implements SearchInputView.OnSearchClickListener {

    public final ProductSelectorDialog owner;

    public SearchInputListener(ProductSelectorDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onSearch(EditText view, String keyword) {
        ProductSelectorDialog owner = this.owner;
        if (TextUtils.isEmpty(keyword)) {
            ViewUtils.hideKeyboard(view);
        } else {
            owner.productAdapter.showFilter = true;
            // Kept in productCallback, so SearchFocusListener can drop it when focus returns to
            // the search field.
            owner.productCallback = new SearchResultCallback(owner, owner.getActivity(), keyword);
            InsuranceRepository.getInstance().searchProducts(1, keyword, owner.pbType, "", owner.productCallback);
        }
    }

}
