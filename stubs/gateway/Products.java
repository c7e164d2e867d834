/*
 * Stand-in for the company's API gateway (which can't be had here): products, insurers, insure
 * regions, riders, premiums from the seeded rate tables, shares, articles and quick prospectuses.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import gateway.GatewayServer.Req;

import static gateway.Api.MG;
import static gateway.Api.fail;
import static gateway.Api.forTenant;
import static gateway.Api.need;
import static gateway.Api.now;
import static gateway.Api.regionName;
import static gateway.Store.*;

final class Products {
    /** Fields of a product row sent as ProductInfo / ProductInfoBean. */
    static final String[] INFO = {"pcId", "pbName", "pbType", "icId", "priceStart", "pcPic", "pcPicture", "promoteUrl", "promoteUrlType",
            "promoteUrlClassify", "pcTag", "pcTagList", "combineTags", "joinType", "hasInsureGuide", "maxDiscountRate", "acId", "cShowFlag", "warnPrompt"};

    static JsonObject info(JsonObject p) {
        return pick(p, INFO);
    }

    static List<JsonObject> infos(List<JsonObject> ps) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ps) out.add(info(p));
        return out;
    }

    /** Main products the caller's tenant sells (riders are not listed). */
    static List<JsonObject> mains(Store st, Req q) {
        List<JsonObject> l = forTenant(st, "products", q);
        l.removeIf(p -> eq(p, "productType", "2"));
        return l;
    }

    /** True when the product may be insured in the province/city (no regions = everywhere). */
    static boolean sellsIn(JsonObject p, String province, String city) {
        if (!p.has("_regions") || empty(province)) return true;
        for (JsonElement e : p.getAsJsonArray("_regions")) {
            JsonObject r = e.getAsJsonObject();
            if (eq(r, "province", province) && (empty(city) || r.getAsJsonArray("cities").size() == 0 || r.getAsJsonArray("cities").contains(json(city))))
                return true;
        }
        return false;
    }

    static JsonArray regions(Store st, JsonObject p) {
        JsonArray out = new JsonArray();
        List<JsonObject> provinces = new ArrayList<>();
        if (p.has("_regions")) for (JsonElement e : p.getAsJsonArray("_regions")) provinces.add(e.getAsJsonObject());
        else for (JsonObject r : st.where("regions", "parentId", "0")) provinces.add(o("province", s(r, "id"), "cities", new JsonArray()));
        for (JsonObject r : provinces) {
            JsonArray cities = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonElement c : r.getAsJsonArray("cities")) ids.add(c.getAsString());
            if (ids.isEmpty()) for (JsonObject c : st.where("regions", "parentId", s(r, "province"))) ids.add(s(c, "id"));
            for (String c : ids) cities.add(o("insureCity", c, "insureCityName", regionName(st, c)));
            out.add(o("insureProvince", s(r, "province"), "insureProvinceName", regionName(st, s(r, "province")), "cityList", cities));
        }
        return out;
    }

    static JsonArray insurers(Store st, List<JsonObject> products) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject p : products) ids.add(s(p, "icId"));
        JsonArray out = new JsonArray();
        for (JsonObject i : st.all("insurers")) if (ids.contains(s(i, "icId"))) out.add(i);
        return out;
    }

    static JsonObject product(Store st, String pcId) {
        JsonObject p = st.find("products", "pcId", pcId);
        if (p == null) throw fail("PD1001", "产品不存在");
        return p;
    }

    /** ProductConfigInfo fields of a product or rider: its option lists and rate flags. */
    static JsonObject config(JsonObject p) {
        JsonObject c = pick(p, "pcId", "pbType", "productType", "pbName", "promoteUrlType", "insuranceDuration", "paymentPeriod", "insurancePlan",
                "basicInsurePremium", "basicInsuranceAmount", "rateType", "isAutoRate", "proStatus", "trialUrl", "insuranceAddType",
                "addDurationStrategyType", "addPaymentStrategyType", "insuranceInfoNo");
        if (!c.has("isAutoRate")) c.addProperty("isAutoRate", p.has("_rate"));
        return c;
    }

    static List<JsonObject> riders(Store st, String pcId) {
        return st.where("products", r -> eq(r, "productType", "2") && r.has("_parents") && r.getAsJsonArray("_parents").contains(json(pcId)));
    }

    static int age(String birthday) {
        if (empty(birthday)) return 30;
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (Exception e) {
            return Integer.parseInt(birthday.replaceAll("\\D", ""));
        }
    }

    /**
     * The yearly premium of one product from its rate table: base rate by sex and age band, times
     * amount/unit (when the table has a unit), times the factor of each chosen option; for rate type 1
     * the premium is given and the amount it buys (whole units) is put into the options.
     */
    static double premium(JsonObject p, JsonObject opt, int age, String sex) {
        JsonObject rate = p.getAsJsonObject("_rate");
        if (rate == null) throw fail("PD1002", "该产品不支持自动试算");
        JsonArray ages = rate.getAsJsonArray("ages");
        int band = -1;
        for (int i = 0; i < ages.size(); i++) if (age >= ages.get(i).getAsInt()) band = i;
        if (band < 0 || age > rate.get("maxAge").getAsInt()) throw fail("PD1003", "被保人年龄不在可投保范围内");
        JsonObject base = rate.getAsJsonObject("base");
        JsonArray bySex = base.has(String.valueOf(sex)) ? base.getAsJsonArray(sex) : base.entrySet().iterator().next().getValue().getAsJsonArray();
        double v = bySex.get(band).getAsDouble();
        boolean byPremium = eq(p, "rateType", "1"); // rate type 1: the chosen premium buys the amount
        if (rate.has("unit") && !byPremium) {
            double amount = d(opt, "basicInsuranceAmount");
            if (amount <= 0 || (rate.has("maxAmount") && amount > rate.get("maxAmount").getAsDouble())) throw fail("PD1003", "保额不在可投保范围内");
            v = v * amount / rate.get("unit").getAsDouble();
        }
        if (rate.has("factor")) for (Map.Entry<String, JsonElement> f : rate.getAsJsonObject("factor").entrySet()) {
            String chosen = s(opt, f.getKey());
            JsonObject table = f.getValue().getAsJsonObject();
            if (!empty(chosen) && table.has(chosen)) v *= table.get(chosen).getAsDouble();
            else if (!empty(chosen)) throw fail("PD1003", "所选" + f.getKey() + "不可投保: " + chosen);
        }
        if (byPremium) {
            double amount = Math.floor(d(opt, "premium") / v) * rate.get("unit").getAsDouble();
            if (amount <= 0 || amount > rate.get("maxAmount").getAsDouble()) throw fail("PD1003", "保额不在可投保范围内");
            opt.addProperty("basicInsuranceAmount", money(amount));
            return d(opt, "premium");
        }
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static void register(GatewayServer g) {
        Store st = g.store;
        g.route("POST", MG + "customercore/employee/product/outer/v1/list.do", q -> {
            List<JsonObject> l = mains(st, q);
            String range = q.p("searchRange"), name = q.p("pbName");
            l.removeIf(p -> (!empty(q.p("pbType")) && !eq(p, "pbType", q.p("pbType"))) || (!empty(q.p("icId")) && !eq(p, "icId", q.p("icId")))
                    || (!empty(name) && !s(p, "pbName").contains(name)) || ("0".equals(range) || "1".equals(range)) && !eq(p, "_range", range)
                    || "true".equals(q.p("schemeUse")) && !p.has("_rate") || !sellsIn(p, q.p("insureProvince"), q.p("insureCity")));
            return infos(page(l, q.n("currentPage", 1), q.n("pageSize", 10)));
        });
        g.route("POST", MG + "customercore/employee/product/v2/recommend", q -> {
            List<JsonObject> l = mains(st, q);
            l.removeIf(p -> !p.has("_recommend") || !empty(q.p("pbType")) && !eq(p, "pbType", q.p("pbType")));
            return infos(l);
        });
        g.route("POST", MG + "customercore/employee/product/v2/recentAdd", q -> {
            List<JsonObject> l = mains(st, q);
            l.removeIf(p -> !p.has("_addedAt") || !empty(q.p("pbType")) && !eq(p, "pbType", q.p("pbType")));
            l.sort(by("_addedAt").reversed());
            return infos(page(l, 1, 10));
        });
        g.route("GET", MG + "lichenbiz/product/companyListV2.do", q -> {
            List<JsonObject> l = mains(st, q);
            l.removeIf(p -> !empty(q.p("pbType")) && !eq(p, "pbType", q.p("pbType")));
            return insurers(st, l);
        });
        g.route("POST", "transbiz/displayTool/companyListByPcV2.do", q -> insurers(st, mains(st, q)));
        g.route("GET", MG + "customercore/employee/product/outer/v1/listIcInfo.do", q -> {
            List<JsonObject> l = mains(st, q);
            l.removeIf(p -> ("0".equals(q.p("searchRange")) || "1".equals(q.p("searchRange"))) && !eq(p, "_range", q.p("searchRange")));
            return insurers(st, l);
        });
        g.route("POST", "transbiz/displayTool/lockProductListByPcIds.do", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : q.body.getAsJsonArray("pcIdList")) l.add(info(product(st, id.getAsString())));
            return l;
        });
        g.route("POST", "transbiz/displayTool/product/insureRegions.do", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : q.body.getAsJsonArray("pcIdList")) // a member's empty row sends a null id
                if (!id.isJsonNull()) out.add(o("pcId", id.getAsString(), "regionList", regions(st, product(st, id.getAsString()))));
            return out;
        });
        g.route("POST", MG + "schemecenter/outer/v2/schemeBusinessProduct/product/detail.do", q -> {
            JsonObject c = config(product(st, need(q, "pcId")));
            JsonArray adds = new JsonArray();
            for (JsonObject r : riders(st, s(c, "pcId"))) adds.add(config(r));
            c.add("additionalRisk", adds);
            return c;
        });
        g.route("POST", MG + "schemecenter/outer/v2/schemeBusinessProduct/getAddProductOption.do", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : riders(st, need(q, "pcId"))) {
                JsonObject c = config(r);
                c.addProperty("parentPcId", q.p("pcId"));
                c.addProperty("addPcId", s(r, "pcId"));
                c.addProperty("productShortName", s(r, "pbName"));
                // strategy 1: the rider follows the main product's chosen duration / payment / amount
                if (eq(r, "addDurationStrategyType", 1)) c.add("insuranceDuration", arr(List.of(String.valueOf(q.p("insuranceDuration")))));
                if (eq(r, "addPaymentStrategyType", 1)) c.add("paymentPeriod", arr(List.of(String.valueOf(q.p("paymentPeriod")))));
                if (eq(r, "insureAmtMainRisk", 1)) c.add("basicInsuranceAmount", arr(List.of(String.valueOf(q.p("basicInsuranceAmount")))));
                c.add("insureAmtMainRisk", json(r.has("insureAmtMainRisk") ? r.get("insureAmtMainRisk").getAsInt() : 0));
                out.add(c);
            }
            return out;
        });
        g.route("POST", MG + "schemecenter/outer/v2/schemeBusinessProduct/computeSchemePremium", q -> {
            int age = age(q.p("birthday"));
            String sex = q.p("sex");
            JsonObject main = product(st, need(q, "pcId")), detail = new JsonObject();
            double total = premium(main, q.body, age, sex);
            detail.add(s(main, "pcId"), o("pcId", s(main, "pcId"), "basicInsuranceAmount", q.p("basicInsuranceAmount"), "premium", money(total)));
            if (q.body.has("addList") && q.body.get("addList").isJsonArray()) for (JsonElement e : q.body.getAsJsonArray("addList")) {
                JsonObject a = e.getAsJsonObject(), r = product(st, s(a, "pcId"));
                if (eq(r, "insureAmtMainRisk", 1)) a.addProperty("basicInsuranceAmount", q.p("basicInsuranceAmount")); // the rider insures the main amount
                double v = premium(r, a, age, sex);
                detail.add(s(a, "pcId"), o("pcId", s(a, "pcId"), "basicInsuranceAmount", s(a, "basicInsuranceAmount"), "premium", money(v)));
                total += v;
            }
            return o("premium", money(total), "premiumDetail", detail);
        });
        g.route("POST", "transbiz/pageShare/generateOrderNoToEmp.do", q -> {
            JsonObject p = product(st, need(q, "pid"));
            String orderUuid = st.newId("ORD");
            st.insert("shareOrders", o("orderUuid", orderUuid, "pcId", s(p, "pcId"), "empId", q.empId()));
            return o("orderUuid", orderUuid, "promoteUrlType", p.get("promoteUrlType"), "url", s(p, "trialUrl") + "?orderNo=" + orderUuid + "&empId=" + q.empId());
        });
        g.route("POST", "transbiz/pageShare/outer/v2/saveRecord.do", q -> {
            String id = st.newId("SR");
            st.insert("shareRecords", merge(o("shareRecordId", id, "empId", q.empId(), "time", now("yyyy-MM-dd HH:mm:ss")), q.body));
            return o("shareRecordId", id);
        });
        g.route("GET", MG + "lichenbiz/v1/outer/employee/getProductShareLink", q -> "@/h5/productShare?empId=" + q.empId());
        g.route("POST", "transbiz/displayTool/articleList.do", q -> {
            List<JsonObject> l = forTenant(st, "articles", q);
            l.removeIf(a -> !empty(q.p("conTitle")) && !s(a, "conTitle").contains(q.p("conTitle")) || !empty(q.p("tagName")) && !eq(a, "tagName", q.p("tagName")));
            l.sort(by("createdTime").reversed());
            return Api.list(l, q);
        });
        g.route("GET", MG + "lichenbiz/v1/outer/employeeExternal/calculateBirthday.do", q -> LocalDate.now().minusYears(q.n("age", 0)).toString());

        // ---- quick prospectuses (计划书) ----
        g.route("POST", MG + "schemecore/v1/outer/quickScheme/list.do", q -> {
            List<JsonObject> l = st.where("quickSchemes", "_empId", q.empId());
            l.sort(by("updatedTime").reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : page(l, q.n("currentPage", 1), q.n("pageSize", 10))) {
                JsonObject r = pick(s, "updatedTime", "applicantAge", "insuredAge", "applicantSex", "insuredSex", "quickSchemeUuid", "isSameGuy");
                r.addProperty("totalPremium", s(s, "annualPremiumSum"));
                JsonArray ps = new JsonArray();
                for (JsonElement e : s.getAsJsonArray("list"))
                    ps.add(pick(e.getAsJsonObject(), "schemePcNo", "insurancePlan", "insuranceDuration", "paymentPeriod"));
                for (int i = 0; i < ps.size(); i++) {
                    JsonObject src = s.getAsJsonArray("list").get(i).getAsJsonObject(), r2 = ps.get(i).getAsJsonObject();
                    r2.addProperty("productName", s(src, "pbName"));
                    r2.addProperty("basicInsureAmount", s(src, "basicInsuranceAmount"));
                    r2.addProperty("insureDuration", s(src, "insuranceDuration"));
                }
                r.add("productList", ps);
                rows.add(r);
            }
            return o("total", l.size(), "list", arr(rows));
        });
        g.route("GET", MG + "schemecore/v1/outer/quickScheme/detail.do", q -> {
            JsonObject s = st.find("quickSchemes", "quickSchemeUuid", need(q, "quickSchemeUuid"));
            if (s == null || !eq(s, "_empId", q.empId())) throw fail("SCH0001", "计划书不存在");
            return s;
        });
        g.route("GET", MG + "schemecore/v1/outer/quickScheme/deleteScheme.do", q ->
                st.delete("quickSchemes", s -> eq(s, "quickSchemeUuid", q.p("quickSchemeUuid")) && eq(s, "_empId", q.empId())) > 0);
        g.route("POST", MG + "schemecore/v1/outer/quickScheme/save.do", q -> {
            String uuid = q.p("quickSchemeUuid");
            JsonObject s = empty(uuid) ? null : st.find("quickSchemes", "quickSchemeUuid", uuid);
            if (s == null) s = st.insert("quickSchemes", o("quickSchemeUuid", uuid = st.newId("QS"), "_empId", q.empId()));
            else if (!eq(s, "_empId", q.empId())) throw fail("SCH0001", "计划书不存在");
            merge(s, q.body, "quickSchemeUuid");
            double sum = 0;
            JsonArray list = s.has("list") && s.get("list").isJsonArray() ? s.getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                if (empty(s(p, "schemePcNo"))) p.addProperty("schemePcNo", st.newId("SP"));
                sum += d(p, "annualPremium");
            }
            s.add("list", list);
            s.addProperty("annualPremiumSum", money(sum));
            s.addProperty("updatedTime", now("yyyy-MM-dd HH:mm:ss"));
            return uuid;
        });
    }
}
