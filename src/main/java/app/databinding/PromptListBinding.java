/*
 * Abstract binding base that pairs a RecyclerView with a CommonPromptView; the constructor takes
 * the list before the prompt view, the reverse of the field order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.ui.widget.CommonPromptView;

public abstract class PromptListBinding extends ViewDataBinding {
    public final CommonPromptView promptView;
    public final RecyclerView recyclerList;

    public PromptListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList, CommonPromptView promptView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.promptView = promptView;
        this.recyclerList = recyclerList;
    }
}
