/*
 * Insurance plan data for one family member: the scheme uuid, product lists grouped by pbType, and
 * the annual premium total kept as a string.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class MakeInsurancePlanData implements CommonBean {
    public String familyMemberCode;
    public String schemeUuid;  //方案uuid

    public ArrayList<PbTypeInfoWithProductInfoForMakePlan> dataList;
    public String annualPremiumSum;
}
