/*
 * Click listener for a dialog list of insurance item options. It is built with one item's type,
 * enabled flag, title, option list and unit. On a click it wraps the chosen option string in a new
 * InsuranceItemConfig and passes it to the activity's onInsuranceItemConfigChanged.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.config.InsuranceItemConfig;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;

import java.util.ArrayList;

public final class InsuranceItemDialogListener implements DialogInterface.OnClickListener {
    public final ConfigProductForInsurancePlanActivity activity;
    public final int itemType;
    public final boolean enabled;
    public final String title;
    public final ArrayList items;
    public final String unit;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        // i2 is the clicked position and indexes items, whose entries are cast to String.
        activity.onInsuranceItemConfigChanged(new InsuranceItemConfig(itemType, enabled, title, (String) items.get(i2), unit));
    }

    public InsuranceItemDialogListener(ConfigProductForInsurancePlanActivity configProductForInsurancePlanActivity, int itemType, boolean enabled, String str, ArrayList arrayList, String str2) {
        this.activity = configProductForInsurancePlanActivity;
        this.itemType = itemType;
        this.enabled = enabled;
        this.title = str;
        this.items = arrayList;
        this.unit = str2;
    }
}
