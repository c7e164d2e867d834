/*
 * Rates for one guarantee period: the period value and its per-payment-term OrderRateData list,
 * which getData returns and setData replaces as the same list object. getGuaranteeYears adds the
 * prefix 保 for display and shows "/" when the period is empty.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class OrderRateGuaranteeYearListData implements CommonBean {
    private ArrayList<OrderRateData> paymentTermRateInfoList;
    public String guaranteeYears;

    public ArrayList<OrderRateData> getData() {
        return paymentTermRateInfoList;
    }

    public void setData(ArrayList<OrderRateData> list) {
        paymentTermRateInfoList = list;
    }

    public String getGuaranteeYears() {
        if(TextUtils.isEmpty(guaranteeYears)) {
            return "/";
        } else {
            return "保" + guaranteeYears;
        }
    }
}
