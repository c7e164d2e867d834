package app.ui;

import com.fs.diyi.ui.PlanForFamilyActivity;

import app.ui.adapter.PriveRiaAdapter;

/**
 * Hands the family plan rows' actions back to their screen.
 */
public class PlanForFamilyListener implements PriveRiaAdapter.ActionCallback {
    public final PlanForFamilyActivity planActivity;

    public PlanForFamilyListener(PlanForFamilyActivity planActivity) {
        this.planActivity = planActivity;
    }
}
