/*
 * Result of the automatic premium calculation: the total premium plus a raw JSON object keyed by
 * product pcId. getInsurancePremiumMap turns that object into typed PremiumDetailInfo entries the
 * first time it is asked.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util3.GsonHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 系统自动试算保费的返回实体类
 */
public class AutoComputerPremiumResult implements CommonBean {

    public String premium; //保费
    public JsonObject premiumDetail;

    private Map<String, PremiumDetailInfo> insurancePremiumMap;


    /**
     * 获取试算详情的map，如果premiumDetail为空则返回null
     *
     * @return Map<String, PremiumDetailInfo>
     */
    public Map<String, PremiumDetailInfo> getInsurancePremiumMap() {
        // An empty detail object yields null rather than an empty map, so callers must handle both
        // cases.
        if (premiumDetail.size() < 1) {
            return null;
        }
        // The map is built once and cached, so later changes to premiumDetail are not reflected in
        // it.
        if (insurancePremiumMap != null) {
            return insurancePremiumMap;
        } else {
            insurancePremiumMap = new HashMap<>();
            Set<String> keys = premiumDetail.keySet();
            for (String pcId : keys) {
                JsonElement element = premiumDetail.get(pcId);
                // Each value is turned back into JSON text and parsed by the shared Gson helper,
                // then stored under its JSON key rather than the parsed pcId.
                PremiumDetailInfo premiumDetailInfo = GsonHelper.getInstance().fromJson(element.toString(), PremiumDetailInfo.class);
                insurancePremiumMap.put(pcId, premiumDetailInfo);
            }
        }
        return insurancePremiumMap;
    }

    public static class PremiumDetailInfo implements CommonBean {
        public String basicInsuranceAmount; //保险金额
        public String pcId;
        public String premium; //保险单保费
    }
}
