/*
 * Banner entry mapped from the bannerImg and pageUrl JSON keys, ordered by index.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.annotations.SerializedName;

public class BannerData implements CommonBean, Comparable<BannerData> {

    public String title;
    public int index;
    @SerializedName("bannerImg")
    public String imageUrl; //图片URL
    @SerializedName("pageUrl")
    public String url; //点击后进入的webUrl

    public BannerData(int index, String imageUrl, String url) {
        this.index = index;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public int compareTo(BannerData o) {
        // Reversed order: sorting puts the higher index first, so indexes 1, 3, 2 sort to 3, 2, 1.
        return o.index - this.index;
    }
}
