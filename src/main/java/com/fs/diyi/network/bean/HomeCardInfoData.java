/*
 * A JSON array of home cards with index access. getHomeCardInfo throws IndexOutOfBoundsException
 * outside 0..size-1, and getSize returns the card count, which is 0 for an empty list.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class HomeCardInfoData extends ArrayList<HomeCardInfo> implements CommonBean {

    public HomeCardInfo getHomeCardInfo(int index) {
        return get(index);
    }

    public int getSize() {
        if(isEmpty()) {
            return 0;
        }
        return size();
    }
}
