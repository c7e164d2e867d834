/*
 * Binds one search-result row: the product name with each occurrence of the current search text
 * highlighted, the product picture, and a root click that hands the product to a consumer. Data
 * comes from the ProspectusSearchItem variable through three observables, registered in slots 0 to
 * 2: its productInfo field, its searchModel field and that model's searchText. onFieldChange and
 * setVariable turn changes into dirty bits, and executeBindings masks those bits to redo only the
 * affected views.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusSearchViewModel;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.plan.item.ProspectusSearchItem;
import app.ui.dialog.ViewUtils;
import app.ui.listener.PositionClickListener;
import app.ui2.ValueConsumer;

public class ProductItemBinding3 extends ProductCardBinding2 implements PositionClickListener.PositionClickCallback {
    /**
     * Bit meanings: 0x1 is the product field, 0x2 the search model field, 0x4 the search text, 0x8
     * the item variable, 0x10 the click handler and 0x20 a full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final View.OnClickListener clickListener;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 and 2, the picture and name views, have no ID entry here. The constructor still
        // reads them from the array and clears their tags.
        VIEW_IDS.put(R.id.v_bg, 3);
        VIEW_IDS.put(R.id.tv_product_desc, 4);
        VIEW_IDS.put(R.id.flowlayout, 5);
        VIEW_IDS.put(R.id.iv_right_arrow, 6);
    }

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] array) {
        // 0x3 is the count of observable slots, matching the registrations 0, 1 and 2 made in
        // executeBindings.
        super(bindingComponent, root, 0x3, ((FlowLayout) array[5]), ((RoundedImageView) array[1])
                , ((ImageView) array[6]), ((TextView) array[4]), ((TextView) array[2])
                , ((View) array[3])
        );
        dirtyFlags = -1;
        avatarImage.setTag(null);
        this.root = ((ConstraintLayout) array[0]);
        this.root.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener object is made per binding and attached to the root on the first full bind;
        // its id 1 is ignored by onItemClick.
        clickListener = new PositionClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int pos, View v) {
        // The item and handler are read at click time, so a click before either is set does
        // nothing. The product passed on may itself be null.
        ProspectusSearchItem item = mViewModel;
        ValueConsumer<ProductInfoBean> handler = mClickHandler;
        if (handler != null && item != null) {
            ObservableField<ProductInfoBean> productField = item.productInfo;
            if (productField != null) {
                handler.accept(productField.get());
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the work then runs outside it. A
            // change arriving mid-bind therefore sets fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProspectusSearchItem item = mViewModel;
        ProductInfoBean product = null;
        String avatarUrl = null;
        ProspectusSearchViewModel searchModel = null;
        String searchText = null;
        SpannableString styledName = null;
        // 0x2f covers every bit except 0x10. A new handler needs no redraw, because it is only
        // read when the row is clicked.
        if ((flags & 0x2f) != 0) {
            ObservableField<ProductInfoBean> productField = null;
            ObservableField<ProspectusSearchViewModel> searchModelField = null;
            if (item != null) {
                productField = item.productInfo;
                searchModelField = item.searchModel;
            }
            // updateRegistration listens to the observable now in that slot and drops the previous
            // one, so replacing the item or the model moves the subscription; a null field just
            // clears the slot.
            updateRegistration(0, productField);
            updateRegistration(1, searchModelField);
            if (productField != null) {
                product = productField.get();
            }
            if (searchModelField != null) {
                searchModel = searchModelField.get();
            }
            String productName = null;
            if (product != null) {
                productName = product.productName;
            }
            ObservableField<String> searchTextField = null;
            if (searchModel != null) {
                searchTextField = searchModel.searchText;
            }
            // The search text can only be registered after the model has been read, since its
            // observable belongs to that model.
            updateRegistration(2, searchTextField);
            if (searchTextField != null) {
                searchText = searchTextField.get();
            }

            styledName = new SpannableString(ViewUtils.nullToEmpty(productName));
            String matchText = ViewUtils.nullToEmpty(searchText);
            productName = ViewUtils.nullToEmpty(productName);
            // highlight every match of the search text in the product name
            if (!TextUtils.isEmpty(matchText) && productName.contains(matchText)) {
                // Highlighting runs only if the plain text occurs in the name; it is then compiled
                // as a literal pattern. For "ab" in "abcab", spans cover 0–2 and 3–5. If the
                // pattern does not compile, the exception is caught and the name stays
                // unhighlighted.
                try {
                    Pattern pattern = Pattern.compile(Pattern.quote(matchText));
                    Matcher matcher = pattern.matcher(styledName);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // A new span is created for each match, because setting the same span
                        // object again would move it rather than add a second highlight.
                        styledName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),
                                        R.color.c_search_keywords_highlight))
                                , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 0x29 is 0x20, 0x8 and 0x1. For example, typing in the search box (flags 0x4)
            // rebuilds the name but skips the picture reload.
            if ((flags & 0x29) != 0 && product != null) {
                avatarUrl = product.getProductPic();
            }
        }
        if ((flags & 0x29) != 0) {
            // loadAvatar is still called when there is no product, with a null URL and the
            // placeholder drawable.
            AppHelper.loadAvatar(avatarImage, avatarUrl, R.drawable.app_placeholder_logo);
        }
        if ((flags & 0x20) != 0) {
            // Only invalidateAll sets 0x20, so the listener is attached on a full invalidation
            // rather than on every rebind.
            root.setOnClickListener(clickListener);
        }
        if ((flags & 0x2f) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, styledName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own passes every mask in executeBindings, so a full invalidation redoes
            // all the views.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int bit) {
        boolean changed = false;
        switch (index) {
            case 0x0:
                // ObservableField notifies with field id 0; any other id is ignored and the method
                // returns false.
                if (bit == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                        changed = true;
                    }
                }
                return changed;
            case 0x1:
                if (bit == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                        changed = true;
                    }
                }
                return changed;
            case 0x2:
                if (bit == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, Object v) {
        boolean variableSet = true;
        // Indices 4 and 5 are the only variables handled; any other index changes no state and
        // returns false.
        if (4 == index) {
            mViewModel = (ProspectusSearchItem) v;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            // The binding notifies its own observers of the variable before scheduling the rebind
            // that consumes bit 0x8.
            notifyPropertyChanged(0x4);
            requestRebind();
        } else if (5 == index) {
            mClickHandler = (ValueConsumer<ProductInfoBean>) v;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(0x5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
