/*
 * Holds one family member as received from the network and turns its raw fields into display text.
 * Relation codes are resolved to labels through DirectoryCache, gender codes become fixed
 * characters, and the name getters return either a null-safe copy or a bracketed, shortened form.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.annotations.SerializedName;

import app.data2.DirectoryCache;

/**
 * 家庭成员
 */
public class FamilyMembersInfoData implements CommonBean {
    public String userId;
    public String fsUserId;
    public String familyMemberRelation;
    public int age;
    public String ageUnit;
    /**
     * Gson fills this from the JSON key gender, and getGendeName reads it.
     */
    public @SerializedName("gender") String sex;
    public String birthday;
    public String name;
    public String protectionType;
    public String familyMemberCode;
    public boolean hasScheme;
    public String ageDesc;

    public int selectedStatus = 0;

    public String getAgeDesc() {
        if (TextUtils.isEmpty(ageDesc)) {
            return "";
        } else {
            return ageDesc;
        }
    }

    public String getFamilyMemberRelation() {
        // Looks up the code under directory category 1392 and returns its dictValue, or an empty
        // string when no entry matches; a null code is passed as the text "null".
        DirectoryData.DirectoryDetailInfo detailInfo = DirectoryCache.getDetail(1392, String.valueOf(familyMemberRelation));
        if (detailInfo == null) {
            return "";
        } else {
            return detailInfo.dictValue;
        }
    }

    public String getGendeName() {
        // An empty value or "0" yields an empty string, "1" yields the male character, and every
        // other value, for example "2", yields the female character.
        if (TextUtils.isEmpty(sex) || "0".equals(sex)) {
            return "";
        }

        if ("1".equals(sex)) {
            return "男";
        } else {
            return "女";
        }
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            return name;
        }
    }

    public String getNameStr() {
        // Unlike getName, a null or empty name is returned unchanged, so this method can return
        // null.
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        StringBuilder sb = new StringBuilder("（");

        // A name longer than four characters keeps its first four plus "...", so a six-character
        // name becomes （ + four characters + ...）.
        if (name.length() > 4) {
            sb.append(name, 0, 4).append("...）");
        } else {
            sb.append(name).append("）");
        }
        return sb.toString();
    }

}
