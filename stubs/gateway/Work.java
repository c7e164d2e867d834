/*
 * Stand-in for the company's API gateway (which can't be had here): the agent's own work — CPS and
 * API orders with their rates, clues and dispute records, FYC, team statistics and resource
 * dispatch by month.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import gateway.GatewayServer.Req;
import gateway.GatewayServer.Route;

import static gateway.Api.MG;
import static gateway.Api.emp;
import static gateway.Api.fail;
import static gateway.Api.list;
import static gateway.Api.need;
import static gateway.Api.now;
import static gateway.Store.*;

final class Work {
    /** The caller's order (in any order table) named by orderNo or policyNumber. */
    static JsonObject order(Store st, Req q) {
        for (String t : new String[]{"orders", "cpsOrders", "apiOrders"})
            for (JsonObject r : st.where(t, "empId", q.empId()))
                if (!empty(q.p("orderNo")) && (eq(r, "orderNo", q.p("orderNo")) || eq(r, "id", q.p("orderNo")))
                        || !empty(q.p("policyNumber")) && (eq(r, "policyNumber", q.p("policyNumber")) || eq(r, "policyNo", q.p("policyNumber"))))
                    return r;
        throw fail("ORD0001", "订单不存在");
    }

    static String money(double v) {
        return Products.money(v);
    }

    /** FYC rows of the given employees within [from, to] (yyyy-MM), grouped by month, newest first. */
    static Map<String, List<JsonObject>> fycByMonth(Store st, List<String> empIds, String from, String to) {
        Map<String, List<JsonObject>> m = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject f : st.all("fyc")) {
            String ym = s(f, "yearMonth");
            if (empIds.contains(s(f, "empId")) && (empty(from) || ym.compareTo(from.substring(0, 7)) >= 0) && (empty(to) || ym.compareTo(to.substring(0, 7)) <= 0))
                m.computeIfAbsent(ym, k -> new ArrayList<>()).add(f);
        }
        return m;
    }

    static double fycSum(List<JsonObject> rows) {
        double v = 0;
        if (rows != null) for (JsonObject r : rows) v += d(r, "insurancePremiumConvert");
        return v;
    }

    /** The org and every org below it. */
    static List<String> orgTree(Store st, String orgId) {
        List<String> out = new ArrayList<>(List.of(orgId));
        for (int i = 0; i < out.size(); i++) for (JsonObject o : st.where("orgs", "parentId", out.get(i))) out.add(s(o, "orgId"));
        return out;
    }

    static List<String> empsIn(Store st, List<String> orgs) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : st.all("employees")) if (orgs.contains(s(e, "orgId"))) out.add(s(e, "empId"));
        return out;
    }

    /** Employees whose link field names one of the ids, who had joined by the month. */
    static List<JsonObject> under(Store st, String field, List<String> ids, String ym) {
        return st.where("employees", e -> s(e, field) != null && ids.contains(s(e, field)) && (empty(ym) || empty(s(e, "joinMonth")) || s(e, "joinMonth").compareTo(ym) <= 0));
    }

    static List<String> ids(List<JsonObject> emps) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : emps) out.add(s(e, "empId"));
        return out;
    }

    /** Everyone below the employee along the link field (supervisorId or nominatorId), level by level. */
    static List<List<JsonObject>> levels(Store st, String field, String empId, String ym) {
        List<List<JsonObject>> out = new ArrayList<>();
        List<String> ids = List.of(empId);
        while (true) {
            List<JsonObject> next = under(st, field, ids, ym);
            if (next.isEmpty() || out.size() > 20) return out;
            out.add(next);
            ids = ids(next);
        }
    }

    static JsonObject empRow(Store st, JsonObject e, String field, String ym) {
        JsonObject r = pick(e, "empId", "empName", "empCode", "dutyStatus", "adviserLevel", "supervisorId", "nominatorId");
        int n = 0;
        for (List<JsonObject> l : levels(st, field, s(e, "empId"), ym)) n += l.size();
        if ("nominatorId".equals(field)) r.addProperty("directNominateCount", String.valueOf(under(st, field, List.of(s(e, "empId")), ym).size()));
        else r.addProperty("manageEmpCount", n);
        return r;
    }

    static JsonObject dispatchMonth(Store st, String empId, String ym) {
        JsonArray rows = new JsonArray();
        int purchased = 0, dispatched = 0;
        for (JsonObject r : st.where("dispatch", x -> eq(x, "empId", empId) && eq(x, "yearMonth", ym))) {
            rows.add(pick(r, "assignType", "assignTypeName", "purchased", "dispatched"));
            purchased += (int) d(r, "purchased");
            dispatched += (int) d(r, "dispatched");
        }
        return o("formatExpectTime", ym, "formatCompleteTime", ym, "purchasedSum", purchased, "dispatchedSum", dispatched, "dispatchDetailResultDtos", rows);
    }

    static void register(GatewayServer g) {
        Store st = g.store;

        // ---- CPS / API orders ----
        g.route("POST", "transbiz/displayTool/getPolicyListByEmpId.do", q -> {
            List<JsonObject> l = st.where("cpsOrders", r -> eq(r, "empId", q.empId()) && (empty(q.p("payStatus")) || eq(r, "payStatus", q.p("payStatus"))));
            l.sort(by("createdTime").reversed());
            return list(l, q);
        });
        g.route("POST", MG + "ordercore/outer/order/findPage.do", q -> {
            List<JsonObject> l = st.where("apiOrders", r -> eq(r, "empId", q.empId()) && (empty(q.p("status")) || eq(r, "payStatus", q.p("status"))));
            l.sort(by("orderTime").reversed());
            return list(l, q);
        });
        g.route("POST", MG + "lichenbiz/v1/outer/productCooperationDiscountRate/getOrderRate.do", q -> {
            JsonObject r = order(st, q);
            return r.has("_rates") ? r.get("_rates") : new JsonArray();
        });

        // ---- clues and disputes ----
        Route clueCount = q -> {
            JsonObject e = emp(q);
            return o("empCode", s(e, "empCode"), "empName", s(e, "empName"), "customerClueCount", String.valueOf(st.where("clues", "saleEmpId", q.empId()).size()),
                    "disputeClueCount", String.valueOf(st.where("disputes", "empId", q.empId()).size()));
        };
        g.route("GET", MG + "lichenbiz/v1/outer/externalEmp/getClueCount.do", clueCount);
        g.route("GET", MG + "customercore/employee/clue/external/v1/getClueCount.do", clueCount);
        // The customised-plan tabs send isValid true for paid (status 6) and false for pending.
        g.route("POST", MG + "schemecenter/outer/displayTool/getSchemeListByEmpId.do", q -> {
            List<JsonObject> l = st.where("clues", c -> eq(c, "saleEmpId", q.empId()) && (empty(q.p("isValid")) || eq(c, "status", 6) == Boolean.parseBoolean(q.p("isValid"))));
            l.sort(by("createTime").reversed());
            return list(l, q);
        });
        g.route("POST", MG + "lichenbiz/clueInformation/detailByInformationId.do", q -> {
            JsonObject c = st.find("clues", "id", need(q, "id"));
            if (c == null || !eq(c, "saleEmpId", q.empId())) throw fail("CLU0001", "线索不存在");
            JsonObject d = c.getAsJsonObject("_detail").deepCopy();
            merge(d, pick(c, "fsUserId", "nickname", "orderNumber", "createdTimeStr"));
            JsonArray fam = new JsonArray();
            for (JsonObject x : st.where("members", "fsUserId", s(c, "fsUserId"))) fam.add(s(x, "familyMemberRelation"));
            d.add("familyMemberList", fam);
            if (d.has("clueInfoList")) for (var m : d.getAsJsonArray("clueInfoList")) {
                JsonObject mm = m.getAsJsonObject();
                mm.addProperty("isMember", !st.where("members", x -> eq(x, "fsUserId", s(c, "fsUserId")) && eq(x, "familyMemberRelation", s(mm, "familyMemberRelation"))).isEmpty());
            }
            return d;
        });
        g.route("POST", MG + "schemecenter/v1/outer/disputeClue/manage/checkDisputeClueStatus", q -> {
            JsonObject c = st.find("clues", "id", need(q, "ufiId"));
            if (c == null || !eq(c, "saleEmpId", q.empId())) throw fail("CLU0001", "线索不存在");
            if (eq(c, "isValid", false)) throw fail("SC0084", "已是无效线索，不能再次申诉");
            if (!st.where("disputes", x -> eq(x, "ufiId", q.p("ufiId")) && eq(x, "distributeState", "0")).isEmpty()) throw fail("SC0083", "已申诉过无效，请等待处理结果");
            return o("ufiId", q.p("ufiId"), "canAppeal", true);
        });
        g.route("POST", MG + "lichenbiz/v1/outer/externalEmp/listEmpDisputeClue.do", q -> {
            List<JsonObject> l = st.where("disputes", "empId", q.empId());
            l.sort(by("disputeTime").reversed());
            return list(l, q);
        });
        g.route("POST", MG + "lichenbiz/v1/outer/externalEmp/exportClue.do", q -> {
            if (st.where("clues", "saleEmpId", q.empId()).isEmpty()) return ""; // nothing to export: no address
            StringBuilder csv = new StringBuilder("orderNumber,nickname,status,createTime\n");
            for (JsonObject c : st.where("clues", "saleEmpId", q.empId()))
                csv.append(s(c, "orderNumber")).append(',').append(s(c, "nickname")).append(',').append(s(c, "statusDes")).append(',').append(s(c, "createTime")).append('\n');
            String id = "files/" + st.newId("clues-") + ".csv";
            g.files.put(id, csv.toString().getBytes(StandardCharsets.UTF_8));
            return "@/" + id;
        });

        // ---- FYC ----
        g.route("GET", MG + "customercore/v1/outer/fyc/getMyFYCTimeRange", q -> {
            Map<String, List<JsonObject>> m = fycByMonth(st, List.of(q.empId()), null, null);
            return o("startDate", m.isEmpty() ? now("yyyy-MM") : ((TreeMap<String, ?>) m).lastKey(), "currentDate", now("yyyy-MM"));
        });
        g.route("POST", MG + "customercore/v1/outer/fyc/listMyFYCByTime", q -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : fycByMonth(st, List.of(q.empId()), q.p("fromDate"), q.p("toDate")).entrySet())
                out.add(o("yearMonth", e.getKey(), "insurancePremiumConvertStr", money(fycSum(e.getValue())), "list", arr(e.getValue())));
            return out;
        });
        g.route("GET", MG + "customercore/v1/outer/fyc/myThisMonthFYCSum", q -> {
            String ym = now("yyyy-MM");
            double v = fycSum(fycByMonth(st, List.of(q.empId()), ym, ym).get(ym));
            return o("yearMonth", ym, "insurancePremiumConvert", money(v), "insurancePremiumConvertFormat", String.format("%,.2f", v));
        });
        g.route("POST", MG + "customercore/v1/outer/fyc/listTeamFYCByTime", q -> {
            String org = empty(q.p("orgId")) ? s(emp(q), "orgId") : q.p("orgId");
            JsonArray out = new JsonArray();
            for (String ym : fycByMonth(st, empsIn(st, orgTree(st, org)), q.p("fromYearMonth"), q.p("toYearMonth")).keySet()) {
                JsonArray orgs = new JsonArray(), emps = new JsonArray();
                for (JsonObject child : st.where("orgs", "parentId", org)) {
                    double v = fycSum(fycByMonth(st, empsIn(st, orgTree(st, s(child, "orgId"))), ym, ym).get(ym));
                    orgs.add(o("orgId", s(child, "orgId"), "orgName", s(child, "orgName"), "yearMonth", ym, "insurancePremiumConvert", money(v)));
                }
                for (JsonObject e : st.where("employees", "orgId", org)) {
                    double v = fycSum(fycByMonth(st, List.of(s(e, "empId")), ym, ym).get(ym));
                    emps.add(o("empId", s(e, "empId"), "empName", s(e, "empName"), "yearMonth", ym, "insurancePremiumConvert", money(v)));
                }
                double total = fycSum(fycByMonth(st, empsIn(st, orgTree(st, org)), ym, ym).get(ym));
                out.add(o("yearMonth", ym, "insurancePremiumConvert", money(total), "orgInfoList", orgs, "empInfoList", emps));
            }
            return out;
        });

        // ---- team ----
        g.route("POST", MG + "customercore/team/v1/getTeamDataRange", q -> {
            String start = s(emp(q), "joinMonth");
            return o("startDate", empty(start) ? now("yyyy-MM") : start, "endDate", now("yyyy-MM"));
        });
        g.route("POST", MG + "customercore/team/v1/getNominatorStatistics", q -> {
            List<List<JsonObject>> lv = levels(st, "nominatorId", q.empId(), q.p("happenYearMonth"));
            int other = 0;
            for (int i = 2; i < lv.size(); i++) other += lv.get(i).size();
            return o("directNominateCount", lv.isEmpty() ? 0 : lv.get(0).size(), "indirectNominateCount", lv.size() < 2 ? 0 : lv.get(1).size(), "otherIndirectNominateCount", other);
        });
        g.route("POST", MG + "customercore/team/v1/listNominators", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : under(st, "nominatorId", List.of(empty(q.p("nominatorId")) ? q.empId() : q.p("nominatorId")), q.p("happenYearMonth")))
                rows.add(empRow(st, e, "nominatorId", q.p("happenYearMonth")));
            JsonObject out = list(rows, q);
            out.addProperty("total", String.valueOf(rows.size()));
            return out;
        });
        g.route("POST", MG + "customercore/team/v1/listOtherIndirectNominator", q -> {
            List<List<JsonObject>> lv = levels(st, "nominatorId", q.empId(), q.p("happenYearMonth"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 2; i < lv.size(); i++) for (JsonObject e : lv.get(i)) rows.add(empRow(st, e, "nominatorId", q.p("happenYearMonth")));
            JsonObject out = list(rows, q);
            out.addProperty("total", String.valueOf(rows.size()));
            return out;
        });
        g.route("POST", MG + "customercore/team/v1/getSupervisorStatistics", q -> {
            List<List<JsonObject>> lv = levels(st, "supervisorId", q.empId(), q.p("happenYearMonth"));
            int all = 0, teams = 0;
            for (List<JsonObject> l : lv) all += l.size();
            if (!lv.isEmpty()) for (JsonObject e : lv.get(0)) if (!under(st, "supervisorId", List.of(s(e, "empId")), q.p("happenYearMonth")).isEmpty()) teams++;
            return o("manageEmpCount", all, "manageTeamCount", teams, "manageConsultEmpCount", lv.isEmpty() ? 0 : lv.get(0).size(), "adviserLevel", s(emp(q), "adviserLevel"));
        });
        g.route("POST", MG + "customercore/team/v1/listSupervisors", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : under(st, "supervisorId", List.of(empty(q.p("supervisorId")) ? q.empId() : q.p("supervisorId")), q.p("happenYearMonth")))
                out.add(empRow(st, e, "supervisorId", q.p("happenYearMonth")));
            return out;
        });

        // ---- resource dispatch ----
        g.route("GET", MG + "scorecenter/v1/outer/dbyScore/getOldestResourceDispatchDateInfo.do", q -> {
            String oldest = null;
            for (JsonObject r : st.where("dispatch", "empId", q.empId())) if (oldest == null || s(r, "yearMonth").compareTo(oldest) < 0) oldest = s(r, "yearMonth");
            // no dispatch yet: the oldest month is the next one, so no month up to now is listed
            if (oldest == null) oldest = YearMonth.now().plusMonths(1).toString();
            return o("oldestTime", oldest + "-01 00:00:00", "nowTime", now("yyyy-MM-dd HH:mm:ss"));
        });
        g.route("POST", MG + "lichenbiz/v1/outer/employee/resourceDispatchInfoByTime.do", q ->
                dispatchMonth(st, q.empId(), empty(q.p("queryTime")) ? now("yyyy-MM") : q.p("queryTime").substring(0, 7)));
    }
}
