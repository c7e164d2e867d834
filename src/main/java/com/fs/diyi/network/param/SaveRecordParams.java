/*
 * Share-record payload built through two static factories, one for articles and one for products;
 * each copies the ids into a fresh list and fixes the model and type labels.
 */
package com.fs.diyi.network.param;

import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.lib_common.network.CommonParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveRecordParams extends CommonParams {

    private List<String> contentList;
    private String insureCity;
    private String insureProvince;
    private String model;
    private String type;
    private String shareRole;
    private String source;

    public static SaveRecordParams createArticleRecord(String... articleIds) {
        SaveRecordParams record = new SaveRecordParams();
        // A new ArrayList is filled from the varargs, so the record does not share the caller's
        // array, and calling with no ids gives an empty list.
        record.contentList = new ArrayList<>();
        record.contentList.addAll(Arrays.asList(articleIds));
        record.model = "文章分享";
        record.type = "文章";
        // Only the article record sets shareRole and source; the product record leaves both null
        // and instead fills the two area fields.
        record.shareRole = "string";
        record.source = "wx";
        return record;
    }

    public static SaveRecordParams createProductRecord(InsureAreaData insureAreaData, String... productIds) {
        SaveRecordParams record = new SaveRecordParams();
        record.contentList = new ArrayList<>();
        record.contentList.addAll(Arrays.asList(productIds));
        record.model = "顾问产品分享";
        record.type = "产品";
        // insureAreaData must not be null, or this line throws a NullPointerException.
        record.insureCity = insureAreaData.insureCity;
        record.insureProvince = insureAreaData.insureProvince;
        return record;
    }
}
