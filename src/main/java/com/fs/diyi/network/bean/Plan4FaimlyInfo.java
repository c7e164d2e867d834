/*
 * Holds one family scheme: its name, insured province, city and area name, total premium, and one
 * row per member.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class Plan4FaimlyInfo implements CommonBean {
    public String schemeName;
    public String insureProvince;
    public String insureCity;
    public String insureAreaName;
    public String totalPremium;
    public ArrayList<Plan4FamilyData> memberSchemeList;
}
