/*
 * One element of a home-page card: display fields plus a join-type code that isCPS and isAPI test.
 * Only "1" and "2" are recognised, so any other or null code makes both methods return false.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class HomeCardElementInfo implements CommonBean {
    public String id;
    public String imageUrl;
    public String price;
    public String title;
    public String desc;
    public int drawableResId;

    public String promoteUrl;
    public String productJoinType;

    public List<String> pcTagList;
    public List<String> combineTags;


    public boolean isCPS() {
        return "1".equals(productJoinType);
    }

    public boolean isAPI() {
        return "2".equals(productJoinType);
    }
}
