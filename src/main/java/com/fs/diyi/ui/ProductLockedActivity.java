/*
 * Lets the user pick an insured province and city for each locked product, then saves the choice.
 * onCreate takes the product list from AppUtils, sends all its ids to listLockedProductsByPcIds
 * and passes the response to ProductLockedCallback. The adapter reports row events back through
 * ProductCountListener. Area choice runs through applySelectedArea and showAreaPicker, which share
 * the per-product area lists in InsureAreaCache.insureAreaMap. On a cache miss the areas are
 * loaded and applySelectedArea runs again; on a hit a two-level picker is built, preset and shown.
 * onProductSelected then posts the item's province and city codes to saveInsureArea.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.ProductAreaParams;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.databinding.ShareBaseBinding;
import app.network.api.InsuranceRepository;
import app.data.CodeRange;
import app.ui.AreaPickerListener;
import app.ui.ProductLockedCallback;
import app.ui.ProductLockedClickListener;
import app.ui.ProductLockedClickListener2;
import app.ui.ShareRecordCallback4;
import app.ui.adapter.ProductListAdapter;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.team.callback.ProductCountListener;
import app.data2.CollectionUtils;
import app.data2.InsureAreaCache;
import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.ui.common.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductLockedActivity extends BaseActivity implements ProductCountListener {
    public ProductListAdapter adapter;
    public ChoiceDialog areaPicker;
    public ProductListData productList;
    /**
     * Kept so that another pick made while this prompt is still showing does not open a second
     * copy of it.
     */
    public CommonDialog promptDialog;
    /**
     * Area list of the product whose picker was built most recently; the picker's selection
     * callback indexes into it by the chosen wheel positions.
     */
    public List<InsureAreaInfo> insureAreas;
    public String pendingProductId;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, ProductLockedActivity.class));
    }

    /**
     * Builds the area picker for item when its areas are cached, but does not show it;
     * applySelectedArea shows areaPicker after this returns. When nothing is cached it loads areas
     * and comes back through applySelectedArea.
     */
    public final void showAreaPicker(ProductInfo item, int position) {
        InsureAreaInfo insureAreaInfo;
        String productId = item.getProductId();
        insureAreas = InsureAreaCache.insureAreaMap.get(productId);
        if (insureAreas == null) {
            // Loads areas for every product in productList, not only item; success re-enters
            // applySelectedArea, which then finds the cached list and shows the picker.
            InsureAreaCache.loadInsureAreas(productList, new InsureAreaCache.InsureAreaLoadListener() {
                @Override
                public void onSuccess() {
                    applySelectedArea(item, position);
                }

                @Override
                public void onFailure(int code, String msg, String data) {
                    // On failure only a toast appears and no picker is built, so the user can tap
                    // the row again to retry.
                    ToastUtils.showToast("\u83b7\u53d6\u5730\u533a\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u91cd\u8bd5\uff01", Toast.LENGTH_SHORT);
                }
            });
        } else {
            // Parallel lists: provinceStrList[i] names province i and cityStrList[i] holds its
            // city names in cityList order, so the picker's two indices map straight back into
            // insureAreas and cityList.
            List<String> provinceStrList = new ArrayList<>();
            List<List<String>> cityStrList = new ArrayList<>();
            for (int i = 0; i < insureAreas.size(); i++) {
                insureAreaInfo = insureAreas.get(i);
                provinceStrList.add(insureAreas.get(i).insureProvinceName);
                List<InsureAreaInfo.CityListBean> cityInfoList = insureAreaInfo.cityList;
                List<String> cityStrList2 = new ArrayList<>();
                for (int j = 0; j < cityInfoList.size(); j++) {
                    cityStrList2.add(cityInfoList.get(j).insureCityName);
                }
                cityStrList.add(cityStrList2);
            }

            ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelected(int options1, int option2, int options3, View v) {
                    // Nothing to index into when the cached list is empty, so the selection is
                    // dropped.
                    if (CollectionUtils.isEmpty(insureAreas)) {
                        return;
                    }
                    InsureAreaInfo insureAreaInfo = insureAreas.get(options1);
                    InsureAreaInfo.CityListBean cityListBean = insureAreaInfo.cityList.get(option2);

                    // Stores both names, both wheel indices and both codes on the item; the
                    // indices let applySelectedArea restore the wheels directly the next time this
                    // row is picked.
                    item.setSelectArea(insureAreaInfo.insureProvinceName, cityListBean.insureCityName,
                            options1, option2, insureAreaInfo.insureProvince, cityListBean.insureCity);
                    adapter.notifyItemChanged(position);
                    // 还有产品未选地区时，弹框询问是否填入相同城市
                    if (!InsureAreaCache.isAllAreaFilled(productList, false)) {
                        // This pick's codes and names are captured here and handed to
                        // AreaPickerListener, the prompt's two-button listener.
                        String finalProvinceStr = insureAreaInfo.insureProvinceName;
                        String finalCityStr = cityListBean.insureCityName;
                        String finalProvinceCode = insureAreaInfo.insureProvince;
                        String finalCityCode = cityListBean.insureCity;
                        if (promptDialog == null || !promptDialog.isShowing()) {
                            promptDialog = new CommonDialog(ProductLockedActivity.this);
                            promptDialog.content = "\u8fd8\u6709\u4ea7\u54c1\u672a\u9009\u62e9\u5730\u533a\uff0c\u8981\u586b\u5165\u76f8\u540c\u57ce\u5e02\u5417\uff1f";
                            promptDialog.leftText = getString(R.string.text_cancel);
                            promptDialog.rightText = "\u786e\u8ba4";
                            promptDialog.title = getString(R.string.app_title_prompt);
                            promptDialog.contentGravity = Gravity.CENTER;
                            promptDialog.twoListener = new AreaPickerListener(ProductLockedActivity.this, finalProvinceCode, finalCityCode, finalProvinceStr, finalCityStr);
                            promptDialog.show();
                        }
                    }
                }
            });
            builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
            builder.dividerType = WheelView.DividerType.FILL;
            builder.backgroundColor = Color.WHITE;
            builder.textColorCenter = getResources().getColor(R.color.c_333333);
            builder.gravity = Gravity.CENTER;
            builder.textSize = 14;
            builder.lineSpacing = 1.8f;
            builder.cancelColor = getResources().getColor(R.color.c_999999);
            builder.submitColor = getResources().getColor(R.color.c_7c75ff);
            builder.titleColor = getResources().getColor(R.color.c_333333);
            builder.titleSize = 18;
            builder.titleText = "\u5730\u533a";
            // Wheels wrap around at both ends instead of stopping at the first and last entries.
            builder.cyclic = true;
            builder.overlayColor = getResources().getColor(R.color.transparent_60);
            areaPicker = new ChoiceDialog<>(builder);
            // Only the province and city wheels are filled; the third option list is null.
            areaPicker.setPicker(provinceStrList, cityStrList, null);
        }


    }

    /**
     * Entry point for choosing an item's area. A cached list that is empty means the product has
     * no selectable areas, and only a toast appears. Otherwise the picker is built and preset:
     * saved wheel indices win when both are set (neither is -1); failing that, the saved province
     * and city codes are turned into positions by findAreaPosition; with neither, the wheels keep
     * their defaults.
     */
    public void applySelectedArea(ProductInfo item, int position) {
        List<InsureAreaInfo> list = InsureAreaCache.insureAreaMap.get(item.getProductId());
        if (list != null) {
            if (InsureAreaCache.insureAreaMap.get(item.getProductId()).size() == 0) {
                ToastUtils.showToast("\u5f53\u524d\u4ea7\u54c1\u6682\u65e0\u53ef\u9009\u5730\u5740\uff01", Toast.LENGTH_SHORT);
                return;
            }
            showAreaPicker(item, position);

            if (item.insureProvincePosition != -1 && item.insureCityPosition != -1) {
                areaPicker.setSelection(item.insureProvincePosition, item.insureCityPosition);
            } else if (!TextUtils.isEmpty(item.insureCityId) && !TextUtils.isEmpty(item.insureProvinceId)) {
                CodeRange range = InsureAreaCache.findAreaPosition(item.getProductId(), item.insureProvinceId, item.insureCityId);
                areaPicker.setSelection(range.second, range.third);
            }
            // Reached only on the cached path; on a cache miss showAreaPicker starts the load and
            // this method runs again from its success callback.
            areaPicker.show();
        } else {
            showAreaPicker(item, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.app_activity_product_locked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.textRight.setOnClickListener(new ProductLockedClickListener2(this));
        binding.textLeft.setOnClickListener(new ProductLockedClickListener(this));
        // The activity is passed both as context and as the ProductCountListener that receives the
        // row events below.
        adapter = new ProductListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.titleBar.setTitle(getString(R.string.app_title_lock_product, app.util.AppUtils.getProductCount()));

        productList = app.util.AppUtils.getProductList();

        // The loading dialog is shown before the request; the response is handled by
        // ProductLockedCallback.
        LoadingDialog.showLoading(ProductLockedActivity.this, false);
        // One id per product in list order; an empty product list sends an empty array.
        String[] productIds = new String[productList.size()];
        for (int i = 0; i < productList.size(); i++) {
            productIds[i] = productList.get(i).getProductId();
        }
        InsuranceRepository.getInstance().getPublicApi()
                .listLockedProductsByPcIds(RequestBodyUtils.createRequestBody(new ProductAreaParams(productIds)))
                .enqueue(new ProductLockedCallback(this, this));
    }

    @Override
    public void onProductSelected(ProductInfo item, int position) {
        GetTrackCommonParam.Extend pcId = new GetTrackCommonParam.Extend();
        pcId.pcId = item.getProductId();
        AppHelper.trackClick(this, "BYTAPP923299", getClassName(), pcId, -1);
        LoadingDialog.showLoading(ProductLockedActivity.this, false);
        ArrayList<SaveInsureAreaParams.InsureAreaParams> insurePairArrayList = new ArrayList<>();
        insurePairArrayList.add(new SaveInsureAreaParams.InsureAreaParams(item.insureProvinceId, item.insureCityId, item.getProductId()));
        SaveInsureAreaParams param = SaveInsureAreaParams.createProductRecord(insurePairArrayList);
        InsuranceRepository.getInstance().saveInsureArea(param, new ShareRecordCallback4(this, this, item));

    }

    /**
     * Deselect, show and hide events need no handling on this screen.
     */
    @Override
    public void onProductDeselected(ProductInfo item, int position) {

    }

    @Override
    public void onProductShown(ProductInfo item, int position) {

    }

    @Override
    public void onProductHidden(ProductInfo item, int position) {

    }
}
