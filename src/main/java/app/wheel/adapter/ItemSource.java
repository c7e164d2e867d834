/*
 * Generic interface declaring no members; ListItemAdapter implements it.
 */
package app.wheel.adapter;

public interface ItemSource<T> {
}
