/*
 * Holds an insured province and city as codes plus display names, and fills in missing names from
 * the area list in AreaCache. The constructors either apply the default province and city, leave
 * every field null, or take codes and resolve the names at once through handleData. The two text
 * getters retry that lookup when a name is empty. If the province name is still missing they fall
 * back to the defaults, which overwrites the stored codes.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.AreaCache;
import app.data2.CollectionUtils;

public class InsureAreaData implements CommonBean {
    /**
     * These are public non-final statics, so reassigning them changes what every later default or
     * reset writes.
     */
    public static String DEFAULT_PROVINCE = "浙江省";
    public static String DEFAULT_PROVINCE_CODE = "330000";
    public static String DEFAULT_CITY = "杭州市";
    public static String DEFAULT_CITY_CODE = "330100";

    public String insureProvince;
    public String insureCity;
    public String insureProvinceName;
    public String insureCityName;

    public InsureAreaData() {
        insureProvince = DEFAULT_PROVINCE_CODE;
        insureProvinceName = DEFAULT_PROVINCE;
        insureCity = DEFAULT_CITY_CODE;
        insureCityName = DEFAULT_CITY;
    }

    /**
     * With true nothing is set, so all four fields stay null; the text getters then find no
     * province name and apply the defaults.
     */
    public InsureAreaData(boolean autoLocation) {
        if (!autoLocation) {  //如果为true则不需要对默认值进行处理
            insureProvince = DEFAULT_PROVINCE_CODE;
            insureProvinceName = DEFAULT_PROVINCE;
            insureCity = DEFAULT_CITY_CODE;
            insureCityName = DEFAULT_CITY;
        }
    }

    /**
     * The names stay null when the codes are not found in AreaCache, which also happens while that
     * cache is empty.
     */
    public InsureAreaData(String province, String city) {
        this.insureProvince = province;
        this.insureCity = city;

        handleData();
    }

    /**
     * Does nothing unless the province code is non-empty. A name is only overwritten on a match,
     * so a failed lookup keeps the old name, and the city is searched only inside the matched
     * province's cityList.
     */
    public void handleData() {
        if(!TextUtils.isEmpty(insureProvince)) {
            AreaInfo provinceData = getProvince(insureProvince);
            if (provinceData != null) {
                insureProvinceName = provinceData.provinceName;
            }

            if (!TextUtils.isEmpty(insureCity)){
                AreaInfo provinceInfo = getProvince(insureProvince);

                AreaInfo.CityListBean cityData = getCity(provinceInfo, insureCity);
                if (cityData != null) {
                    insureCityName = cityData.cityName;
                }
            }
        }
    }

    /**
     * Codes and names are stored as given and are not checked against each other or against
     * AreaCache.
     */
    public void resetData(String province, String city, String provinceName, String cityName) {
        this.insureProvince = province;
        this.insureCity = city;
        this.insureProvinceName = provinceName;
        this.insureCityName = cityName;
    }

    /**
     * 格式化返回地址
     */
    public String getFormatText() {
        // Retries the lookup first. If the province name is still empty, all four fields are reset
        // to the defaults and the given codes are discarded; a city that is still empty is left out.
        if (TextUtils.isEmpty(insureProvinceName) || TextUtils.isEmpty(insureCityName)) {
            handleData();
        }
        if (TextUtils.isEmpty(insureProvinceName)) {
            insureProvince = DEFAULT_PROVINCE_CODE;
            insureProvinceName = DEFAULT_PROVINCE;
            insureCity = DEFAULT_CITY_CODE;
            insureCityName = DEFAULT_CITY;
        }

        StringBuilder sb = new StringBuilder();

        // A province name longer than three characters keeps its first two characters plus "...",
        // so a four-character name prints as two characters, "...", then -city; the
        // three-character default province prints in full.
        if (insureProvinceName.length() > 3) {
            sb.append(insureProvinceName.substring(0, 2)).append("...");
        } else {
            sb.append(insureProvinceName);
        }

        // With no city name, the result is the province part alone, with no dash.
        if (!TextUtils.isEmpty(insureCityName)) {
            sb.append("-" ).append(insureCityName );
        }
        return sb.toString();
    }

    /**
     * 获取完整的省市文本
     */
    public String getNormalAreaText() {
        // Follows the same retry and default rules as getFormatText, but returns both names in
        // full as province-city.
        if (TextUtils.isEmpty(insureProvinceName) || TextUtils.isEmpty(insureCityName)) {
            handleData();
        }
        if (TextUtils.isEmpty(insureProvinceName)) {
            insureProvince = DEFAULT_PROVINCE_CODE;
            insureProvinceName = DEFAULT_PROVINCE;
            insureCity = DEFAULT_CITY_CODE;
            insureCityName = DEFAULT_CITY;
        }

        return TextUtils.isEmpty(insureCityName) ? insureProvinceName : insureProvinceName.concat("-").concat(insureCityName);
    }

    /**
     * 根据省code获取这个省在areaList中的对应信息
     */
    private AreaInfo getProvince(String provinceCode) {
        // Scans AreaCache.areaList in order by provinceId and returns the first match, or null
        // when the list is empty or no entry matches.
        if (CollectionUtils.isEmpty(AreaCache.areaList)) {
            return null;
        }
        for (int i = 0; i < AreaCache.areaList.size(); i++) {
            AreaInfo info = AreaCache.areaList.get(i);
            if (info.provinceId.equals(provinceCode)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 根据城市code获取这个城市在省的cityList中的对应信息
     */
    private AreaInfo.CityListBean getCity(AreaInfo provinceInfo, String cityCode) {
        // Returns null for a null province or when no cityId in its cityList equals the code; the
        // first match wins.
        if (provinceInfo != null) {
            for (AreaInfo.CityListBean bean : provinceInfo.cityList) {
                if (cityCode.equals(bean.cityId)) {
                    return bean;
                }
            }
        }
        return null;
    }


}
