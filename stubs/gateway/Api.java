/*
 * Stand-in for the company's API gateway (which can't be had here): the route table. Each entry is
 * the HTTP method and path of an endpoint the app declares, and computes its answer from the
 * store and the request.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import gateway.GatewayServer.Fail;
import gateway.GatewayServer.Req;
import gateway.GatewayServer.Route;
import static gateway.Store.*;

/**
 * Holds the request helpers and register, which installs the account, dictionary, home and message
 * routes on the GatewayServer and then lets Products, Clients and Work add theirs. Route lambdas
 * read and change the shared Store rows in place, so a change made by one request shows in later
 * ones.
 */
final class Api {
    /**
     * Prefix joined to most route paths; the systembiz, transbiz and webtrack routes are
     * registered without it.
     */
    static final String MG = "managergateway/";

    /**
     * Builds a fresh formatter on each call, so any pattern can be passed; it uses the default
     * time zone and locale.
     */
    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * Builds the Fail and returns it without throwing, so call sites write throw fail(code, msg)
     * and the compiler sees the throw.
     */
    static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    /**
     * Reads the parameter through q.p. When empty() holds for it, fails with code PARAM and
     * appends the key name to the message; otherwise returns the value.
     */
    static String need(Req q, String k) {
        String v = q.p(k);
        if (empty(v)) throw fail("PARAM", "缺少参数 " + k);
        return v;
    }

    /** Copies a response tree, dropping keys that start with "_" (kept by the stand-in only) and turning "@/x" into a URL on the stand-in. */
    static JsonElement publish(JsonElement e, String base) {
        // Objects and arrays are rebuilt element by element, so the tree passed in is left
        // unchanged.
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                if (!m.getKey().startsWith("_")) o.add(m.getKey(), publish(m.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) a.add(publish(i, base));
            return a;
        }
        // Only strings that start with "@/" are rewritten: "@/files/f1" becomes base + "files/f1".
        // Numbers, booleans, null and other strings come back as the same element.
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/"))
            return json(base + e.getAsString().substring(2));
        return e;
    }

    /** A 48x48 image of one colour, picked from the name, for every seeded picture. */
    static byte[] placeholderPng(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        // Each byte of the hash is masked to 0..0x3f and OR-ed onto a base, so red stays in
        // 0x40-0x7f, green in 0x60-0x7f and blue in 0x80-0xbf. A hashCode of 0 gives 0x406080.
        int rgb = 0x406080 | (name.hashCode() & 0x3f3f3f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // Encodes as PNG through ImageIO; an IOException goes to the caller.
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The AES/ECB/PKCS5 Base64 password the app sends, decrypted with one of the keys the app uses; null if none fits. */
    static String decryptPassword(Store st, String sent) {
        // Tries the keys in the order of the aesKeys array and returns the first result whose
        // decryption throws nothing. Bad Base64, a wrong key or bad padding falls through to the
        // next key. Each key's UTF-8 bytes form the AES key, so init succeeds only when that
        // length is 16, 24 or 32 bytes.
        for (JsonElement k : st.db.getAsJsonArray("aesKeys")) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
                return new String(c.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    static JsonObject emp(Req q) {
        // Routes that need a selected team call this; it throws EMP0001 when the request carries
        // no employee row.
        if (q.emp == null) throw fail("EMP0001", "请先选择团队");
        return q.emp;
    }

    static JsonObject list(List<JsonObject> all, Req q) {
        // The page number is currentPage, else pageNo, else 1, and pageSize defaults to 0. total
        // counts every row, before the page is cut.
        return o("total", all.size(), "list", arr(page(all, q.n("currentPage", q.n("pageNo", 1)), q.n("pageSize", 0))));
    }

    static JsonObject tenantOf(Store st, JsonObject e, String currentEmpId) {
        JsonObject t = st.find("tenants", "companyId", s(e, "companyId"));
        // postType falls back to 0 when absent. isCheck is true only for the row whose empId
        // equals currentEmpId.
        return o("companyId", s(e, "companyId"), "companyName", s(t, "companyName"), "empId", s(e, "empId"),
                "postType", e.has("postType") ? e.get("postType") : json(0), "onlineType", s(e, "onlineType"),
                "isCheck", s(e, "empId").equals(currentEmpId));
    }

    static JsonObject session(Store st, String mobile, String empId, String scope) {
        String token = st.newToken();
        // The object stored in sessions is the one returned, so callers read the token from it.
        JsonObject sess = o("token", token, "mobile", mobile, "empId", empId, "scope", scope);
        st.sessions.put(token, sess);
        return sess;
    }

    static JsonObject personal(Store st, JsonObject e) {
        JsonObject org = st.find("orgs", "orgId", s(e, "orgId"));
        JsonObject sup = st.find("employees", "empId", s(e, "supervisorId"));
        // The second-level supervisor is looked up only when a first-level one exists.
        JsonObject sup2 = sup == null ? null : st.find("employees", "empId", s(sup, "supervisorId"));
        StringBuilder tree = new StringBuilder();
        // Climbs from the employee's org through parentId and prepends each name, so the root
        // comes first. Org C under B under A gives "C", then "B/C", then "A/B/C". The loop stops
        // when a parent lookup returns null.
        for (JsonObject o = org; o != null; o = st.find("orgs", "orgId", s(o, "parentId")))
            tree.insert(0, tree.length() > 0 ? s(o, "orgName") + "/" : s(o, "orgName"));
        JsonObject out = pick(e, "empName", "headImg", "adviserLevel", "nickname", "mobile");
        out.add("orgIdStr", json(s(e, "orgId")));
        out.add("orgName", json(s(org, "orgName")));
        out.add("company", json(s(st.find("tenants", "companyId", s(e, "companyId")), "companyName")));
        out.add("superiorEmpName", json(s(sup, "empName")));
        out.add("superSuperiorEmpName", json(s(sup2, "empName")));
        out.add("officeTreeName", json(tree.toString()));
        return out;
    }

    /**
     * Every route lambda below closes over this same Store.
     */
    static void register(GatewayServer g) {
        Store st = g.store;

        // ---------------- app start, login, account ----------------
        g.route("GET", MG + "customercore/v1/outer/ignore/device/getAppImage.do", q -> st.map("appImage"));
        for (JsonObject v : st.all("versions")) // the install packages the versions link to
            g.files.put(s(v, "downloadUrl").substring(2), ("package " + s(v, "appVersionName")).getBytes(StandardCharsets.UTF_8));
        g.route("POST", MG + "lichenbiz/v1/outer/ignore/app/getVersion.do", q -> {
            JsonObject best = null;
            // Among versions of the requested appType, keeps the highest numeric appVersion. The
            // channel filters only when one is sent. With appVersion 3 and 5 it answers 5, a tie
            // keeps the earlier row, and no match returns null.
            for (JsonObject v : st.where("versions", "appType", q.p("appType")))
                if ((empty(q.p("channel")) || eq(v, "channel", q.p("channel"))) && (best == null || d(v, "appVersion") > d(best, "appVersion")))
                    best = v;
            return best;
        });
        g.route("POST", MG + "lichenbiz/v1/outer/ignore/user/loginV2.do", q -> {
            // need runs first, so missing fields fail with PARAM. A password that no key decrypts
            // becomes null and ends in the same SC1001 as an unknown account.
            String user = need(q, "username"), pwd = decryptPassword(st, need(q, "password"));
            JsonObject e = st.find("employees", "empCode", user);
            // The username is matched as an employee code first, then as a mobile number.
            if (e == null) e = st.find("employees", "mobile", user);
            if (e == null || pwd == null || !pwd.equals(s(e, "_password"))) throw fail("SC1001", "账号或密码错误");
            // Checked only after the password matched, so SC1006 is answered only to a correct
            // password.
            if (eq(e, "_pwdState", "expired")) throw fail("SC1006", "密码已过期，请重置密码");
            JsonObject sess = session(st, s(e, "mobile"), s(e, "empId"), "ST_EMP");
            // safePasswordOrNot is false only when _pwdState is "weak".
            return o("loginSuccesss", true, "token", s(sess, "token"), "empId", s(e, "empId"), "safePasswordOrNot", !eq(e, "_pwdState", "weak"),
                    "companyName", s(st.find("tenants", "companyId", s(e, "companyId")), "companyName"), "onlineType", s(e, "onlineType"));
        });
        g.route("POST", "systembiz/message/outer/v2/sendVerificationCode.do", q -> {
            String m = need(q, "mobile");
            // Accepts only a 1 followed by exactly ten digits.
            if (!m.matches("1\\d{10}")) throw fail("SMS0001", "手机号格式不正确");
            st.sendSms(m);
            return true;
        });
        g.route("POST", "systembiz/message/sendVerificationCode.do/*", q -> {
            // The mobile is the last path segment, which the wildcard route leaves in query under
            // "_last".
            st.sendSms(q.query.get("_last"));
            return o("result", true, "message", "验证码已发送");
        });
        g.route("POST", "systembiz/message/checkVerificationCode.run", q -> {
            boolean ok = st.checkSms(q.p("mobile"), q.p("code"), true);
            // The mark set here is what updatePassword.run later requires and removes.
            if (ok) st.marks.put("verified:" + q.p("mobile"), "1");
            return o("result", ok, "message", ok ? "验证通过" : "验证码错误");
        });
        g.route("POST", MG + "customercore/v2/outer/ignore/tenantuser/login.do", q -> {
            String m = need(q, "mobileNo");
            // A number with no pending code gets TENANT0006 before the code is compared; a wrong
            // code gets TENANT0005.
            if (!st.smsCodes.containsKey(m)) throw fail("TENANT0006", "验证码已失效，请重新获取");
            if (!st.checkSms(m, q.p("code"), true)) throw fail("TENANT0005", "验证码错误");
            List<JsonObject> emps = st.where("employees", "mobile", m);
            // A mobile with an applicant row but no employee row gets a tenant-user session with
            // no empId and no tenant list.
            if (emps.isEmpty() && st.find("applicants", "mobile", m) != null)
                return o("token", s(session(st, m, null, "ST_TENANT_USER"), "token"), "scope", "ST_TENANT_USER");
            // The current employee is the recent:<mobile> mark left by transferUser, else the
            // first employee row with this mobile, else null.
            String recent = st.marks.getOrDefault("recent:" + m, emps.isEmpty() ? null : s(emps.get(0), "empId"));
            JsonObject sess = session(st, m, recent, "ST_EMP");
            JsonArray tenants = new JsonArray();
            JsonObject recentT = null;
            for (JsonObject e : emps) {
                JsonObject t = tenantOf(st, e, recent);
                tenants.add(t);
                // recentUseTenant stays null when no row matches recent.
                if (eq(e, "empId", recent)) recentT = t;
            }
            return o("token", s(sess, "token"), "scope", "ST_EMP", "tenantList", tenants, "recentUseTenant", recentT);
        });
        g.route("GET", "managergateway/customercore/userentry/v1/getApplyFlow", q -> pick(st.find("applicants", "mobile", s(q.session, "mobile")), "flowStatus"));
        g.route("GET", MG + "customercore/tenantuser/v1/getRecentUseUser.do", q -> tenantOf(st, emp(q), q.empId()));
        g.route("GET", MG + "customercore/tenantuser/v1/listTenant.do", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : st.where("employees", "mobile", s(q.session, "mobile"))) a.add(tenantOf(st, e, q.empId()));
            return a;
        });
        // An expiry check: the stand-in holds no licence for any tenant, so it always refuses.
        g.route("GET", MG + "customercore/tenantuser/v1/judgeTenantExpire.do", q -> false);
        g.route("POST", MG + "customercore/tenantuser/v1/transferUser.do", q -> {
            JsonObject e = st.find("employees", "empId", need(q, "empId"));
            // The target row must carry the session's mobile. Otherwise the caller is told they
            // are no longer in that team.
            if (e == null || !eq(e, "mobile", s(q.session, "mobile"))) throw fail("TENANT0003", "您已不在该团队，请重新选择");
            q.session.addProperty("empId", s(e, "empId"));
            // Remembered so the next SMS login for this mobile starts in the same team.
            st.marks.put("recent:" + s(e, "mobile"), s(e, "empId"));
            return true;
        });
        // True only when the token had a session, so a second logout answers false.
        Route logout = q -> st.sessions.remove(q.token) != null;
        g.route("GET", MG + "customercore/tenantuser/v1/loginOut.do", logout);
        // Logs out the token passed as a parameter, or the request's own token when none is
        // passed.
        g.route("POST", MG + "lichenbiz/user/loginOut.do", q -> st.sessions.remove(empty(q.p("token")) ? q.token : q.p("token")) != null);
        g.route("GET", MG + "lichenbiz/v1/outer/employeeExternal/logOut.do", logout);
        g.route("POST", MG + "lichenbiz/v1/outer/ignore/employeeExternal/login.do", q -> {
            JsonObject e = st.find("employees", "empCode", need(q, "userCode"));
            // Needs the employee code plus the SMS code sent to that employee's mobile. The tenant
            // list then covers every row that shares the mobile.
            if (e == null || !st.checkSms(s(e, "mobile"), q.p("code"), true)) throw fail("TENANT0005", "工号或验证码错误");
            JsonObject sess = session(st, s(e, "mobile"), s(e, "empId"), "ST_EMP");
            JsonArray tenants = new JsonArray();
            for (JsonObject x : st.where("employees", "mobile", s(e, "mobile"))) tenants.add(tenantOf(st, x, s(e, "empId")));
            return o("tenantList", tenants, "subToken", s(sess, "token"));
        });
        g.route("GET", MG + "customercore/tenantuser/v1/getTenantUserDetail.do", q -> o("mobileNo", s(q.session, "mobile")));
        g.route("GET", MG + "employeecenter/adviser/lichenDetail", q -> personal(st, st.find("employees", "empId", empty(q.p("empId")) ? q.empId() : q.p("empId"))));
        // A permission without _onlineTypes is shown to everyone; otherwise only when the list
        // contains the employee's onlineType.
        g.route("GET", MG + "customercore/employee/auth/v1/lichenPage.do", q -> st.where("permissions",
                p -> !p.has("_onlineTypes") || p.getAsJsonArray("_onlineTypes").contains(json(s(emp(q), "onlineType")))));
        g.route("POST", MG + "messagecenter/v1/cellphoneAppMsg/saveDeviceInfo.do", q -> {
            // Earlier push rows of this employee are deleted before the insert, so repeated calls
            // do not pile up rows.
            st.delete("devices", r -> eq(r, "empId", q.empId()) && eq(r, "kind", "push"));
            st.insert("devices", merge(o("empId", q.empId(), "kind", "push"), q.body));
            return true;
        });
        g.route("POST", MG + "lichenbiz/v1/outer/employee/uploadDeviceInfo.do", q -> {
            st.delete("devices", r -> eq(r, "empId", q.empId()) && eq(r, "kind", "device"));
            st.insert("devices", merge(o("empId", q.empId(), "kind", "device"), q.body, "empId"));
            return true;
        });
        g.route("GET", MG + "lichenbiz/v1/outer/employee/licenseArchive.do", q -> emp(q).get("_license"));
        g.route("POST", MG + "customercore/v1/outer/ignore/forget/pwd/inspectionAccount.do", q -> {
            JsonObject e = st.find("employees", "empCode", need(q, "userCode"));
            // Code, name and phone must all match the same employee row.
            if (e == null || !eq(e, "empName", q.p("name")) || !eq(e, "mobile", q.p("phone"))) throw fail("SC2001", "账号信息不匹配");
            return o("orgId", s(e, "orgId"), "userCode", s(e, "empCode"), "orgName", s(st.find("orgs", "orgId", s(e, "orgId")), "orgName"));
        });
        g.route("POST", "systembiz/forget/lichen/updatePassword.run", q -> {
            JsonObject e = st.find("employees", "empCode", need(q, "userCode"));
            // remove consumes the verified mark, so one SMS check allows one reset, and a second
            // call fails with SC2002.
            if (e == null || st.marks.remove("verified:" + s(e, "mobile")) == null) throw fail("SC2002", "请先验证手机号");
            setPassword(st, e, need(q, "newPassword"), q.p("confirmPassword"));
            return true;
        });
        g.route("POST", "systembiz/employee/updatePassword.do", q -> {
            String old = need(q, "oldPassword"), oldPlain = decryptPassword(st, old);
            // The old password matches either as sent or after decryption, compared with the
            // stored plain text.
            if (!old.equals(s(emp(q), "_password")) && !(oldPlain != null && oldPlain.equals(s(q.emp, "_password"))))
                throw fail("SC2003", "原密码错误");
            // The confirmation may come as confirmPassword or newPasswordAgain; with neither,
            // setPassword skips the match check.
            setPassword(st, q.emp, need(q, "newPassword"), q.p("confirmPassword") != null ? q.p("confirmPassword") : q.p("newPasswordAgain"));
            return o("isUpdateSuccess", true);
        });
        g.route("POST", MG + "customercore/tenantuser/v1/changeMobile.do", q -> {
            String m = need(q, "mobileNo");
            if (!st.checkSms(m, q.p("code"), true)) throw fail("SC2004", "验证码错误");
            String old = s(q.session, "mobile");
            // Every employee row with the old mobile moves to the new one, so the change spans all
            // teams.
            for (JsonObject e : st.where("employees", "mobile", old)) e.addProperty("mobile", m);
            q.session.addProperty("mobile", m);
            return true;
        });
        g.route("POST", "transbiz/financial/uploadFile", q -> {
            String id = "files/" + st.newId("f");
            g.files.put(id, filePart(q.bytes, q.contentType));
            // The returned "@/files/<id>" is turned into a link by publish and is served from
            // g.files.
            return "@/" + id;
        });
        g.route("POST", "webtrack/event/newUpload", q -> {
            st.insert("tracks", q.body);
            return true;
        });

        // ---------------- dictionaries, regions ----------------
        g.route("POST", "systembiz/dictionary/listAllDictByDictNos.do", q -> {
            JsonObject out = new JsonObject(), dict = st.map("dict");
            // Each requested dictNo becomes an object keyed by dict code; unknown numbers are
            // skipped. An entry's id is dictNo*1000 plus its position, so the second code of dict
            // 7 gets 7001. Name and value both carry the stored text.
            for (JsonElement id : q.body.getAsJsonArray("ids")) {
                JsonObject src = dict.getAsJsonObject(id.getAsString()), t = new JsonObject();
                if (src == null) continue;
                for (Map.Entry<String, JsonElement> m : src.entrySet())
                    t.add(m.getKey(), o("id", id.getAsInt() * 1000 + t.size(), "dictNo", id.getAsInt(), "dictCode", m.getKey(), "dictName", m.getValue().getAsString(), "dictValue", m.getValue().getAsString()));
                out.add(id.getAsString(), t);
            }
            return out;
        });
        // With no parentId, or the country's id, the top-level rows are returned, which are stored
        // under parent "0".
        g.route("POST", "systembiz/region/list.do", q -> st.where("regions", "parentId", empty(q.p("parentId")) || q.p("parentId").equals("100000") ? "0" : q.p("parentId"))); // 100000: the country
        g.route("POST", "systembiz/region/v1/listByProvinceIds.do", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : q.body.getAsJsonArray("provinceIds")) {
                JsonArray cities = new JsonArray();
                // A province's cities are the region rows whose parentId is that province.
                for (JsonObject c : st.where("regions", "parentId", id.getAsString())) cities.add(o("cityId", s(c, "id"), "cityName", s(c, "regionName")));
                out.add(o("provinceId", id.getAsString(), "provinceName", regionName(st, id.getAsString()), "cityList", cities));
            }
            return out;
        });

        // ---------------- home ----------------
        g.route("GET", MG + "contentcenter/advertise/place/v1/getBannerList.do", q -> forTenant(st, "banners", q));
        g.route("POST", MG + "contentcenter/advertise/place/v1/getProductImgList.do/*", q -> {
            List<JsonObject> l = forTenant(st, "productImages", q);
            // Keeps only the images whose _place equals the last path segment.
            l.removeIf(r -> !eq(r, "_place", q.query.get("_last")));
            return l;
        });
        g.route("POST", MG + "customercore/employee/msg/v1/carouselList.do", q -> {
            List<String> out = new ArrayList<>();
            for (JsonObject c : forTenant(st, "carousel", q))
                if (empty(q.p("classify")) || eq(c, "classify", q.p("classify"))) out.add(s(c, "text"));
            return out;
        });
        g.route("GET", "transbiz/displayTool/productCooperation/insureAreaDefault", q -> {
            // Uses the empId parameter when one is sent, else the caller's.
            JsonObject e = st.find("employees", "empId", empty(q.p("empId")) ? q.empId() : q.p("empId"));
            return o("insureProvince", s(e, "insureProvince"), "insureCity", s(e, "insureCity"),
                    "insureProvinceName", regionName(st, s(e, "insureProvince")), "insureCityName", regionName(st, s(e, "insureCity")));
        });

        // ---------------- messages ----------------
        Route count = q -> st.where("messages", m -> eq(m, "empId", q.empId()) && (empty(q.p("isRead")) || eq(m, "isRead", q.p("isRead")))).size();
        g.route("GET", MG + "messagecenter/v2/cellphoneAppMsg/countLichenDetail.do", count);
        g.route("POST", MG + "messagecenter/v2/cellphoneAppMsg/listLichenDetail.do", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.where("messages", m -> eq(m, "empId", q.empId()) && (empty(q.p("isRead")) || eq(m, "isRead", q.p("isRead"))))) {
                // Works on a copy, so the added timestamp never reaches the stored row.
                // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form, and anything else throws
                // IllegalArgumentException.
                l.add(m = m.deepCopy()); // the app reads the push time as epoch millis
                m.addProperty("pushTimeTimeStamp", java.sql.Timestamp.valueOf(s(m, "pushTime")).getTime());
            }
            // Reverses the by("pushTime") ordering before paging.
            l.sort(by("pushTime").reversed());
            JsonObject out = list(l, q);
            // Replaces the numeric total from list with the same count as a string.
            out.addProperty("total", String.valueOf(l.size()));
            return out;
        });
        g.route("GET", MG + "messagecenter/v1/cellphoneAppMsg/updateReadStatusByDetailNo.do", q -> {
            JsonObject m = st.find("messages", "detailNo", need(q, "detailNo"));
            // Another employee's message is answered as not found, just like a missing one.
            if (m == null || !eq(m, "empId", q.empId())) throw fail("MSG0001", "消息不存在");
            m.addProperty("isRead", 1);
            return true;
        });

        // These add their own route groups, after the ones above.
        Products.register(g);
        Clients.register(g);
        Work.register(g);
    }

    /** The content of the first file part of a multipart/form-data body (the whole body when it is not multipart). */
    static byte[] filePart(byte[] body, String type) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        // Without a boundary in the content type, the whole body counts as the file.
        if (b < 0) return body;
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets and the raw
        // bytes can be cut directly. Quotes around the boundary are removed.
        String text = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + type.substring(b + 9).replace("\"", "");
        int part = text.indexOf("filename="), start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start);
        // The content starts 4 bytes after the blank line that follows the first filename= and
        // ends before the CRLF of the next boundary. If headers end at 100, it starts at 104. When
        // any marker is missing, the whole body is returned.
        return end < 0 ? body : java.util.Arrays.copyOfRange(body, start + 4, end);
    }

    static void setPassword(Store st, JsonObject e, String pwd, String again) {
        // The confirmation is compared with the new password as sent, before any decryption.
        if (again != null && !again.equals(pwd)) throw fail("SC2005", "两次输入的密码不一致");
        String plain = decryptPassword(st, pwd);
        // Stores the plain text when a key decrypts it, else the value as sent. Removing _pwdState
        // clears the expired and weak flags that login checks.
        e.addProperty("_password", plain != null ? plain : pwd);
        e.remove("_pwdState");
    }

    static String regionName(Store st, String id) {
        return s(st.find("regions", "id", id), "regionName");
    }

    /** Rows of a table meant for the caller's tenant (rows without _companyId are for all), in seed order. */
    static List<JsonObject> forTenant(Store st, String table, Req q) {
        String company = s(q.emp, "companyId");
        // Rows without _companyId are for every tenant; others only for the caller's company.
        return st.where(table, r -> !r.has("_companyId") || eq(r, "_companyId", company));
    }
}
