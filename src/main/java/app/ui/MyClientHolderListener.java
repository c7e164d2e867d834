/*
 * Implements MyClientAdapter's selection listener and holds the my-client activity in a public
 * final field.
 */
package app.ui;

import com.fs.diyi.ui.MyClientActivity;

import app.ui.adapter.MyClientAdapter;

/**
 * 客户列表监听
 */
public class MyClientHolderListener implements MyClientAdapter.ClientSelectionListener {
    /**
     * 我的客户
     */
    public final MyClientActivity activity;

    public MyClientHolderListener(MyClientActivity activity) {
        this.activity = activity;
    }
}
