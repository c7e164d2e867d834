/*
 * One invalid dispute clue record, with getters for its pending status, nickname and time text.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import app.util3.DateUtils;

public class InvalidComplationRecordBean implements CommonBean {

    //纠纷线索编号
    public String disputeClueCode;
    //无效原因
    public String invalidReason;
    //纠纷时间(时间格式yyyy-MM-dd HH:mm:ss)
    public String disputeTime;
    //分配状态 0待处理
    public String distributeState;
    //fsUserId
    public String fsUserId;
    public String nickname;
    //userId
    public String userId;
    public String orderNumber;

    /**
     * True only for the exact string "0"; null or any other value counts as not pending.
     */
    public boolean isToBeProcessed() {
        return "0".equals(distributeState);
    }


    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            return "--";
        }
        return nickname;
    }

    /**
     * Same as getNickname, but falls back to an empty string instead of "--".
     */
    public String getCommonNickname() {
        if (TextUtils.isEmpty(nickname)) {
            return "";
        }
        return nickname;
    }

    /**
     * Parses disputeTime with seconds and shows it to the minute; an empty value gives "--".
     */
    public String getTime() {
        if (TextUtils.isEmpty(disputeTime)) {
            return "--";
        } else {
            return DateUtils.formatTime(DateUtils.parseMillis(disputeTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
        }
    }
}
