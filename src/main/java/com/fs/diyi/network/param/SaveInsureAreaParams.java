/*
 * Builds a content-share record listing products with their insure province and city; callers use
 * the createProductRecord factory, because no constructor here sets model or type.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;
import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class SaveInsureAreaParams extends CommonParams {

    private List<InsureAreaParams> contentList;
    private String model;
    private String type;

    /**
     * Each entry pairs a contentId with optional area ids; the one-argument constructor leaves
     * both area fields null.
     */
    public static class InsureAreaParams implements CommonBean {

        public InsureAreaParams(String insureProvinceId, String insureCityId, String productId) {
            this.insureProvince = insureProvinceId;
            this.insureCity = insureCityId;
            this.contentId = productId;
        }

        public InsureAreaParams(String articleId) {
            this.contentId = articleId;
        }

        private String contentId;//内容id
        private String insureCity;//投保地区
        private String insureProvince;//投保地区
    }

    public static SaveInsureAreaParams createProductRecord(List<InsureAreaParams> list) {
        SaveInsureAreaParams record = new SaveInsureAreaParams();
        // The list is kept by reference, not copied, so later changes by the caller show through.
        record.contentList = list;
        record.model = "顾问产品分享";
        record.type = "产品";
        return record;
    }


}
