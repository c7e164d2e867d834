/*
 * Click handler for the operator list dialog's close icon; it dismisses the dialog it was built
 * with.
 */
package app.ui.common;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final OperatorListDialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(OperatorListDialog dialog) {
        this.dialog = dialog;
    }
}
