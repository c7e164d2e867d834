/*
 * Describes a main product's configuration together with the additional insurances that go with
 * it. Both levels extend BaseProductConfigInfo and are told apart through isPrimaryInsurance.
 */
package com.fs.diyi.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 产品配置信息
 */
public class ProductConfigInfo extends BaseProductConfigInfo {
    public boolean isAutoRate;
    /**
     * 产品状态
     */
    public String proStatus;
    /**
     * 详细介绍以及试算地址
     */
    public String trialUrl;

    /**
     * 和主险搭配的附加险
     */
    @SerializedName("additionalRisk")
    public ArrayList<AdditionalInsurance> additionalInsurance;

    /**
     * 附加险配置信息
     */
    public static class AdditionalInsurance extends BaseProductConfigInfo {
        /**
         * 附加险类型：1：主附加 2：独立附加
         */
        public int insuranceAddType;

        /**
         * 附加险时使用，保障期限策略类型
         */
        public int addDurationStrategyType;
        /**
         * 附加险时使用，缴费期限策略类型
         */
        public int addPaymentStrategyType;
        public String insuranceInfoNo;

        /**
         * 附加险（主附加）是必选的，独立附加是可选的
         */
        public boolean isForceAdd() {
            // Only type 1 (main additional) is forced; type 2 or any other value makes the
            // insurance optional.
            return insuranceAddType == 1;
        }

        @Override
        public boolean isPrimaryInsurance() {
            return false;
        }
    }

    /**
     * The main product reports true here, while AdditionalInsurance overrides this to report
     * false.
     */
    @Override
    public boolean isPrimaryInsurance() {
        return true;
    }

}
