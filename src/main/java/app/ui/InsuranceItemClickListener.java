/*
 * Dialog item handler that turns the chosen option into an InsuranceItemConfig for the prospectus
 * product setup screen. It combines the picked string with the plan type, detail flag, product id
 * and title captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.config.InsuranceItemConfig;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;

import java.util.ArrayList;

public final class InsuranceItemClickListener implements DialogInterface.OnClickListener {
    public final ConfigProductForProspectusActivity activity;
    public final int planType;
    public final boolean showDetail;
    public final String productId;
    /**
     * Raw list of option values. Its elements are cast to String on click, and dialog position i
     * must line up with position i here.
     */
    public final ArrayList options;
    public final String title;

    public InsuranceItemClickListener(ConfigProductForProspectusActivity activity, int planType, boolean showDetail, String productId, ArrayList options, String title) {
        this.activity = activity;
        this.planType = planType;
        this.showDetail = showDetail;
        this.productId = productId;
        this.options = options;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConfigProductForProspectusActivity activity = this.activity;
        int planType = this.planType;
        boolean showDetail = this.showDetail;
        String productId = this.productId;
        ArrayList options = this.options;
        String title = this.title;
        // i is the index of the tapped item and is used directly on options; an index past the end
        // of the list throws.
        activity.applyItemConfig(new InsuranceItemConfig(planType, showDetail, productId, (String) options.get(i), title));
    }
}
