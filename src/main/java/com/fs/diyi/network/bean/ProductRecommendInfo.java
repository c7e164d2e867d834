/*
 * Holds one recommended product card: its banner image, page address, jump type with its
 * parameter, category image and title.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

/**
 * 显示推荐的产品
 */
public class ProductRecommendInfo implements CommonBean {
    public String bannerImg;//轮播卡片图片地址
    public String pageUrl;//页面地址
    public int skipType;//跳转页面类型
    public String param;//跳转页面参数
    public int typeImg;//类别图片
    public String title;
}
