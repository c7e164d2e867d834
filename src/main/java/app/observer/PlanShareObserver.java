/*
 * Runs after a plan is saved, with the response data being the plan code. That code builds the web
 * page URL, the title and the share info, which go into a bundle for WebViewActivity. When the
 * view model has a selection, it also posts 109 on RxBus, then clears the load event. A failure
 * hides the loading dialog and shows the message as a toast.
 */
package app.observer;

import android.widget.Toast;
import android.os.Bundle;
import android.text.TextUtils;

import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.data2.DirectoryCache;
import app.eventbus.RxBus;
import app.ui.dialog.LoadingDialog;
import app.ui2.ValueHolder;
import app.util3.ToastUtils;

public class PlanShareObserver extends BaseObserver {
    public final ProductionPlanViewModel viewModel;

    public PlanShareObserver(ProductionPlanViewModel viewModel) {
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
        Bundle bundle = new Bundle();
        bundle.putString("code", (String) data.getData());
        // For example, code "abc" gives the personalPlan URL followed by
        // ?schemeUuid=abc&schemeH5Type=0.
        String url = AppHelper.getMadePlanUrl("personalPlan") + "?schemeUuid=" + (String) data.getData();
        url += "&schemeH5Type=" + 0;
        bundle.putString("url", url);
        bundle.putString("title", "示例保险产品计划书");
        bundle.putInt("type", 9);

        // The share title joins the insured age with the entry that DirectoryCache returns for
        // 1005 and the insured sex; getDetail must return a non-null entry here.
        String title = viewModel.insuredAge.get() + "岁-" + DirectoryCache.getDetail(1005, "" + viewModel.insuredSex.get()).dictValue;
        String planCode = (String) data.getData();
        // "quickPlan" with its first letter in upper case
        StringBuilder funcCode = new StringBuilder();
        if (!TextUtils.isEmpty("quickPlan")) {
            funcCode.append(Character.toUpperCase("quickPlan".charAt(0)));
            funcCode.append("uickPlan");
        }
        // sellName is a fixed prefix, then the capitalised code, then "Prod-", the plan code, the
        // employee id and "-1", joined by dashes.
        String sellName = "https://m.demo.example/weixin/oauth3/demo" + funcCode.toString() + "Prod-" + planCode + "-" + AppHelper.getEmpId(BaseApplication.getInstance()) + "-1";
        bundle.putSerializable(
                "share_info", ShareInfo.createProspectusPlanShareInfo(title, sellName, (String) data.getData()));

        viewModel.postNavigation(WebViewActivity.class, bundle);
        // The RxBus post happens only when hasSelection is true, and only after navigation has
        // been queued.
        if (viewModel.hasSelection.get()) {
            RxBus.getInstance().subject.onNext(new ValueHolder<>(109));
        }
        viewModel.clearLoadEvent();
    }
}
