package app.model;

/**
 * Shape of one group in an expandable list, as read at the last rebuild: header and footer flags and
 * the number of child rows.
 */
public class GroupStructure {
    public boolean hasHeader;
    public boolean hasFooter;
    public int childrenCount;

    public GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }
}
