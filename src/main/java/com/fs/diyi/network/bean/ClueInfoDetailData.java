/*
 * Details of a sales clue: contact, appointment, budget and interview fields, plus string lists of
 * members and per-member ClueInfoDetailMemberData entries in clueInfoList.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class ClueInfoDetailData implements CommonBean {

    public String name;
    public String appointmentTime;
    public String budget;
    public String fsUserId;
    public String interviewTrait;
    public String interviewProblem;
    public String orderNumber;
    public String remark;
    public String nickname;
    public String createdTimeStr;
    public String interviewFactor;
    public String mobile;
    public String advisoryContent;
    public List<String> clueMemberList;
    public List<String> familyMemberList;
    public List<ClueInfoDetailMemberData> clueInfoList;

    /**
     * Maps a null or empty nickname to "" so the result is never null.
     */
    public String getNickname() {
        if(TextUtils.isEmpty(nickname)){
            return "";
        }
        return nickname;
    }
}
