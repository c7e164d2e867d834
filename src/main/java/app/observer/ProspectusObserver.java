/*
 * Loads a saved prospectus into ProductionPlanViewModel. It copies the insured and applicant
 * fields, adds one ProductionPlanItem per plan entry, and adds up their annual premiums. A failure
 * hides the loading dialog and shows the message as a toast.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.ProspectusBean;

import app.plan.item.ProductionPlanItem;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.Locale;

public class ProspectusObserver extends BaseObserver {

    public final ProductionPlanViewModel viewModel;

    public ProspectusObserver(ProductionPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        LoadingDialog.dismissLoading();

        ProspectusBean bean = (ProspectusBean) data.getData();
        // update is set before the bean is stored, so anything observing prospectus sees it
        // already flagged.
        bean.update = true;
        viewModel.prospectus.set(bean);
        viewModel.sameAsInsured.set(bean.isSameGuy);
        viewModel.insuredSex.set(bean.insuredSex);
        viewModel.insuredAge.set("" + bean.insuredAge);

        viewModel.applicantSex.set(bean.applicantSex);
        viewModel.applicantAge.set("" + bean.applicantAge);

        viewModel.applicantAge.notifyChange();

        double price = 0;
        for (int i = 0; i < bean.list.size(); i++) {
            price += Double.parseDouble(bean.list.get(i).annualPremium);
            viewModel.items.add(new ProductionPlanItem(viewModel, bean.list.get(i), null));
        }
        // The total goes into schemeUuid as text: zero gives "0", and any other total gets two
        // decimals. For example, "100.5" and "200" give "300.50". A non-numeric annualPremium
        // throws NumberFormatException inside the loop.
        viewModel.schemeUuid.set(price==0?"0":String.format(Locale.CHINA, "%.2f", price));
    }
}
