/*
 * Base binding for a search screen with a search input, a cancel text, an icon, an empty-state
 * group and two lists, each kept as a final field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.ui.widget.SearchInputView;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final Group emptyGroup;
    public final ImageView icon;
    public final RecyclerView listView;
    public final RecyclerView resultList;
    public final SearchInputView searchInput;
    public final TextView cancelText;

    /**
     * The extra icon and extra text arguments are accepted but not stored; the two RecyclerView
     * arguments share a type, so which list becomes listView and which becomes resultList depends
     * only on argument order.
     */
    public SearchListBinding2(Object bindingComponent, View root, int localFieldCount, Group emptyGroup, ImageView icon, ImageView extraIcon, RecyclerView listView, RecyclerView resultList, SearchInputView searchInput, TextView cancelText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyGroup = emptyGroup;
        this.icon = icon;
        this.listView = listView;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.cancelText = cancelText;
    }
}
