/*
 * Article record whose JSON keys are mapped onto clearer field names through Gson annotations.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.annotations.SerializedName;

public class ArticleInfo implements CommonBean {

    public String id;
    public String code;
    @SerializedName("fileUrl")
    public String articleUrl; //文章的URL地址
    @SerializedName("conTitle")
    public String articleTitle; //文章标题
    @SerializedName("createdTime")
    public String datetime; //时间
    @SerializedName("coverImg")
    public String imageUrl; //文章的封面链接

    /**
     * When the part before the first dash equals currentYear, the first five characters are cut;
     * other years return the text unchanged, and an empty value gives an empty string.
     */
    public String getDatetime(String currentYear) {
        if (TextUtils.isEmpty(datetime)) {
            return "";
        } else if (currentYear.equals(datetime.split("-")[0])) {
            return datetime.substring(5);
        }
        return datetime;
    }
}
