/*
 * Describes one member of a clue, acting as a relative or as the family entry depending on
 * isMember. Getters turn empty fields into "/" for display, add units to budget and income, mask
 * the mobile on request, and join the address parts. The relation label comes from DirectoryCache,
 * using the dictionary type number that FamilyMembersDetailData marks as family relation.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.text.StringUtils;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;

public class ClueInfoDetailMemberData implements CommonBean {

    public String name;
    public String gender;
    public String birthday;
    public String budget;
    public String familyMemberRelation;
    public String mobile;
    public String appointmentTime;
    public String remark;
    public String advisoryContent;
    public String interviewProblem;
    public String interviewFactor;
    public String interviewTrait;
    public String socialInsuranceDetail;
    public String medicalHistory;
    public String annualIncome;
    public String career;
    public String province;
    public String city;
    public String district;

    /**
     * Defaults to true; when false, getFamilyMemberRelation returns "家庭" without any lookup.
     */
    public boolean isMember = true;

    /**
     * Fills only contact and interview fields. Name, gender, birthday, income and address parts
     * stay null until set, so their getters return "/".
     */
    public ClueInfoDetailMemberData(String mobile, String budget, String appointment_time, String interview_factor, String interview_trait, String interview_problem, String advisory_content, String remark) {
        this.mobile = mobile;
        this.budget = budget;
        this.appointmentTime = appointment_time;
        this.interviewFactor = interview_factor;
        this.interviewTrait = interview_trait;
        this.interviewProblem = interview_problem;
        this.advisoryContent = advisory_content;
        this.remark = remark;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "/";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * gender "1" gives "男", empty or "0" gives "/", and any other value gives "女".
     */
    public String getGendeName() {
        if (TextUtils.isEmpty(gender) || "0".equals(gender)) {
            return "/";
        }
        if ("1".equals(gender)) {
            return "男";
        }
        return "女";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        if (TextUtils.isEmpty(birthday)) {
            return "/";
        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * A budget of "0" counts as missing and gives "/", while "5000" goes to appendText with "元".
     */
    public String getBudget() {
        if (TextUtils.isEmpty(budget) || "0".equals(budget)) {
            return "/";
        }
        return StringUtils.appendText(new StringBuilder(), budget, "元");
    }

    /**
     * String.valueOf turns a null relation into the text "null" before the lookup, and a missing
     * dictionary entry yields "".
     */
    public String getFamilyMemberRelation() {
        if (isMember) {
            DirectoryData.DirectoryDetailInfo detail = DirectoryCache.getDetail(1392, String.valueOf(familyMemberRelation));
            if (detail == null) {
                return "";
            }
            return detail.dictValue;
        }
        return "家庭";

    }

    /**
     * An empty mobile returns "/" before masking, so maskMobile only receives non-empty numbers.
     */
    public String getMobile(boolean isShow) {
        if (TextUtils.isEmpty(mobile)) {
            return "/";
        }
        if (isShow) {
            return mobile;
        }
        return CollectionUtils.maskMobile(mobile);
    }

    public String getAppointmentTime() {
        if (TextUtils.isEmpty(appointmentTime)) {
            return "/";
        }
        return appointmentTime;
    }

    public String getRemark() {
        if (TextUtils.isEmpty(remark)) {
            return "/";
        }
        return remark;
    }

    public String getAdvisoryContent() {
        if (TextUtils.isEmpty(advisoryContent)) {
            return "/";
        }
        return advisoryContent;
    }

    /**
     * Only whole numbers pass: "20" gives "20万元", while "20.5" or "abc" fail parsing and give "/".
     */
    public String getAnnualIncome() {
        if (TextUtils.isEmpty(annualIncome)) {
            return "/";
        }
        try {
            int result = Integer.parseInt(annualIncome);
            return result + "万元";
        } catch (Exception e) {
            return "/";
        }

    }

    /**
     * Joins the non-empty parts in province, city, district order with "-". Province and district
     * alone give "P-D", and all empty gives "/".
     */
    public String getAdress() {
        if (TextUtils.isEmpty(city)&&TextUtils.isEmpty(province)&&TextUtils.isEmpty(district)) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(province)) {
            builder.append(province);
        }
        if (!TextUtils.isEmpty(city)) {
            // The dash is added only when something precedes it, so the result never starts with a
            // separator.
            if (!TextUtils.isEmpty(builder)) {
                builder.append("-");
            }
            builder.append(city);
        }
        if (!TextUtils.isEmpty(district)) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append("-");
            }
            builder.append(district);
        }

        return builder.toString();

    }
}
