package module.core.app.ui;

import android.view.View;

public final class GuideFirstImageClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance. One object serves every view it is set on.
     */
    public static final GuideFirstImageClickListener INSTANCE = new GuideFirstImageClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click is consumed without any action
    }
}
