/*
 * Filter choices for chat screens: the available channels and staff members. Helpers return the
 * first of each, or null, and report whether any exist. EmpInfo can also be built locally; both of
 * its constructors store an empty string instead of a null or empty channelValue.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ChatFilterData implements CommonBean{

    public ArrayList<ChatChannelInfo> chatChannelList;
    public ArrayList<EmpInfo> empList;


    public ChatChannelInfo getFirstChatChannelInfo(){
        // Null when the list is missing or empty, so callers can skip a separate hasChatChannel
        // check.
        if (chatChannelList==null||chatChannelList.isEmpty()){
            return null;
        }else {
            return chatChannelList.get(0);
        }
    }

    public EmpInfo getFirstEmpInfo(){
        if (empList==null||empList.isEmpty()){
            return null;
        }else {
            return empList.get(0);
        }
    }

    public boolean hasChatChannel(){
        return chatChannelList!=null&&chatChannelList.size()>0;
    }

    public boolean hasEmp(){
        return empList!=null&&empList.size()>0;
    }

    public static class ChatChannelInfo implements CommonBean{
        public String channelValue;
        public String channelName;
    }

    public static class EmpInfo implements CommonBean{
        public String empId;
        public String empName;
        public String channelValue;
        public String memberUserId;

        /**
         * The three-argument form leaves memberUserId null, while the four-argument form stores an
         * empty string for a missing one.
         */
        public EmpInfo(String empName, String empId, String channelValue){
            this.empName = empName;
            this.empId = empId;
            this.channelValue = TextUtils.isEmpty(channelValue)?"":channelValue;
        }

        public EmpInfo(String empName, String empId, String channelValue, String memberUserId){
            this.empName = empName;
            this.empId = empId;
            this.channelValue = TextUtils.isEmpty(channelValue)?"":channelValue;
            this.memberUserId = TextUtils.isEmpty(memberUserId)?"":memberUserId;
        }
    }
}
