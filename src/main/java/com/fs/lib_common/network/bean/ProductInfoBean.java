/*
 * A product entry from the product list endpoints. Gson maps several server keys onto other field
 * names through @SerializedName. The getters supply fallbacks and formatting: the picture falls
 * back from pcPic to pcPicture, joinType decides isAPI or isCPS, and wrapRate trims the commission
 * rate. setSelectArea records the chosen province and city ids and positions, and stores a short
 * label in areaName.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductInfoBean implements CommonBean {

    @SerializedName("pcPic")
    public String productPic;

    public String pcPicture;

    @SerializedName("pcId")
    private String productId;
    @SerializedName("priceStart")
    public String price;
    @SerializedName("pbName")
    public String productName;
    //是否需要提示省市更换
    public boolean warnPrompt;

    @SerializedName("pcTag")
    public String productDesc;
    public String pbType;
    public List<String> pcTagList;
    public List<String> combineTags;

    /**
     * "1" marks CPS and "2" marks API; any other value, including null, makes both checks false.
     */
    private String  joinType;
    private int promoteUrlType;
    @SerializedName("promoteUrl")
    public String productUrl;
    //接口来源
    public String acId;
    //省id
    public String insureProvinceId;
    //市id
    public String insureCityId;
    /**
     * Both positions stay at -1 until setSelectArea stores a selection.
     */
    public int insureProvincePosition= -1;
    public int insureCityPosition= -1;
    public String areaName;


    //最大佣金率
    public String maxDiscountRate;

    public String getProductTag() {
        return productDesc;
    }

    // keeps at most two decimals, drops trailing zeros and appends "%"
    private String wrapRate(String rate){
        int index = rate.indexOf(".");
        // A dot at index 0, as in ".5", skips the trimming. Only the trailing-dot check below
        // still applies, so ".5" gives ".5%".
        if (index > 0){
            String s = rate.substring(index + 1);
            if (s.length() > 2){
                rate = rate.substring(0,index + 3);
            }
            while (rate.charAt(rate.length() - 1) == '0'){
                rate = rate.substring(0,rate.length() - 1);
            }
        }
        if (rate.charAt(rate.length() - 1) == '.'){
            rate = rate.substring(0,rate.length() - 1);
        }

        return rate + "%";
    }

    public String getProductPic() {
        if (!TextUtils.isEmpty(productPic)) {
            return productPic;
        }
        if (!TextUtils.isEmpty(pcPicture)) {
            return pcPicture;
        }
        return "";
    }

    public boolean isAPI() {
        return "2".equals(joinType);
    }

    public boolean isCPS() {
        return "1".equals(joinType);
    }

    public String getMaxDiscountRate() {
        if (TextUtils.isEmpty(maxDiscountRate)) {
            return "";
        }
        return wrapRate(maxDiscountRate);
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public int getPromoteUrlType() {
        return promoteUrlType;
    }

    public void setPromoteUrlType(int promoteUrlType) {
        this.promoteUrlType = promoteUrlType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stores the ids and positions and clears warnPrompt before building areaName. A null province
     * or city string throws at length() after those fields are already set.
     */
    public void setSelectArea(String provinceStr, String cityStr, int insureProvincePosition, int insureCityPosition, String insureProvinceId, String insureCityId) {
        this.insureProvincePosition = insureProvincePosition;
        this.insureCityPosition = insureCityPosition;
        this.insureProvinceId = insureProvinceId;
        this.insureCityId = insureCityId;
        this.warnPrompt = false;

        String tempProvinceStr = provinceStr;
        String tempCityStr = cityStr;
        if (tempProvinceStr.length() > 3) {
            tempProvinceStr = tempProvinceStr.substring(0, 2) + "...";
        }
        if (tempCityStr.length() > 3) {
            tempCityStr = tempCityStr.substring(0, 2) + "...";
        }

        StringBuilder builder = new StringBuilder(tempProvinceStr);
        builder.append("-").append(tempCityStr);
        areaName = builder.toString();
    }

}
