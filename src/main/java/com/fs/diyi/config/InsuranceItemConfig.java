package com.fs.diyi.config;

/**
 * One option picked for a product in a plan. type 0 is payment period, 1 duration, 2 plan, 3 amount
 * and 4 premium; isPrimary targets the main product, otherwise the additional risk with pcId.
 */
public class InsuranceItemConfig {
    public int type;
    public boolean isPrimary;
    public String pcId;
    public String content;
    public String rateType;

    public InsuranceItemConfig(int type, boolean isPrimary, String pcId, String content, String rateType) {
        this.type = type;
        this.isPrimary = isPrimary;
        this.pcId = pcId;
        this.content = content;
        this.rateType = rateType;
    }

    /**
     * Only rateType "1" is special; null or other values are not.
     */
    public boolean isSpecialRateType() {
        return "1".equals(rateType);
    }
}
