/*
 * Reacts to a choice in the province/city picker on the product list. It builds the chosen area,
 * or an unrestricted one when the first option is picked, and stores its codes on the host
 * fragment. It then shows the city label and restarts product loading from page one. The host's
 * cityName and cityCode fields are read first, so a repeated choice can be skipped, and are then
 * overwritten.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.bean.AreaInfo;
import com.fs.diyi.network.bean.AreaListData;

import app.core.main.ui.dialog.picker.ChoiceDialog;

public class AreaSelectListener implements ChoiceDialog.OnOptionsSelectListener {
    public final ProductFragment host;
    public final AreaListData areaData;

    public AreaSelectListener(ProductFragment host, AreaListData areaData) {
        this.host = host;
        this.areaData = areaData;
    }

    @Override
    public void onOptionsSelected(int province, int city, int county, View view) {
        String provinceName;
        String cityCode;
        AreaInfo.CityListBean cityInfo;
        AreaInfo areaInfo;
        // Option 0 of the province column is a synthetic unrestricted entry built here with empty
        // ids, so it never indexes areaData.
        if (province == 0) {
            provinceName = "";
            cityCode = "";
            areaInfo = new AreaInfo();
            areaInfo.provinceId = provinceName;
            areaInfo.provinceName = "不限省份";
            cityInfo = new AreaInfo.CityListBean();
            cityInfo.cityId = cityCode;
            cityInfo.cityName = "不限城市";
        } else {
            // Real provinces start at picker index 1, so areaData is read at province - 1; for
            // example, picking option 3 reads areaData entry 2. The city index is used as is.
            areaInfo = areaData.get(province - 1);
            cityInfo = areaInfo.cityList.get(city);
            provinceName = areaInfo.provinceId;
            cityCode = cityInfo.cityId;
        }
        // A repeat pick is skipped only when the host already holds non-empty values equal to the
        // new ones. Picking the unrestricted option twice still reloads, because its codes are
        // empty.
        if (!TextUtils.isEmpty(host.cityName) && !TextUtils.isEmpty(host.cityCode)) {
            if (provinceName.equals(host.cityName) && cityCode.equals(host.cityCode)) {
                return;
            }
        }
        host.cityName = provinceName;
        host.cityCode = cityCode;
        // Names longer than five characters are cut to five and given an ellipsis, so a
        // seven-character name shows its first five characters followed by "...".
        host.binding.footerTextThree.setText(cityInfo.cityName.length()>5?cityInfo.cityName.substring(0,5)+"...":cityInfo.cityName);
        // Paging state is reset and the flags are set before loadProducts is called, so the
        // request starts as a fresh first page.
        host.pageIndex = 1;
        host.endReached = true;
        host.loading = true;
        host.loadProducts(host.pageIndex);
    }
}
