/*
 * Implements OperatorListDialog's button callback and keeps the given ShareOrderCallback in a
 * public final field.
 */
package app.ui;

import app.ui.common.OperatorListDialog;

/**
 * 列表弹窗按钮监听
 */
public class ParentRefListenerB implements OperatorListDialog.ButtonCallback {
    public final ShareOrderCallback holder;

    public ParentRefListenerB(ShareOrderCallback holder) {
        this.holder = holder;
    }
}
