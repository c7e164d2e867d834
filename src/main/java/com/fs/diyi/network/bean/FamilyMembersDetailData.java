/*
 * Details of a family member, covering relation, contact, job, address, health and protection
 * fields. Two getters turn the coded relation and gender into display text.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.DirectoryCache;

public class FamilyMembersDetailData implements CommonBean {

    public String familyMember;
    public String familyId;
    public String familyMemberCode;
    public String familyMemberRelation;
    public String name;
    public String mobileNo;
    public String gender;
    public String jobNature;
    public String birthday;
    public String province;
    public String city;
    public String district;
    public String address;
    public String healthCondition;
    public String protectionType;

    public String getFamilyMemberRelation() {
        // 1392 家庭关系
        DirectoryData.DirectoryDetailInfo detail = DirectoryCache.getDetail(1392, String.valueOf(familyMemberRelation));
        if (detail == null) return "";
        return detail.dictValue;
    }

    /**
     * "1" gives "男", empty or "0" gives "", and any other value gives "女". Unlike
     * ClueInfoDetailMemberData, empty maps to "" rather than "/".
     */
    public String getGendeName() {
        if (TextUtils.isEmpty(gender) || "0".equals(gender)) {
            return "";
        }

        if ("1".equals(gender)) {
            return "男";
        }
        return "女";
    }
}
