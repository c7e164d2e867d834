/*
 * Base adapter that flattens groups into one RecyclerView list, with each group laid out as an
 * optional header, its children, then an optional footer. Subclasses describe the groups through
 * the abstract count and layout methods. rebuildSections copies those answers into the sections
 * list, and every position lookup walks that cached list instead of asking the subclass again. An
 * observer registered in the constructor marks the cache dirty on any notify, and getItemCount
 * rebuilds the cache before counting. View creation reads currentPosition, which getItemViewType
 * sets just before, to pick the layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.model.GroupStructure;
import app.fyc.list.BaseViewHolder;

import java.util.ArrayList;

public abstract class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by every notify through DataObserver and by markDirty, and cleared by rebuildSections.
     * While it is true, sections may not match the subclass's data.
     */
    public boolean dataChanged;

    public Context context;

    /**
     * When true, onCreateViewHolder inflates through DataBindingUtil instead of LayoutInflater.
     * The constructor starts it false.
     */
    public boolean useDataBinding;

    // last position asked for its view type, used to pick the layout when the holder is created
    public int currentPosition;

    /**
     * Cached structure of each group, indexed by group position, as built by rebuildSections.
     */
    public ArrayList<GroupStructure> sections = new ArrayList<>();

    public ExpandableAdapter(Context context) {
        this.context = context;
        useDataBinding = false;
        // Because the observer is registered here, every notify this adapter sends, including
        // those from a subclass, sets dataChanged.
        registerAdapterDataObserver(new DataObserver());
    }

    public class DataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            dataChanged = true;
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
            dataChanged = true;
        }
    }

    /**
     * Asks the subclass once per group for header, expansion and child count, replaces the whole
     * cache, then clears the dirty flag.
     */
    public final void rebuildSections() {
        sections.clear();
        for (int i = 0, count = getGroupCount(); i < count; ++i) {
            sections.add(new GroupStructure(hasHeader(i), isExpanded(i), getChildCount(i)));
        }
        dataChanged = false;
    }

    /**
     * Row count of one group: 1 for a header, plus its children, plus 1 for a footer. For example,
     * a header with 3 children and no footer gives 4. A group out of range counts 0.
     */
    public int getSectionSize(final int groupPosition) {
        if (groupPosition < 0 || groupPosition >= sections.size()) {
            return 0;
        }
        int count = 0;
        final GroupStructure section = sections.get(groupPosition);
        if (section.hasHeader) {
            ++count;
        }
        count += section.childrenCount;
        if (section.hasFooter) {
            ++count;
        }
        return count;
    }


    /**
     * Sums the section sizes of groups group through group + groupCount - 1. The loop stops at the
     * end of the cached list, so a range that is too large is clipped instead of failing.
     */
    public int getItemCountInRange(final int group, final int groupCount) {
        int count = 0;
        for (int i = group, len = sections.size(); i < len && i < group + groupCount; ++i) {
            count += getSectionSize(i);
        }
        return count;
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);


    public abstract boolean isExpanded(int groupPosition);

    /**
     * The childPosition passed here is the index within the group, as worked out by
     * getPositionInSection.
     */
    public abstract int getChildLayout(int groupPosition, int childPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);



    // index of the child inside its group, or -1
    public int getPositionInSection(final int groupPosition, final int position) {
        if (groupPosition < 0 || groupPosition >= sections.size()) {
            return -1;
        }
        // end is the flat position just past this group. Example: group 0 is a header plus 3
        // children, and group 1 is a header plus 2 children. For position 5, end is 7, and 2 - (7
        // - 5) + 0 = 0, the first child of group 1. For the header at position 4 the result is -1.
        final int end = getItemCountInRange(0, groupPosition + 1);
        final GroupStructure section = sections.get(groupPosition);
        final int positionInSection = section.childrenCount - (end - position) + (section.hasFooter ? 1 : 0);
        if (positionInSection < 0) {
            return -1;
        }
        return positionInSection;
    }

    @Override
    public int getItemCount() {
        // The cache is rebuilt first when dirty, so this count and every lookup that follows use
        // the current group structure.
        if (dataChanged) {
            rebuildSections();
        }
        return getItemCountInRange(0, sections.size());
    }

    @Override
    public int getItemViewType(final int position) {
        // currentPosition is stored first because RecyclerView calls onCreateViewHolder after
        // asking for the type, and that method reads it to choose the layout.
        currentPosition = position;
        final int groupPosition = getGroupForPosition(position);
        final int itemType = getItemType(position);
        if (itemType == 0) {
            return 0;
        } else if (itemType == 1) {
            return 1;
        } else if (itemType == 2) {
            getPositionInSection(groupPosition, position);
            return 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * Adds up section sizes until the position falls below the running total. For example, sizes 4
     * and 3 put position 5 in group 1, since 5 < 7. Past the last row it returns -1.
     */
    public int getGroupForPosition(final int position) {
        int offset = 0;
        for (int i = 0, len = sections.size(); i < len; ++i) {
            offset += getSectionSize(i);
            if (position < offset) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a position to the subclass's header, footer or child layout for its group. For
     * children, getPositionInSection resolves the index within the group.
     */
    public final int getLayoutId(final int position, final int groupPosition) {
        final int itemType = getItemType(position);
        switch (itemType) {
            case 0:
                return getHeaderLayout(groupPosition);
            case 1:
                return getFooterLayout(groupPosition);
            case 2:
                return getChildLayout(groupPosition, getPositionInSection(groupPosition, position));
        }
        return 0;
    }

    /**
     * Flat position of a group's header, which is the total row count of all groups before it.
     * Returns -1 if the group is out of range or has no header.
     */
    public int getGroupPosition(final int groupPosition) {
        if (groupPosition < 0 || groupPosition >= sections.size()) {
            return -1;
        }
        if (!sections.get(groupPosition).hasHeader) {
            return -1;
        }
        return getItemCountInRange(0, groupPosition);
    }

    // 0 = header, 1 = footer, 2 = child
    public int getItemType(final int position) {
        // Scans the groups with a running offset, checking the header slot, then the children,
        // then the footer slot, in list order. With one group of a header and 2 children, position
        // 0 is a header (0 < 1) and position 2 is a child (2 < 3). Position 3 runs past the end
        // and throws.
        int offset = 0;
        for (int i = 0, len = sections.size(); i < len; ++i) {
            final GroupStructure section = sections.get(i);
            if (section.hasHeader && position < ++offset) {
                return 0;
            }
            offset += section.childrenCount;
            if (position < offset) {
                return 2;
            }
            if (section.hasFooter && position < ++offset) {
                return 1;
            }
        }
        throw new IndexOutOfBoundsException(
                "can't determine the item type of the position."
                        + "position = " + position + "," + "item count = " + getItemCount());
    }

    /**
     * For data changes made without a ranged notify: flags the cache dirty and redraws everything,
     * so the next getItemCount rebuilds sections.
     */
    public void markDirty() {
        dataChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 子视图布局
     **/
    public abstract void bindChild(final BaseViewHolder ViewHolder,
                                   final int groupPosition,
                                   final int childPosition);

    /**
     * 底部布局
     **/
    public abstract void bindFooter(final BaseViewHolder ViewHolder, final int groupPosition);

    /**
     * 顶部布局
     **/
    public abstract void bindHeader(final BaseViewHolder ViewHolder, final int groupPosition);

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds the cache as soon as the list view is attached, before any count is asked for.
        rebuildSections();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Type and group come from the cached sections. A child is bound with its index inside the
        // group, not its flat position.
        final int type = getItemType(position);
        final int groupPosition = getGroupForPosition(position);
        if (type == 0) {
            bindHeader((BaseViewHolder) holder, groupPosition);
        } else if (type == 1) {
            bindFooter((BaseViewHolder) holder, groupPosition);
        } else if (type == 2) {
            final int positionInSection = getPositionInSection(groupPosition, position);
            bindChild((BaseViewHolder) holder, groupPosition, positionInSection);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int groupPosition) {
        // The layout is chosen from currentPosition, the position last given to getItemViewType,
        // not from the view type argument.
        if (useDataBinding) {
            final ViewDataBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            this.getLayoutId(this.currentPosition, getGroupForPosition(this.currentPosition)), parent, false);
            return new BaseViewHolder(binding.getRoot());
        } else {
            final View view = LayoutInflater.from(this.context)
                    .inflate(this.getLayoutId(this.currentPosition, getGroupForPosition(this.currentPosition)), parent, false);
            return new BaseViewHolder(view);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid, header and footer rows are set to span all columns. Child rows keep
        // the layout manager's default span.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            final int position = holder.getLayoutPosition();
            if (getItemType(position) == 0 ||
                    getItemType(position) == 1) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }
    }

}
