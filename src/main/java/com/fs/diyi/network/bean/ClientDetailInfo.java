/*
 * Holds a client profile from the network layer, plus helpers that turn raw fields into display
 * text and drawables. handleHeadImgDisplayEle must run after the fields are filled, because
 * headImgDisplayEle stays null until then. When there is no avatar URL, it falls back to the
 * initial of the name chosen by getDisplayName. The gender, age and mobile getters map empty or
 * coded values to labels, icons or a masked number.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.CommonBean;

import app.data2.CollectionUtils;

import java.util.ArrayList;

public class ClientDetailInfo implements CommonBean {

    public String userId;
    public String fsUserId;
    public String name;
    public String nickname;
    public String headImg;
    public String mobile;
    public String sex;
    public String age;
    public String remark;
    public String birthday;
    public boolean wxUser;
    public String headImgDisplayEle;

    private String customerEmpName;
    private ArrayList<TagInfo> sourceTagList;

    /**
     * Sets headImgDisplayEle to headImg when that is non-empty; otherwise it uses
     * CollectionUtils.getNameInitial on getDisplayName.
     */
    public void handleHeadImgDisplayEle() {
        if (!TextUtils.isEmpty(headImg)) {
            headImgDisplayEle = headImg;
        } else {
            headImgDisplayEle = CollectionUtils.getNameInitial(getDisplayName());
        }
    }

    /**
     * Tries name, then nickname, then mobile, and returns mobile even when it is null or empty.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return mobile;
    }

    /**
     * When isVisible is false, the number goes through CollectionUtils.maskMobile instead of being
     * returned as is.
     */
    public String getMobile(boolean isVisible) {
        if (isVisible) {
            return mobile;
        }
        return CollectionUtils.maskMobile(mobile);
    }

    public String getCustomerEmpName() {
        // A null or empty value yields the placeholder "暂无".
        if (TextUtils.isEmpty(customerEmpName)) {
            return "暂无";
        }
        return customerEmpName;
    }

    /**
     * sex "1" gives the male icon, and empty or "0" gives 0 (no drawable). Any other value, such
     * as "2", gives the female icon.
     */
    public int getGenderRes() {
        if (TextUtils.isEmpty(sex) || "0".equals(sex)) {
            return 0;
        }
        if ("1".equals(sex)) {
            return R.drawable.app_icon_client_gender_male;
        }
        return R.drawable.app_icon_client_gender_female;
    }

    /**
     * Uses the same coding as getGenderRes, so any value other than empty, "0" or "1" counts as
     * "女".
     */
    public String getGenderName() {
        if (TextUtils.isEmpty(sex) || "0".equals(sex)) {
            return "";
        }
        if ("1".equals(sex)) {
            return "男";
        }
        return "女";

    }

    public String getAgeStr() {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return age + "岁";
    }

    /**
     * Both set gives "<birthday> (30岁)", only age 30 gives "30岁", only birthday gives the birthday
     * alone, and neither gives "".
     */
    public String getBirthdayAge() {
        if(TextUtils.isEmpty(birthday)&&TextUtils.isEmpty(age)){
            return "";
        }
        StringBuilder builder=new StringBuilder();
        if(!TextUtils.isEmpty(birthday)){
            builder.append(birthday);
        }
        if(!TextUtils.isEmpty(age)){
            // The builder is non-empty only when a birthday was appended, so this test decides
            // whether the age is bracketed.
            if(!TextUtils.isEmpty(builder)){
                builder.append(" (");
                builder.append(age);
                builder.append("岁)");
            }else{
                builder.append(age);
                builder.append("岁");
            }
        }
        return builder.toString();
    }

    public ArrayList<TagInfo> getSourceTageList() {
        return sourceTagList;
    }

    /**
     * One tag entry in sourceTagList, with a numeric id and a name.
     */
    static public class TagInfo implements CommonBean {
        public long tagId;
        public String tagName;
    }
}
