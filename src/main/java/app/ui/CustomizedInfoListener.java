/*
 * Click listener for the customized info adapter, holding the customized info activity it was
 * created with in a final field.
 */
package app.ui;

import com.fs.diyi.ui.CustomizedInfoActivity;

import app.ui.adapter.CustomizedInfoAdapter;

public class CustomizedInfoListener implements CustomizedInfoAdapter.ClickListener {
    public final CustomizedInfoActivity activity;

    public CustomizedInfoListener(CustomizedInfoActivity activity) {
        this.activity = activity;
    }

}
