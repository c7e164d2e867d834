package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fs.diyi.network.bean.Plan4FaimlyMemberListData;
import com.fs.diyi.network.bean.Plan4FamilyMemberData;
import com.fs.diyi.ui.PlanForFamilyMemberActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.ui.adapter.FamilyMemberPlanAdapter;
import app.data2.CollectionUtils;

import java.util.ArrayList;

public class FamilyMemberListCallback extends CommonCallback {
    public final PlanForFamilyMemberActivity activity;

    public FamilyMemberListCallback(PlanForFamilyMemberActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        Plan4FaimlyMemberListData data = (Plan4FaimlyMemberListData) object;
        LoadingDialog.dismissLoading();
        FamilyMemberPlanAdapter adapter = activity.adapter;
        // The list is cleared and redrawn first, so old rows disappear even when the response is
        // empty.
        adapter.listData = new ArrayList<>();
        adapter.notifyListChanged();
        if (CollectionUtils.isEmpty(data)) {
            activity.binding.contentGroup.setVisibility(View.VISIBLE);
        } else {
            activity.binding.contentGroup.setVisibility(View.GONE);
            for (Plan4FamilyMemberData plan4FamilyMemberData : data) {
                // A member with no products gets one placeholder entry marked isEmpty, so every
                // productList holds at least one item. The response list is changed in place and
                // then handed to the adapter.
                if (CollectionUtils.isEmpty(plan4FamilyMemberData.productList)) {
                    plan4FamilyMemberData.productList = new ArrayList<>();
                    Plan4FamilyMemberData.ProductListBean productListBean = new Plan4FamilyMemberData.ProductListBean();
                    productListBean.isEmpty = true;
                    plan4FamilyMemberData.productList.add(productListBean);
                }
            }
            FamilyMemberPlanAdapter listAdapter = activity.adapter;
            listAdapter.listData = data;
            listAdapter.notifyListChanged();
        }
    }
}
