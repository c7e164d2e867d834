/*
 * Groups plan products under one pbType code, as deserialized into public fields.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class PbTypeInfoWithProductInfoForMakePlan implements CommonBean {
    public String pbType;
    public ArrayList<ProductInfoForMakePlan> list;
}
