/*
 * Generic callback for clicks and changes on an item at a list position.
 */
package app.team.callback;

public interface ItemListener<T> {

    void onItemClicked(T item, int position);

    void onItemChanged(T item, int position);

}
