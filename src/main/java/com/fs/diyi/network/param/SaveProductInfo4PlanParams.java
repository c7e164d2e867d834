/*
 * Carries the products saved into a scheme for one family member. The outer object names the
 * family member and scheme, its list holds one SaveProductInfo per main product, and each of those
 * may hold a list of SaveAdditionProductInfo. All values are plain strings filled field by field
 * through setters, and nothing here validates or computes amounts. The update flag sits beside
 * them as a public field.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import java.util.ArrayList;

public class SaveProductInfo4PlanParams extends CommonParams {

    /**
     * Identifies which family member the saved list belongs to; it can be set only through
     * setFamilyMemberCode.
     */
    private String familyMemberCode;
    private String schemeUuid;

    /**
     * One main product row, with setters for all its fields and getters for every field except id
     * and rateType.
     */
    public static class SaveProductInfo extends CommonParams {


        /**
         * Null until setId is called, and it cannot be read back through this class.
         */
        private String id;

        /**
         * Amounts and periods are held as strings, so any arithmetic on them must parse them
         * first, outside this class.
         */
        private String annualPremium;
        private String basicInsuranceAmount;
        private String insuranceDuration;
        private String insurancePlan;
        /**
         * Area ids and their display names are separate fields, so setting an id does not update
         * its matching name.
         */
        private String insureCity;
        private String insureCityName;
        private String insureProvince;
        private String insureProvinceName;
        private String paymentPeriod;
        private String pbName;
        private String pbType;
        private String pcId;
        private String productType;
        private String rateType;
        private String subAnnualPremium;
        /**
         * Additional risks attached to this main product; null until setAdditionalRisk runs, so
         * readers of getAdditionalRisk must allow for null.
         */
        private ArrayList<SaveAdditionProductInfo> additionalRisk;

        public void setId(String id) {
            this.id = id;
        }

        public void setAnnualPremium(String annualPremium) {
            this.annualPremium = annualPremium;
        }

        public void setBasicInsuranceAmount(String basicInsuranceAmount) {
            this.basicInsuranceAmount = basicInsuranceAmount;
        }

        public void setInsuranceDuration(String insuranceDuration) {
            this.insuranceDuration = insuranceDuration;
        }

        public void setInsurancePlan(String insurancePlan) {
            this.insurancePlan = insurancePlan;
        }

        public void setInsureCity(String insureCity) {
            this.insureCity = insureCity;
        }

        public void setInsureCityName(String insureCityName) {
            this.insureCityName = insureCityName;
        }

        public void setInsureProvince(String insureProvince) {
            this.insureProvince = insureProvince;
        }

        public void setInsureProvinceName(String insureProvinceName) {
            this.insureProvinceName = insureProvinceName;
        }

        public void setPaymentPeriod(String paymentPeriod) {
            this.paymentPeriod = paymentPeriod;
        }

        public void setPbName(String pbName) {
            this.pbName = pbName;
        }

        public void setPbType(String pbType) {
            this.pbType = pbType;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        public void setSubAnnualPremium(String subAnnualPremium) {
            this.subAnnualPremium = subAnnualPremium;
        }

        /**
         * Stores the caller's list itself, so items added later through getAdditionalRisk or the
         * original reference change this row.
         */
        public void setAdditionalRisk(ArrayList<SaveAdditionProductInfo> additionalRisk) {
            this.additionalRisk = additionalRisk;
        }

        public ArrayList<SaveAdditionProductInfo> getAdditionalRisk() {
            return additionalRisk;
        }

        /**
         * Getters return the stored strings as they are, or null where no setter ran.
         */
        public String getAnnualPremium() {
            return annualPremium;
        }

        public String getBasicInsuranceAmount() {
            return basicInsuranceAmount;
        }

        public String getInsuranceDuration() {
            return insuranceDuration;
        }

        public String getInsurancePlan() {
            return insurancePlan;
        }

        public String getInsureCity() {
            return insureCity;
        }

        public String getInsureCityName() {
            return insureCityName;
        }

        public String getInsureProvince() {
            return insureProvince;
        }

        public String getInsureProvinceName() {
            return insureProvinceName;
        }

        public String getPaymentPeriod() {
            return paymentPeriod;
        }

        public String getPbName() {
            return pbName;
        }

        public String getPbType() {
            return pbType;
        }

        public String getPcId() {
            return pcId;
        }

        public String getProductType() {
            return productType;
        }

        public String getSubAnnualPremium() {
            return subAnnualPremium;
        }
    }

    /**
     * One additional-risk row: it has the same fields as SaveProductInfo minus annualPremium, the
     * four area fields and the additionalRisk list, so area is recorded only on the main row and
     * nesting stops at one level.
     */
    public static class SaveAdditionProductInfo extends CommonParams {

        /**
         * Unlike the main row, id is public here and can be set directly or through setId.
         */
        public String id;

        private String basicInsuranceAmount;
        private String insuranceDuration;
        private String insurancePlan;
        private String paymentPeriod;
        private String pbName;
        private String pbType;
        private String pcId;
        private String productType;
        private String rateType;
        private String subAnnualPremium;

        public void setId(String id) {
            this.id = id;
        }

        public void setBasicInsuranceAmount(String basicInsuranceAmount) {
            this.basicInsuranceAmount = basicInsuranceAmount;
        }

        public void setInsuranceDuration(String insuranceDuration) {
            this.insuranceDuration = insuranceDuration;
        }

        public void setInsurancePlan(String insurancePlan) {
            this.insurancePlan = insurancePlan;
        }

        public void setPaymentPeriod(String paymentPeriod) {
            this.paymentPeriod = paymentPeriod;
        }

        public void setPbName(String pbName) {
            this.pbName = pbName;
        }

        public void setPbType(String pbType) {
            this.pbType = pbType;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * rateType has a setter but no getter in both row classes.
         */
        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        public void setSubAnnualPremium(String subAnnualPremium) {
            this.subAnnualPremium = subAnnualPremium;
        }

        public String getBasicInsuranceAmount() {
            return basicInsuranceAmount;
        }

        public String getInsuranceDuration() {
            return insuranceDuration;
        }

        public String getInsurancePlan() {
            return insurancePlan;
        }

        public String getPaymentPeriod() {
            return paymentPeriod;
        }

        public String getPbName() {
            return pbName;
        }

        public String getPbType() {
            return pbType;
        }

        public String getPcId() {
            return pcId;
        }

        public String getProductType() {
            return productType;
        }

        public String getSubAnnualPremium() {
            return subAnnualPremium;
        }
    }

    /**
     * Both public and settable; it holds the main product rows by reference and stays null until
     * setList or a direct assignment.
     */
    public ArrayList<SaveProductInfo> list;

    public void setFamilyMemberCode(String familyMemberCode) {
        this.familyMemberCode = familyMemberCode;
    }

    public void setList(ArrayList<SaveProductInfo> list) {
        this.list = list;
    }

    public void setSchemeUuid(String schemeUuid) {
        this.schemeUuid = schemeUuid;
    }

    /**
     * Public boolean with no setter; it stays false until a caller assigns it.
     */
    public boolean update;
}
