/*
 * Holds one product as returned by the server, with @SerializedName mapping JSON keys such as
 * pbName, pcId and priceStart onto clearer field names. Getters derive display values: join type
 * flags, a picture with a fallback, the selected insured area, and a percentage string for the
 * maximum discount rate.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 产品信息
 */
public class ProductInfo implements CommonBean {
    @SerializedName("pbName")
    public String productName;// 产品名称
    @SerializedName("pcId")
    private String productId;// 产品ID

    public boolean warnPrompt;// 是否要提示选择区域

    public String areaName;// 地区名

    private int promoteUrlType;// 计划表类型

    /**
     * 是否显示网销产品
     */
    public boolean cShowFlag;

    /**
     * Read by isCPS ("1") and isAPI ("2"). Any other value, including null, makes both of them
     * false.
     */
    private String joinType;
    public String insureProvinceId;// 省ID
    /**
     * Stays -1 until setSelectArea stores a selected position.
     */
    public int insureProvincePosition = -1;// 选择省位置
    public String insureCityId;// 市ID
    public int insureCityPosition = -1;// 选择市位置

    //是否设置险种详解页
    public boolean hasInsureGuide;
    @SerializedName("priceStart")
    public String price;// 价格

    @SerializedName("pcPic")
    public String productPic;// 产品图片(服务端返回)

    public String pbType;
    public String pcPicture;// 产品图片(配置中心返回)
    @SerializedName("promoteUrl")
    public String productUrl;// 产品连接地址（响应结果）

    /**
     * 产品标签
     */
    public List<String> pcTagList;
    /**
     * 合并类型标签
     */
    public List<String> combineTags;

    @SerializedName("pcTag")
    public String productDesc;// 信息列表 用于显示标签

    public int promoteUrlClassify;// 点击产品之后的跳转类型

    public boolean isCPS() {
        return "1".equals(joinType);
    }

    public boolean isAPI() {
        return "2".equals(joinType);
    }

    public String getJoinType() {
        return joinType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPic() {
        // Prefers the server picture productPic, then falls back to pcPicture, and returns "" when
        // both are empty, so the result is never null.
        return !TextUtils.isEmpty(productPic) ? productPic : !TextUtils.isEmpty(pcPicture) ? pcPicture : "";
    }

    public String getProductTag() {
        return productDesc;
    }

    public int getPromoteUrlType() {
        return promoteUrlType;
    }

    /**
     * 推拓界面 产品是否可以选择
     */
    public boolean canCheck() {
        // Only promoteUrlClassify 1 makes the product selectable.
        return promoteUrlClassify == 1;
    }

    /**
     * Stores ids and positions, clears warnPrompt, and sets areaName with names longer than three
     * characters cut to two plus "...". The full names are not kept, and both names must be
     * non-null.
     */
    public void setSelectArea(String province, String city, int provincePosition, int cityPosition, String provinceId, String cityId) {
        insureProvincePosition = provincePosition;
        insureCityPosition = cityPosition;
        insureProvinceId = provinceId;
        insureCityId = cityId;
        warnPrompt = false;
        if (province.length() > 3) {
            province = province.substring(0, 2) + "...";
        }
        if (city.length() > 3) {
            city = city.substring(0, 2) + "...";
        }
        areaName = province + "-" + city;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setPromoteUrlType(int promoteUrlType) {
        this.promoteUrlType = promoteUrlType;
    }

    /**
     * 网销产品，平替产品
     */
    public boolean isNetworkProduct() {
        // isNetworkProduct and isSubstitutedProduct always return opposite values, both read from
        // cShowFlag.
        return cShowFlag;
    }

    public boolean isSubstitutedProduct() {
        return !cShowFlag;
    }

    /**
     * Cuts the digits after the dot to two, strips trailing zeros and a bare dot, then appends %.
     * "12.3456" becomes "12.34%", "5.100" becomes "5.1%", and "3.00" becomes "3%". Zeros are
     * stripped only when a dot comes after the first character, so "10" stays "10%". The string
     * must be non-empty.
     */
    private String wrapRate(String rate) {
        int mf = rate.indexOf(".");
        if (mf > 0) {
            String subLast = rate.substring(mf + 1);
            if (subLast.length() > 2) {
                rate = rate.substring(0, mf + 3);
            }
            while (rate.charAt(rate.length() - 1) == '0') {// 去掉结尾的0
                rate = rate.substring(0, rate.length() - 1);
            }
        }
        if (rate.charAt(rate.length() - 1) == '.') {
            rate = rate.substring(0, rate.length() - 1);
        }
        return rate + "%";
    }

    public String getMaxDiscountRate() {
        // A null or empty maxDiscountRate gives "", so wrapRate never receives an empty string.
        if (TextUtils.isEmpty(maxDiscountRate)) {
            return "";
        }
        return wrapRate(maxDiscountRate);
    }

    /**
     * 最大折扣
     */
    public String maxDiscountRate;
    public String acId;//活动ID
}
