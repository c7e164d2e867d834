package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.AreaInfo;
import com.fs.diyi.network.bean.AreaListData;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

import app.base.AppHelper;
import app.data2.AreaCache;
import app.core.main.ui.dialog.picker.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the area picker on first use, then reuses it on later clicks.
 */
public final class AreaPickerClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public AreaPickerClickListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductFragment fragment = this.fragment;
        String className = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP793583", className, null, -1);
        ChoiceDialog picker = fragment.areaPicker;
        // The existing picker is reused only while it is hidden.
        if (picker != null && !picker.isShowing()) {
            // When nothing is selected, both wheels reset to index 0, which is the "any" entry.
            if (TextUtils.isEmpty(fragment.selectedProvince) && TextUtils.isEmpty(fragment.selectedCity)) {
                fragment.areaPicker.setSelection(0, 0);
            }
            fragment.areaPicker.show();
        } else {
            // build province and city columns, each led by an "any" entry
            AreaListData areaList = AreaCache.areaListData;
            // cityNames parallels provinceNames: entry i lists the cities of province i. For
            // example, 2 provinces give 3 entries in each list.
            ArrayList cityNames = new ArrayList<>();
            ArrayList provinceNames = new ArrayList<>();
            provinceNames.add("不限省份");
            ArrayList anyCity = new ArrayList<>();
            anyCity.add("不限城市");
            cityNames.add(anyCity);
            for (int i = 0; i < areaList.size(); i++) {
                AreaInfo info = areaList.get(i);
                provinceNames.add(info.provinceName);
                List<AreaInfo.CityListBean> cityList = info.cityList;
                ArrayList provinceCities = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    provinceCities.add(cityList.get(j).cityName);
                }
                cityNames.add(provinceCities);
            }
            // Because of the leading "any" entry, wheel index i corresponds to areaList index i-1.
            ChoiceDialog.Builder builder = new ChoiceDialog.Builder(fragment.getActivity(), new AreaSelectListener(fragment, areaList));
            builder.dividerColor = fragment.getResources().getColor(R.color.c_eeeeee);
            builder.dividerType = WheelView.DividerType.FILL;
            // -1 is 0xFFFFFFFF, opaque white as an ARGB int.
            builder.backgroundColor = -1;
            builder.textColorCenter = fragment.getResources().getColor(R.color.c_333333);
            builder.textSize = 17;
            builder.submitCancelTextSize = 14;
            builder.lineSpacing = 1.8F;
            builder.cancelColor = fragment.getResources().getColor(R.color.c_999999);
            builder.submitColor = fragment.getResources().getColor(R.color.c_7c75ff);
            builder.titleColor = fragment.getResources().getColor(R.color.c_333333);
            builder.titleSize = 18;
            builder.titleText = "地区";
            builder.outsideCancelable = true;
            builder.overlayColor = fragment.getResources().getColor(R.color.transparent_60);
            (fragment.areaPicker = new ChoiceDialog<>(builder)).setPicker(provinceNames, cityNames, null);
            fragment.areaPicker.show();
        }
    }
}
