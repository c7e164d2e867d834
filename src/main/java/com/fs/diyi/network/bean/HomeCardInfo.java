/*
 * A home-page card with its title, type, elements and advertisement strings as deserialized, plus
 * realIndex, which setRealIndex stores. getData returns the element list itself, which is null if
 * the JSON had none.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class HomeCardInfo implements CommonBean {
    public String title;
    public int type;
    public ArrayList<HomeCardElementInfo> elementInfos;

    public ArrayList<String> advertisementList;

    public int realIndex;

    public ArrayList<HomeCardElementInfo> getData() {
        return elementInfos;
    }


    public void setRealIndex(int realIndex) {
        this.realIndex = realIndex;
    }

}
