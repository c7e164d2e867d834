/*
 * Models one family member's row of a plan and its products, turning raw codes and amounts into
 * display strings. Relation codes, insured amounts and period codes are resolved through
 * DirectoryCache, and any missing part collapses to "/" or an empty string. Several getters write
 * defaults back into their fields, so reading them changes the object.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.DirectoryCache;

import java.util.List;

public class Plan4FamilyData implements CommonBean {
    public String familyMemberCode;
    public String annualPremium;
    public String familyMemberRelation;
    public String name;
    public List<ProductListBean> productList;
    public String editTime;
    public boolean perfect;

    /**
     * Writes "0" into annualPremium when it is null or empty, then appends 元. A null premium
     * therefore reads as "0元", and the field stays "0" afterwards.
     */
    public String getAnnualPremium() {
        if (TextUtils.isEmpty(annualPremium)) annualPremium = "0";
        StringBuilder builder = new StringBuilder();
        builder.append(annualPremium).append("元");
        return builder.toString();
    }

    /**
     * Looks up the relation through DirectoryCache.getDetail with the fixed argument 1392;
     * String.valueOf turns a null code into the key "null". With relation "R" and name "N" the
     * result is "R-N". If one side is empty the other is returned alone, and the result is "" when
     * both are empty.
     */
    public String getInfo() {
        DirectoryData.DirectoryDetailInfo relationCacheInfo = DirectoryCache.getDetail(1392, String.valueOf(familyMemberRelation));
        String relation;
        if (relationCacheInfo == null) {
            relation = "";
        } else {
            relation = relationCacheInfo.dictValue;
        }
        if (TextUtils.isEmpty(name)) return relation;
        if (TextUtils.isEmpty(relation)) return name;
        StringBuilder builder = new StringBuilder();
        builder.append(relation).append("-").append(name);
        return builder.toString();
    }

    /**
     * One product row. When isEmpty is set, each display getter below returns "/" whatever the
     * other fields hold.
     */
    public static class ProductListBean implements CommonBean {
        public String productName;
        public String basicInsureAmount;
        public String insurancePlan;
        public String paymentPeriod;
        public String insureDuration;
        public String schemePcNo;
        public String pcId;
        public String insureProvince;
        public String insureCity;
        public String areaName;
        public boolean warnPrompt;
        public int promoteUrlType;
        public boolean isEmpty;
        /**
         * Both positions stay -1 until the six-argument setSelectArea stores the chosen list
         * positions.
         */
        public int insureProvincePosition = -1;
        public int insureCityPosition = -1;
        public String insureProvinceName;
        public String insureCityName;
        public boolean isAreaChanged = false;

        public String getProductName() {
            if (isEmpty) return "/";
            return productName;
        }

        /**
         * Joins the formatted amount A and insurancePlan P. Both present give "A/P", only one
         * gives that one, and neither gives "/". An empty result from formatWan counts as no
         * amount.
         */
        public String getAmountPlan() {
            if (isEmpty) return "/";
            String amount = "";
            if (!TextUtils.isEmpty(basicInsureAmount)) {
                amount = DirectoryCache.formatWan(basicInsureAmount);
            }
            String plan = insurancePlan;
            if (TextUtils.isEmpty(plan)) plan = "";
            if (TextUtils.isEmpty(plan) && TextUtils.isEmpty(amount)) {
                plan = "/";
            } else if (TextUtils.isEmpty(plan)) {
                plan = amount;
            } else if (!TextUtils.isEmpty(amount)) {
                plan = amount + "/" + plan;
            }
            return plan;
        }

        /**
         * Resolves paymentPeriod through the risk dictionary and insureDuration through the
         * product dictionary, then joins them as "pp/duration". If only one is non-empty it is
         * returned alone, and if neither is the result is "/". A null paymentPeriod is replaced by
         * "" on the object.
         */
        public String getPaymentGuarantee() {
            if (isEmpty) return "/";
            if (paymentPeriod == null) paymentPeriod = "";
            String duration = "";
            if (!TextUtils.isEmpty(insureDuration)) {
                duration = DirectoryCache.getProductDictValue(insureDuration);
            }
            String pp = "";
            if (!TextUtils.isEmpty(paymentPeriod)) {
                pp = DirectoryCache.getRiskDictValue(paymentPeriod);
            }
            if (TextUtils.isEmpty(pp) || TextUtils.isEmpty(duration)) {
                if (!TextUtils.isEmpty(pp)) {
                    return pp;
                }
                if (!TextUtils.isEmpty(duration)) {
                    return duration;
                }
                return "/";
            }
            return pp + "/" + duration;
        }

        /**
         * Stores ids, positions and full names, clears warnPrompt, then builds a shortened
         * areaName. Names longer than three characters keep their first two plus "...", so "黑龙江省"
         * and "哈尔滨市" become "黑龙...-哈尔...". Both names must be non-null because length() is called
         * on them.
         */
        public void setSelectArea(String province, String city, int provincePosition, int cityPosition, String provinceId, String cityId) {
            insureProvincePosition = provincePosition;
            insureCityPosition = cityPosition;
            insureProvince = provinceId;
            insureCity = cityId;
            insureProvinceName = province;
            insureCityName = city;
            warnPrompt = false;
            if (province.length() > 3) {
                province = province.substring(0, 2) + "...";
            }
            if (city.length() > 3) {
                city = city.substring(0, 2) + "...";
            }
            areaName = province + "-" + city;
        }

        /**
         * Only rewrites areaName, using the same shortening; ids, positions, full names and
         * warnPrompt keep their values. Both arguments must be non-null.
         */
        public void setSelectArea(String province, String city) {
            if (province.length() > 3) {
                province = province.substring(0, 2) + "...";
            }
            if (city.length() > 3) {
                city = city.substring(0, 2) + "...";
            }
            areaName = province + "-" + city;
        }
    }
}
