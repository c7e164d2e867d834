/*
 * Holds the content of one share action (title, description, link, image, content type and share
 * id) and builds it through static factories. Each factory fills in fixed or composed title and
 * description text and a content-type label, then calls the one constructor. Factories pass an
 * empty string for the image and share id where they take none. Callers pick the factory that
 * matches what is shared, such as an order, payment link, product, plan or article.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import java.util.Map;

public class ShareInfo implements CommonBean{
    public Map shareParameters;
    public String title;
    public String desc;
    public String url;
    public String imageUrl;
    public String shareId;
    public String contentType;
    public String imgurl;

    /**
     * The argument order is title, desc, imageUrl, url, so callers pass the image before the link;
     * swapping the two would put each value in the other field without any error.
     */
    public ShareInfo(String title,String desc,String imageUrl,String url,String contentType, String shareId){
        this.title = title;
        this.desc =desc;
        this.url = url;
        this.imageUrl = imageUrl;
        this.contentType = contentType;
        this.shareId = shareId;
    }

    public static ShareInfo createOrderShareInfo(String companyName,String payName,String url){
        // payName is concatenated as given, so a null payName shows up as the text "null", unlike
        // the seven-argument createOrderLinkShareInfo.
        String title = "【"+companyName+"】投保人："+payName;
        String desc = "点击查看订单详情";
        ShareInfo shareInfo = new ShareInfo(title,desc,"",url,"其他","");

        return shareInfo;
    }

    public static ShareInfo createOrderLinkShareInfo(String companyName, String desc, String url, String payName,String image,String contentType, String shareId){
        // A null or empty payName leaves the title ending at the label; for example, companyName
        // "A" with payName null gives "【A】投保人：".
        String title = "【"+companyName+"】投保人："+(TextUtils.isEmpty(payName) ? "" : payName);
        // A description the caller supplies is kept; only a null or empty one is replaced with the
        // fixed prompt text.
        if(TextUtils.isEmpty(desc)){
            desc = "请尽快完成后续操作，如有疑问可联系您的顾问";
        }
        ShareInfo shareInfo = new ShareInfo(title,desc,image,url,contentType,shareId);

        return shareInfo;
    }

    /**
     * This overload takes a ready-made title, so only the description gets a default.
     */
    public static ShareInfo createOrderLinkShareInfo(String title, String desc, String url,String image,String contentType, String shareId){
        if(TextUtils.isEmpty(desc)){
            desc = "请尽快完成后续操作，如有疑问可联系您的顾问";
        }
        ShareInfo shareInfo = new ShareInfo(title,desc,image,url,contentType,shareId);

        return shareInfo;
    }

    public static ShareInfo createPaymentLinkShareInfo(String companyName, String payName, String url){
        // Builds the same title, description, empty image and content type as
        // createOrderShareInfo.
        String title = "【"+companyName+"】投保人："+payName;
        String desc = "点击查看订单详情";
        ShareInfo shareInfo = new ShareInfo(title,desc,"",url,"其他","");

        return shareInfo;
    }

    public static ShareInfo createProductShareInfo(String name, String url,String shareId){
        String desc = "根据您的实际情况，全网搜索，对比价格，为您精心推荐";
        String title = "您的专属产品推荐";
        // The product name replaces the default title only when it is non-empty.
        if(!TextUtils.isEmpty(name))title = name;
        ShareInfo shareInfo = new ShareInfo(title,desc,"",url,"组合产品",shareId);

        return shareInfo;
    }

    public static ShareInfo createPriveRiaShareInfo(String companyName, String url, String shareId){
        // companyName is prefixed directly to the fixed suffix, with no check for null or empty.
        String title = companyName+"-晴川专属方案定制";
        String desc = "私人定制，全网比价，为您一站式提供中立专业的规划方案";
        ShareInfo shareInfo = new ShareInfo(title, desc, "", url, "方案",shareId);

        return shareInfo;
    }

    public static ShareInfo createArticleShareInfo(String title, String url,String shareId){
        String desc = "晴川保险攻略";
        ShareInfo shareInfo = new ShareInfo(title,desc,"",url,"文章",shareId);

        return shareInfo;
    }

    public static ShareInfo createProspectusPlanShareInfo(String companyName, String url, String shareId){
        String title = companyName+"-晴川投保计划书";
        String desc = "私人定制，全网比价，为您一站式提供中立专业的规划方案";
        ShareInfo shareInfo = new ShareInfo(title, desc, "", url, "快速计划书",shareId);

        return shareInfo;
    }

    public static ShareInfo createPaidPlanShareInfo(String url){
        // Title and description are fixed, so only the url varies between calls.
        String title = "保障计划私人定制";
        String desc = "私人定制，全网比价，为您一站式提供中立专业的保险服务";
        ShareInfo shareInfo = new ShareInfo(title, desc, "", url, "其他","");

        return shareInfo;
    }

    public static ShareInfo createFreePlanShareInfo(String url){
        String title = "晴川1对1家庭保障方案定制服务";
        String desc = "晴川专业保险顾问，结合您家庭情况，手把手教您如何配置健康保障";
        ShareInfo shareInfo = new ShareInfo(title,desc,"",url,"其他","");

        return shareInfo;
    }
}
