/*
 * Customer-service staff option used to filter consult chats: an id and a display name.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ChatConsultFilterEmp implements CommonBean {

    public String saleId; //客服的ID
    public String saleName; //客服的名称
}
