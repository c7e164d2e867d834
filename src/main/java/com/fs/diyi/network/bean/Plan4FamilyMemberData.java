/*
 * Models one saved scheme for a member together with its products, producing display strings for
 * the premium, the amount/plan and the payment/guarantee periods. Missing parts collapse to "/",
 * and the getters write defaults back into their fields.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.DirectoryCache;

import java.util.List;

public class Plan4FamilyMemberData implements CommonBean {
    public String schemeName;
    public String schemeUuid;
    public String annualPremium;
    public String editTime;
    public List<ProductListBean> productList;

    /**
     * Replaces a null or empty annualPremium with "0" on the object before appending 元; "1200"
     * gives "1200元".
     */
    public String getAnnualPremium() {
        if (TextUtils.isEmpty(annualPremium)) annualPremium = "0";
        StringBuilder builder = new StringBuilder();
        builder.append(annualPremium).append("元");
        return builder.toString();
    }

    public static class ProductListBean implements CommonBean {
        public String productName;
        public String basicInsureAmount;
        public String insurancePlan;
        public String paymentPeriod;
        public String insureDuration;
        /**
         * When true, each display getter in this class returns "/".
         */
        public boolean isEmpty = false;

        public String getProductName() {
            if (isEmpty) return "/";
            return productName;
        }

        /**
         * Amount A and plan P become "A/P", "A", "P" or "/", depending on which of them are
         * non-empty.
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
         * Resolves both paymentPeriod and insureDuration through getProductDictValue. The results
         * join as "pp/duration", fall back to whichever is non-empty, or give "/". A null
         * paymentPeriod is set to "" on the object.
         */
        public String getPaymentGuarantee() {
            if(isEmpty) return "/";
            if (paymentPeriod == null) paymentPeriod = "";
            String duration = "";
            if (!TextUtils.isEmpty(insureDuration)) {
                duration = DirectoryCache.getProductDictValue(insureDuration);
            }
            String pp = "";
            if (!TextUtils.isEmpty(paymentPeriod)) {
                pp = DirectoryCache.getProductDictValue(paymentPeriod);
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

    }
}
