/*
 * Province entry with its cities; each city is a nested CityListBean holding only an id and a
 * name.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class AreaInfo implements CommonBean {

    public String provinceId;
    public String provinceName;
    public List<CityListBean> cityList;

    public static class CityListBean implements CommonBean {

        public String cityId;
        public String cityName;
    }
}
