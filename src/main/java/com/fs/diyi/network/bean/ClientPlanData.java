package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import app.text.StringUtils;
import app.data2.CollectionUtils;

import java.util.List;

public class ClientPlanData implements CommonBean {
    public String schemeUuid;
    public String schemeName;
    public List<String> insuredList;
    public String premium;
    public int mainRiskNum;
    public String editTime;

    /**
     * Joins insured names with "、", e.g. ["A", "B"] gives "A、B". A null or empty list shows "--".
     */
    public String getInsuredsNameStr() {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils.isListEmpty(insuredList)) {
            return "--";
        }
        for (int i = 0; i < insuredList.size(); i++) {
            if (i == insuredList.size() - 1) {
                builder.append(insuredList.get(i));
            } else {
                builder.append(insuredList.get(i)).append("、");
            }
        }
        return builder.toString();
    }

    /**
     * E.g. mainRiskNum 3 gives "共配置 3 款主险产品".
     */
    public String getMainRiskNum() {
        return StringUtils.appendText(new StringBuilder("共配置 "), mainRiskNum, " 款主险产品");
    }

    /**
     * "0" short-circuits to "0元"; other values get the "元" suffix appended.
     */
    public String getPremium() {
        if("0".equals(premium)){
            return "0元";
        }
        return StringUtils.appendText(new StringBuilder(), premium, "元");
    }
}
