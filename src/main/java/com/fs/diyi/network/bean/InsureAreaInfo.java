/*
 * A province code and name with its cities, each a nested CityListBean holding a city code and
 * name, all filled from JSON.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class InsureAreaInfo implements CommonBean {

    public String insureProvince;
    public String insureProvinceName;
    public List<CityListBean> cityList;

    public static class CityListBean implements CommonBean{

        public String insureCity;
        public String insureCityName;

    }
}
