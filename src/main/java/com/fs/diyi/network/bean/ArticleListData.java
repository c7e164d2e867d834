/*
 * One page of articles, with a method that appends another page's items to this one.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ArticleListData implements CommonBean{

    private ArrayList<ArticleInfo> list = new ArrayList<>();
    private int total;

    public void addAll(ArticleListData item) {
        list.addAll(item.list);
    }

    public int size() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null rather than throwing when position is past the end.
     */
    public ArticleInfo get(int position) {
        return size()>position? list.get(position):null;
    }

    public ArrayList<ArticleInfo> getData(){
        return list;
    }
}
