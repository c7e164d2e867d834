/*
 * Saved plan detail: applicant and insured ages and sexes, the plan's products, and the annual
 * premium total.
 */
package com.fs.lib_common.network.bean;

import java.util.List;

public class ProspectusBean implements CommonBean {

    public List<PlanProductBean> list;
    public int applicantAge;
    public int insuredAge;
    public int applicantSex;
    public int insuredSex;
    public boolean isSameGuy;
    //年缴保费总额
    public String annualPremiumSum;
    public String quickSchemeUuid;

    public boolean update;
}
