/*
 * Stand-in for the company's API gateway (which can't be had here): clients and visitors, their
 * family members, follow-ups, clues, policies, calls and chat records, and family plans with their
 * per-member product drafts.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import gateway.GatewayServer.Req;

import static gateway.Api.MG;
import static gateway.Api.fail;
import static gateway.Api.list;
import static gateway.Api.need;
import static gateway.Api.now;
import static gateway.Store.*;

final class Clients {
    static final String[] DETAIL = {"userId", "fsUserId", "name", "nickname", "headImg", "mobile", "sex", "birthday", "remark", "wxUser", "headImgDisplayEle", "sourceTagList"};

    static JsonObject detail(Store st, JsonObject c) {
        JsonObject d = pick(c, DETAIL);
        if (c.has("birthday")) d.addProperty("age", String.valueOf(Products.age(s(c, "birthday"))));
        d.addProperty("customerEmpName", s(st.find("employees", "empId", s(c, "_empId")), "empName"));
        return d;
    }

    /** The caller's client (customer or visitor) by fsUserId or userId; refused when it is someone else's. */
    static JsonObject client(Store st, Req q, String fsUserId, String userId) {
        JsonObject c = !empty(fsUserId) ? st.find("clients", "fsUserId", fsUserId) : st.find("clients", "userId", userId);
        if (c == null || !eq(c, "_empId", q.empId())) throw fail("CUS0001", "客户不存在");
        return c;
    }

    static String dict(Store st, String no, String code) {
        JsonObject t = st.map("dict").getAsJsonObject(no);
        return t == null || code == null || !t.has(code) ? null : t.get(code).getAsString();
    }

    static JsonObject member(Store st, Req q, String code) {
        JsonObject m = st.find("members", "familyMemberCode", code);
        if (m == null) throw fail("FAM0001", "家庭成员不存在");
        client(st, q, s(m, "fsUserId"), null);
        return m;
    }

    static JsonObject scheme(Store st, Req q, String uuid) {
        JsonObject s = st.find("schemes", "schemeUuid", uuid);
        if (s == null || !eq(s, "_empId", q.empId())) throw fail("SCH0001", "方案不存在");
        return s;
    }

    static List<JsonObject> drafts(Store st, String uuid, String memberCode) {
        List<JsonObject> l = st.where("schemeProducts", p -> eq(p, "schemeUuid", uuid) && (memberCode == null || eq(p, "familyMemberCode", memberCode)));
        l.sort(by("createdTime"));
        return l;
    }

    static double sum(List<JsonObject> drafts) {
        double v = 0;
        for (JsonObject p : drafts) v += d(p, "annualPremium");
        return v;
    }

    /** A draft product as a plan row (Plan4FamilyData.ProductListBean). */
    static JsonObject planRow(JsonObject p) {
        JsonObject r = pick(p, "schemePcNo", "pcId", "insurancePlan", "paymentPeriod", "insureProvince", "insureCity", "insureProvinceName", "insureCityName", "promoteUrlType");
        r.addProperty("productName", s(p, "pbName"));
        r.addProperty("basicInsureAmount", s(p, "basicInsuranceAmount"));
        r.addProperty("insureDuration", s(p, "insuranceDuration"));
        r.addProperty("areaName", empty(s(p, "insureCity")) ? null : s(p, "insureProvinceName") + s(p, "insureCityName"));
        r.addProperty("warnPrompt", empty(s(p, "insureCity")));
        return r;
    }

    static JsonArray planRows(List<JsonObject> drafts) {
        JsonArray a = new JsonArray();
        for (JsonObject p : drafts) a.add(planRow(p));
        return a;
    }

    static JsonObject memberInfo(Store st, JsonObject m) {
        JsonObject r = pick(m, "fsUserId", "familyMemberRelation", "birthday", "name", "protectionType", "familyMemberCode", "gender");
        JsonObject c = st.find("clients", "fsUserId", s(m, "fsUserId"));
        r.addProperty("userId", s(c, "userId"));
        r.addProperty("age", Products.age(s(m, "birthday")));
        r.addProperty("ageUnit", "岁");
        r.addProperty("ageDesc", r.get("age").getAsInt() + "岁");
        r.addProperty("hasScheme", st.find("schemeProducts", "familyMemberCode", s(m, "familyMemberCode")) != null);
        return r;
    }

    static void register(GatewayServer g) {
        Store st = g.store;

        // ---- clients and visitors ----
        Route2 byLetter = (q, kind) -> {
            Map<String, JsonArray> sections = new TreeMap<>();
            List<JsonObject> l = st.where("clients", c -> eq(c, "_empId", q.empId()) && eq(c, "_kind", kind));
            l.sort(by("_py"));
            for (JsonObject c : l) {
                String py = s(c, "_py"), letter = empty(py) || !Character.isLetter(py.charAt(0)) ? "#" : py.substring(0, 1).toUpperCase();
                JsonObject d = detail(st, c);
                if (!d.has("name")) d.add("name", c.get("nickname")); // a visitor the agent has not named yet goes by its nickname
                sections.computeIfAbsent(letter, k -> new JsonArray()).add(d);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : sections.entrySet()) out.add(o("section", e.getKey(), "users", e.getValue()));
            return out;
        };
        g.route("GET", MG + "lichenbiz/customer/getMyCustomer.do", q -> byLetter.run(q, "customer"));
        g.route("GET", MG + "lichenbiz/customer/getMyVisitor.do", q -> byLetter.run(q, "visitor"));
        g.route("GET", MG + "lichenbiz/customer/getCustomerInfo.do", q -> detail(st, client(st, q, q.p("fsUserId"), q.p("userId"))));
        g.route("GET", MG + "lichenbiz/customer/getVisitorInfo.do", q -> detail(st, client(st, q, null, need(q, "userId"))));
        g.route("POST", MG + "usercenter/v2/fsUser/getFsUserIdByUserId", q -> s(st.find("clients", "userId", need(q, "userId")), "fsUserId"));
        g.route("POST", MG + "lichenbiz/v1/outer/customer/empBindJudge.do", q -> {
            JsonObject c = !empty(q.p("fsUserId")) ? st.find("clients", "fsUserId", q.p("fsUserId")) : st.find("clients", "userId", q.p("userId"));
            return c != null && eq(c, "_empId", q.empId());
        });
        g.route("POST", MG + "customercore/v1/customer/addCustomer.do", q -> {
            String mobile = need(q, "mobileNo");
            JsonObject c = st.where("clients", r -> eq(r, "_empId", q.empId()) && eq(r, "mobile", mobile) && eq(r, "_kind", "customer")).stream().findFirst().orElse(null);
            if (c != null) return o("fsUserId", s(c, "fsUserId"), "userId", s(c, "userId"), "addResult", false);
            c = st.insert("clients", o("userId", st.newId("U"), "fsUserId", st.newId("FS"), "_empId", q.empId(), "_kind", "customer", "name", need(q, "name"),
                    "mobile", mobile, "sex", q.p("gender"), "birthday", q.p("birthday"), "remark", q.p("remark"), "wxUser", false, "_py", q.p("_py")));
            st.insert("members", o("familyMemberCode", st.newId("M"), "fsUserId", s(c, "fsUserId"), "familyMemberRelation", "1", "name", s(c, "name"),
                    "gender", q.p("gender"), "birthday", q.p("birthday"), "mobileNo", mobile));
            return o("fsUserId", s(c, "fsUserId"), "userId", s(c, "userId"), "addResult", true);
        });
        g.route("POST", MG + "customercore/v1/customer/updateCustomer.do", q -> {
            JsonObject c = client(st, q, need(q, "fsUserId"), null);
            c.add("name", json(need(q, "name")));
            if (empty(s(c, "mobile"))) c.add("mobile", json(q.p("mobileNo")));
            for (String[] f : new String[][]{{"sex", "gender"}, {"birthday", "birthday"}, {"remark", "remark"}}) c.add(f[0], json(q.p(f[1])));
            return true;
        });
        g.route("POST", MG + "customercore/v1/visitor/updateVisitor.do", q -> {
            JsonObject c = client(st, q, null, need(q, "userId"));
            for (String[] f : new String[][]{{"name", "name"}, {"sex", "gender"}, {"birthday", "birthday"}, {"remark", "remark"}}) c.add(f[0], json(q.p(f[1])));
            return true;
        });

        // ---- follow-ups ----
        g.route("POST", MG + "customercore/v1/customer/record/list.do", q -> {
            List<JsonObject> l = st.where("followUps", r -> eq(r, "adviserEmpId", q.empId()) && (empty(q.p("fsUserId")) ? eq(r, "userId", q.p("userId")) : eq(r, "fsUserId", q.p("fsUserId"))));
            l.sort(by("createdTime").reversed());
            for (JsonObject r : l) r.addProperty("followTypeName", dict(st, "1351", s(r, "followType")));
            return list(l, q);
        });
        g.route("POST", MG + "customercore/v1/customer/record/add.do", q -> {
            JsonObject c = client(st, q, q.p("fsUserId"), q.p("userId"));
            if (empty(q.p("content")) || empty(q.p("followType"))) throw fail("CUS0002", "请填写跟进内容和方式");
            st.insert("followUps", o("userId", s(c, "userId"), "fsUserId", s(c, "fsUserId"), "content", q.p("content"), "followType", q.p("followType"),
                    "nextPlanningTime", q.p("nextPlanningTime"), "createdTime", now("yyyy-MM-dd HH:mm:ss"), "adviserEmpId", q.empId(), "adviserEmpName", s(q.emp, "empName")));
            return true;
        });

        // ---- family members ----
        g.route("GET", MG + "customercore/v2/outer/family/memberList.do", q -> {
            client(st, q, need(q, "fsUserId"), null);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.where("members", "fsUserId", q.p("fsUserId"))) out.add(memberInfo(st, m));
            return out;
        });
        g.route("GET", MG + "customercore/v1/outer/family/familyMemberDetail.do", q -> member(st, q, need(q, "familyMemberCode")));
        g.route("GET", MG + "customercore/v1/outer/family/selectableFamilyMemberRelation.do", q -> {
            List<JsonObject> members = st.where("members", "fsUserId", need(q, "fsUserId"));
            JsonArray out = new JsonArray(), unique = st.db.getAsJsonArray("uniqueRelations");
            for (Map.Entry<String, JsonElement> r : st.map("dict").getAsJsonObject("1392").entrySet())
                if (!unique.contains(json(r.getKey())) || members.stream().noneMatch(m -> eq(m, "familyMemberRelation", r.getKey())))
                    out.add(o("id", r.getKey(), "value", r.getValue().getAsString()));
            return out;
        });
        g.route("POST", MG + "customercore/v1/outer/family/addMember.do", q -> {
            client(st, q, need(q, "fsUserId"), null);
            String rel = need(q, "familyMemberRelation");
            if (st.db.getAsJsonArray("uniqueRelations").contains(json(rel)) && !st.where("members", m -> eq(m, "fsUserId", q.p("fsUserId")) && eq(m, "familyMemberRelation", rel)).isEmpty())
                throw fail("FAM0002", "该关系的家庭成员已存在");
            String code = st.newId("M");
            st.insert("members", merge(o("familyMemberCode", code), q.body, "familyMemberCode", "empId", "updateFields"));
            return code;
        });
        g.route("POST", MG + "customercore/v2/outer/family/updateMember.do", q -> {
            JsonObject m = member(st, q, need(q, "familyMemberCode"));
            merge(m, q.body, "familyMemberCode", "fsUserId", "empId", "updateFields");
            if (eq(m, "familyMemberRelation", "1")) {
                JsonObject c = st.find("clients", "fsUserId", s(m, "fsUserId"));
                for (String[] f : new String[][]{{"name", "name"}, {"sex", "gender"}, {"birthday", "birthday"}}) if (q.body.has(f[1])) c.add(f[0], q.body.get(f[1]));
            }
            return true;
        });
        g.route("GET", MG + "lichenbiz/family/deleteMember.do", q -> {
            JsonObject m = member(st, q, need(q, "familyMemberCode"));
            if (eq(m, "familyMemberRelation", "1")) throw fail("FAM0003", "不能删除客户本人");
            st.delete("schemeProducts", p -> eq(p, "familyMemberCode", q.p("familyMemberCode")));
            for (JsonObject s : st.all("schemes")) s.getAsJsonArray("members").remove(json(q.p("familyMemberCode")));
            return st.delete("members", x -> x == m) > 0;
        });

        // ---- clues, policies, calls for a client ----
        g.route("POST", MG + "schemecenter/outer/displayTool/getSchemeListByUserId.do", q -> {
            List<JsonObject> l = st.where("clues", c -> eq(c, "saleEmpId", q.empId()) && (empty(q.p("fsUserId")) ? eq(c, "userId", q.p("userId")) : eq(c, "fsUserId", q.p("fsUserId"))));
            l.sort(by("createTime").reversed());
            return list(l, q);
        });
        g.route("POST", MG + "customercore/employee/policy/outer/v1/list.do", q -> {
            List<JsonObject> l = st.where("orders", r -> eq(r, "empId", q.empId()) && (empty(q.p("fsUserId")) ? eq(r, "userId", q.p("userId")) : eq(r, "fsUserId", q.p("fsUserId"))));
            l.sort(by("orderTime").reversed());
            for (JsonObject r : l) {
                r.addProperty("hasRate", r.has("_rates"));
                r.addProperty("hasOperateUrl", r.has("_operateUrls"));
            }
            return list(l, q);
        });
        g.route("POST", MG + "customercore/employee/policy/outer/v1/operateUrlList.do", q -> {
            JsonObject r = Work.order(st, q);
            return r.has("_operateUrls") ? r.get("_operateUrls") : new JsonArray();
        });
        g.route("POST", "chatsystemnew/autoreCall/call.do", q -> {
            JsonObject c = client(st, q, null, need(q, "userId"));
            if (empty(s(q.emp, "mobile")) || empty(s(c, "mobile"))) return o("code", "CALL01", "message", "缺少通话号码", "result", false);
            st.insert("calls", o("empId", q.empId(), "userId", s(c, "userId"), "from", s(q.emp, "mobile"), "to", s(c, "mobile"), "time", now("yyyy-MM-dd HH:mm:ss")));
            return o("code", "200", "message", "呼叫已发起，请留意来电", "result", true);
        });

        // ---- chat records ----
        g.route("GET", "chatsystemnew/chat/querySalesForLichen.do", q -> {
            JsonArray channels = new JsonArray(), emps = new JsonArray();
            for (JsonObject ch : st.all("chatChannels")) {
                channels.add(ch);
                for (JsonObject s : st.where("chatSales", r -> eq(r, "userId", q.p("userId")) && eq(r, "channelValue", s(ch, "channelValue"))))
                    emps.add(o("empId", s(s, "empId"), "empName", s(st.find("employees", "empId", s(s, "empId")), "empName"), "channelValue", s(s, "channelValue"), "memberUserId", s(s, "memberUserId")));
            }
            return o("chatChannelList", channels, "empList", emps);
        });
        g.route("POST", "chatsystemnew/chat/querysales", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : st.where("chatSales", r -> eq(r, "userId", q.p("userId")) && eq(r, "channelValue", "1")))
                out.add(o("saleId", s(s, "empId"), "saleName", s(st.find("employees", "empId", s(s, "empId")), "empName")));
            return out;
        });
        g.route("POST", MG + "usercenter/enterpriseWechat/getEnterpriseWechatMemberByUserId", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : st.where("chatSales", r -> eq(r, "userId", q.p("userId")) && eq(r, "channelValue", "2")))
                out.add(o("empId", s(s, "empId"), "userId", s(s, "userId"), "memberName", s(st.find("employees", "empId", s(s, "empId")), "empName"),
                        "memberUserId", s(s, "memberUserId"), "externalUserId", s(s, "userId")));
            return out;
        });
        g.route("POST", "chatsystemnew/chat/listSaleMessageInfoByTimePage", q -> {
            List<JsonObject> l = chats(st, q, "1", q.p("saleId"), "saleId", q.p("beginTime"), q.p("endTime"));
            int from = 0;
            for (int i = 0; i < l.size(); i++) if (!empty(q.p("id")) && eq(l.get(i), "id", q.p("id"))) from = i + 1;
            int size = q.n("pageSize", 20);
            List<JsonObject> pageRows = new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(l.size(), from + size)));
            for (JsonObject r : pageRows) r.addProperty("msgOriginTime", java.sql.Timestamp.valueOf(s(r, "time")).getTime());
            return o("hasNextPage", from + size < l.size(), "lastId", pageRows.isEmpty() ? null : s(pageRows.get(pageRows.size() - 1), "id"), "list", arr(pageRows));
        });
        g.route("POST", MG + "customercore/v1/outer/enterproseWechat/enterpriseWechatRecordsDetail.do", q -> {
            List<JsonObject> l = chats(st, q, "2", q.p("memberUserId"), "memberUserId", q.p("start"), q.p("end"));
            for (JsonObject r : l) r.addProperty("msgTime", s(r, "time"));
            return o("msgPage", o("total", l.size(), "rows", arr(page(l, q.n("currentPage", 1), q.n("pageSize", 20)))));
        });

        // ---- family plans ----
        g.route("POST", MG + "schemecore/scheme/schemeList.do", q -> {
            List<JsonObject> l = st.where("schemes", s -> eq(s, "_empId", q.empId()) && eq(s, "fsUserId", q.p("fsUserId")));
            l.sort(by("editTime").reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : l) {
                List<String> names = new ArrayList<>();
                for (JsonElement m : s.getAsJsonArray("members")) names.add(s(st.find("members", "familyMemberCode", m.getAsString()), "name"));
                List<JsonObject> ds = drafts(st, s(s, "schemeUuid"), null);
                rows.add(o("schemeUuid", s(s, "schemeUuid"), "schemeName", s(s, "schemeName"), "insuredList", arr(names), "premium", Products.money(sum(ds)),
                        "mainRiskNum", ds.size(), "editTime", s(s, "editTime")));
            }
            return list(rows, q);
        });
        g.route("POST", MG + "schemecore/scheme/makeScheme.do", q -> {
            JsonObject c = client(st, q, need(q, "fsUserId"), null), s;
            if (!empty(q.p("schemeUuid"))) s = scheme(st, q, q.p("schemeUuid"));
            else s = st.insert("schemes", o("schemeUuid", st.newId("S"), "schemeName", s(c, "name") + "的家庭保障方案", "fsUserId", s(c, "fsUserId"),
                    "userId", s(c, "userId"), "_empId", q.empId(), "members", new JsonArray()));
            for (JsonElement m : q.body.getAsJsonArray("familyMemberCodeList")) {
                member(st, q, m.getAsString());
                if (!s.getAsJsonArray("members").contains(m)) s.getAsJsonArray("members").add(m);
            }
            s.addProperty("editTime", now("yyyy-MM-dd HH:mm:ss"));
            return s(s, "schemeUuid");
        });
        g.route("GET", MG + "schemecore/scheme/familyScheme.do", q -> {
            JsonObject s = scheme(st, q, need(q, "schemeUuid"));
            JsonArray members = new JsonArray();
            for (JsonElement code : s.getAsJsonArray("members")) {
                JsonObject m = st.find("members", "familyMemberCode", code.getAsString());
                List<JsonObject> ds = drafts(st, s(s, "schemeUuid"), code.getAsString());
                members.add(o("familyMemberCode", code.getAsString(), "familyMemberRelation", s(m, "familyMemberRelation"), "name", s(m, "name"),
                        "annualPremium", Products.money(sum(ds)), "productList", planRows(ds), "editTime", s(s, "editTime"),
                        "perfect", !empty(s(m, "birthday")) && !empty(s(m, "gender"))));
            }
            List<JsonObject> all = drafts(st, s(s, "schemeUuid"), null);
            return o("schemeName", s(s, "schemeName"), "insureProvince", s(s, "insureProvince"), "insureCity", s(s, "insureCity"),
                    "insureAreaName", s(s, "insureAreaName"), "totalPremium", Products.money(sum(all)), "memberSchemeList", members);
        });
        g.route("GET", MG + "schemecore/scheme/memberScheme.do", q -> {
            String code = need(q, "familyMemberCode");
            member(st, q, code);
            JsonArray out = new JsonArray();
            for (JsonObject s : st.where("schemes", x -> eq(x, "_empId", q.empId()) && x.getAsJsonArray("members").contains(json(code)))) {
                List<JsonObject> ds = drafts(st, s(s, "schemeUuid"), code);
                out.add(o("schemeName", s(s, "schemeName"), "schemeUuid", s(s, "schemeUuid"), "annualPremium", Products.money(sum(ds)),
                        "editTime", s(s, "editTime"), "productList", planRows(ds)));
            }
            return out;
        });
        g.route("GET", MG + "schemecore/scheme/deleteScheme.do", q -> {
            JsonObject s = scheme(st, q, need(q, "schemeUuid"));
            st.delete("schemeProducts", p -> eq(p, "schemeUuid", s(s, "schemeUuid")));
            return st.delete("schemes", x -> x == s) > 0;
        });
        g.route("GET", MG + "schemecore/scheme/deleteMemberScheme.do", q -> {
            JsonObject s = scheme(st, q, need(q, "schemeUuid"));
            st.delete("schemeProducts", p -> eq(p, "schemeUuid", s(s, "schemeUuid")) && eq(p, "familyMemberCode", q.p("familyMemberCode")));
            s.getAsJsonArray("members").remove(json(q.p("familyMemberCode")));
            s.addProperty("editTime", now("yyyy-MM-dd HH:mm:ss"));
            return true;
        });
        g.route("POST", MG + "schemecore/scheme/updateSchemeName.do", q -> {
            scheme(st, q, need(q, "schemeUuid")).addProperty("schemeName", need(q, "schemeName"));
            return true;
        });
        g.route("POST", MG + "schemecore/scheme/insureRegionUpdateBatch.do", q -> {
            JsonObject s = scheme(st, q, need(q, "schemeUuid"));
            for (JsonElement e : q.body.getAsJsonArray("regionList")) {
                JsonObject r = e.getAsJsonObject();
                for (JsonObject p : drafts(st, s(s, "schemeUuid"), null))
                    if (eq(p, "schemePcNo", s(r, "schemePcNo"))) merge(p, r, "schemePcNo");
            }
            s.addProperty("editTime", now("yyyy-MM-dd HH:mm:ss"));
            return true;
        });
        g.route("POST", MG + "schemecore/scheme/syncDraftToProd.do", q -> {
            JsonObject s = scheme(st, q, need(q, "schemeUuid"));
            for (JsonObject p : drafts(st, s(s, "schemeUuid"), null))
                if (empty(s(p, "insureCity"))) throw fail("SCH0002", "请先选择产品的投保地区");
            s.addProperty("_published", now("yyyy-MM-dd HH:mm:ss"));
            return true;
        });
        g.route("POST", MG + "schemecore/schemeProductDraftNew/memberDraft.do", q -> {
            String code = need(q, "familyMemberCode"), uuid = need(q, "schemeUuid");
            scheme(st, q, uuid);
            Map<String, JsonArray> byType = new TreeMap<>();
            List<JsonObject> ds = drafts(st, uuid, code);
            for (JsonObject p : ds) {
                JsonObject r = p.deepCopy();
                r.addProperty("id", s(p, "schemePcNo"));
                JsonObject prod = st.find("products", "pcId", s(p, "pcId"));
                if (prod != null) r.add("pcDetailDto", Products.config(prod));
                byType.computeIfAbsent(s(p, "pbType"), k -> new JsonArray()).add(r);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byType.entrySet()) data.add(o("pbType", e.getKey(), "list", e.getValue()));
            return o("familyMemberCode", code, "schemeUuid", uuid, "dataList", data, "annualPremiumSum", Products.money(sum(ds)));
        });
        g.route("POST", MG + "schemecore/schemeProductDraftNew/save.do", q -> {
            String uuid = need(q, "schemeUuid"), code = need(q, "familyMemberCode");
            JsonObject s = scheme(st, q, uuid);
            member(st, q, code);
            String last = null;
            for (JsonElement e : q.body.getAsJsonArray("list")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject p = empty(s(in, "id")) ? null : st.find("schemeProducts", "schemePcNo", s(in, "id"));
                if (p == null) {
                    if (st.where("schemeProducts", x -> eq(x, "schemeUuid", uuid) && eq(x, "familyMemberCode", code) && eq(x, "pbType", s(in, "pbType"))).size() >= 10)
                        throw fail("SCH0003", "每个险种最多配置10个产品");
                    p = st.insert("schemeProducts", o("schemePcNo", st.newId("SP"), "schemeUuid", uuid, "familyMemberCode", code, "createdTime", now("yyyy-MM-dd HH:mm:ss")));
                }
                merge(p, in, "id");
                last = s(p, "schemePcNo");
            }
            if (!s.getAsJsonArray("members").contains(json(code))) s.getAsJsonArray("members").add(code);
            s.addProperty("editTime", now("yyyy-MM-dd HH:mm:ss"));
            return last;
        });
        g.route("GET", MG + "schemecore/schemeProductDraftNew/deleteProduct.do", q -> {
            scheme(st, q, need(q, "schemeUuid"));
            return st.delete("schemeProducts", p -> eq(p, "schemeUuid", q.p("schemeUuid")) && eq(p, "schemePcNo", q.p("schemePcNo"))) > 0;
        });
    }

    /** The client's chat rows on one channel with one adviser (or member), newest first, within [begin, end]. */
    static List<JsonObject> chats(Store st, Req q, String channel, String who, String whoField, String begin, String end) {
        List<JsonObject> l = st.where("chats", r -> eq(r, "userId", q.p("userId")) && eq(r, "channel", channel) && (empty(who) || eq(r, whoField, who))
                && (empty(begin) || s(r, "time").compareTo(begin) >= 0) && (empty(end) || s(r, "time").compareTo(end) <= 0));
        l.sort(by("time").reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) out.add(r.deepCopy());
        return out;
    }

    interface Route2 {
        Object run(Req q, String kind) throws Exception;
    }
}
