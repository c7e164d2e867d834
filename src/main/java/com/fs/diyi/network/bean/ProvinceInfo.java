/*
 * Holds one region record with its full and short names, parent id, pinyin, postal code and phone
 * area code, plus parentName beside parentId.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ProvinceInfo implements CommonBean {
    public String id;// Id
    public String regionName;//区域名称
    public String regionShortName;//区域简称
    public String parentId;//上级Id
    public String spellingCode;//拼音
    public String zipCode;//邮编
    public String areaCode;//电话区号
    public int regionType;

    public String parentName;
}
