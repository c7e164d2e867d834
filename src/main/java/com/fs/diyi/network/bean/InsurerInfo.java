/*
 * Insurer id and name, read from the JSON keys icId and icName through Gson. Two constants give
 * ids for list entries that are not real insurers. The two-argument constructor takes the id first
 * and the name second, even though it assigns the name first.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.annotations.SerializedName;

/**
 * 保司信息
 */
public class InsurerInfo implements CommonBean {

    public static final String CUSTOM_INSURER_ID_RECOMMEND = "recommend";
    public static final String CUSTOM_INSURER_ID_ADD = "add";

    public @SerializedName("icId") String insurerId;    //保司id
    public @SerializedName("icName") String insurerName;    //保司名称

    public InsurerInfo() {
    }

    public InsurerInfo(String insurerId, String insurerName) {
        this.insurerName = insurerName;
        this.insurerId = insurerId;
    }
}
