/*
 * One invalid-dispute record as received from the server, with getters that turn its raw codes and
 * time into display text. The reason and state codes are resolved to labels through
 * DirectoryCache, and the getters fall back to -- or an empty string when data is missing.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.DirectoryCache;
import app.util3.DateUtils;

public class InvalidComplationRecordData implements CommonBean {
    public String disputeClueCode;
    public String disputeTime; //格式：yyyy-MM-dd HH:mm:ss
    public String fsUserId;
    public String invalidReason;
    public String distributeState;    //0：待处理
    public String nickname;  //客户昵称
    public String orderNumber;
    public String userId;


    /**
     * True only for the exact code "0"; null or any other code gives false.
     */
    public boolean isToBeProcessed() {
        if("0".equals(distributeState)) {
            return true;
        } else {
            return false;
        }
    }

    public String getInvalidReason() {
        // Falls back to -- when the directory has no entry for the code, whereas
        // getDistributeState falls back to an empty string.
        DirectoryData.DirectoryDetailInfo detailInfo = DirectoryCache.getDetail(1444, invalidReason);
        if(detailInfo == null) {
            return "--";
        } else {
            return detailInfo.dictValue;
        }
    }

    public String getDistributeState() {
        DirectoryData.DirectoryDetailInfo detailInfo = DirectoryCache.getDetail(1443, distributeState);
        if(detailInfo == null) {
            return "";
        } else {
            return detailInfo.dictValue;
        }
    }

    public String getTime() {
        if(TextUtils.isEmpty(disputeTime)) {
            return "--";
        } else {
            // Re-parses the value with the pattern noted on disputeTime and prints it again
            // without the seconds.
            return DateUtils.formatTime(DateUtils.parseMillis(disputeTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Same as getNickname, but returns an empty string instead of -- when the nickname is missing.
     */
    public String getCommonNickname() {
        if(TextUtils.isEmpty(nickname)) {
            return "";
        } else {
            return nickname;
        }
    }

    public String getNickname() {
        if(TextUtils.isEmpty(nickname)) {
            return "--";
        } else {
            return nickname;
        }
    }


}
