/*
 * Applies a province and city picked in the choice dialog to one plan product, then checks whether
 * other products still lack an area. options1 indexes the activity's insureAreas list and options2
 * indexes that province's cityList. If a product listed in PlanInsureAreaCache.substitutedIndexes
 * still has no area, a tip dialog asks whether to fill in the same city. Confirming that dialog is
 * handled by SameCityDialogCallback, which receives the codes and names of the picked area.
 */
package app.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.lib_common.network.bean.PlanProductBean;

import java.util.List;

import app.data2.CollectionUtils;
import app.data2.PlanInsureAreaCache;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.ui.common.CommonDialog;

public class InsureAreaPickListener implements ChoiceDialog.OnOptionsSelectListener {

    public final ProductionPlanActivity activity;
    public final ObservableField productField;

    public InsureAreaPickListener(ProductionPlanActivity activity, ObservableField productField) {
        this.activity = activity;
        this.productField = productField;
    }

    @Override
    public void onOptionsSelected(int options1, int options2, int options3, View v) {
        // With no area list loaded, the pick is ignored, so neither the indexes nor the product
        // field are touched.
        if (CollectionUtils.isEmpty(activity.insureAreas)) return;
        InsureAreaInfo insureAreaInfo = activity.insureAreas.get(options1);
        // For example, options1 = 2 and options2 = 0 picks the third province and its first city.
        // Its codes and names are copied into the product bean held by productField.
        InsureAreaInfo.CityListBean cityListBean = insureAreaInfo.cityList.get(options2);
        ((PlanProductBean) productField.get()).insureProvince = insureAreaInfo.insureProvince;
        ((PlanProductBean) productField.get()).insureProvinceName = insureAreaInfo.insureProvinceName;
        ((PlanProductBean) productField.get()).insureCity = cityListBean.insureCity;
        ((PlanProductBean) productField.get()).insureCityName = cityListBean.insureCityName;
        // The fields are assigned directly on the bean, so this notifyChange is what makes bound
        // views show the new area.
        productField.notifyChange();

        List<PlanProductBean> products = activity.viewModel.prospectus.get().list;
        boolean hasNull = false;
        // A product counts as unset only when both its province name and city name are empty.
        // Finding one is enough to offer the prompt.
        for (Integer index : PlanInsureAreaCache.substitutedIndexes) {
            PlanProductBean product = products.get(index);
            if (TextUtils.isEmpty(product.insureProvinceName) && TextUtils.isEmpty(product.insureCityName)) {
                hasNull = true;
                break;
            }
        }
        if (!hasNull) return;

        String insureProvinceName = insureAreaInfo.insureProvinceName;
        String insureCityName = cityListBean.insureCityName;
        String insureProvince = insureAreaInfo.insureProvince;
        String insureCity = cityListBean.insureCity;
        Dialog dialog = activity.tipDialog;
        // A tip dialog that is already showing is left alone, so repeated picks do not stack
        // prompts. A new one is stored in activity.tipDialog so SameCityDialogCallback can dismiss
        // it.
        if (dialog == null || !dialog.isShowing()) {
            CommonDialog tipDialog = new CommonDialog(activity);
            activity.tipDialog = tipDialog;
            tipDialog.content = "还有产品未选择地区，要填入相同城市吗？";
            tipDialog.leftText = activity.getString(R.string.text_cancel);
            tipDialog.rightText = "确认";
            tipDialog.title = activity.getString(R.string.app_title_prompt);
            tipDialog.contentGravity = Gravity.CENTER;
            tipDialog.twoListener = new SameCityDialogCallback(activity, insureProvince, insureCity,
                    insureProvinceName, insureCityName);
            tipDialog.show();
        }
    }
}
