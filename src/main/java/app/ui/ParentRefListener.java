/*
 * Implements OperateUrlAdapter's listener and holds the given ShareOrderCallback in a public final
 * field.
 */
package app.ui;

import app.ui.adapter.OperateUrlAdapter;

/**
 * 条目操作监听
 */
public class ParentRefListener implements OperateUrlAdapter.Listener {
    public final ShareOrderCallback holder;

    public ParentRefListener(ShareOrderCallback holder) {
        this.holder = holder;
    }
}
