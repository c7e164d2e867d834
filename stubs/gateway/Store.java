/*
 * Stand-in for the company's gateway back office (which can't be had here): the in-memory store
 * the stand-in gateway reads and changes. Seeded at start from seed.json beside this file.
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    static final Gson GSON = new Gson();
    final SecureRandom random = new SecureRandom();
    /** The seed, then changed in place: each top-level member is a table (array) or a map. */
    final JsonObject db;
    /** token -> session {token, empId, mobile, scope}. */
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent to it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** "recent:phone" -> empId last used; "verified:phone" -> set when a reset code was checked. */
    final Map<String, String> marks = new ConcurrentHashMap<>();
    private long seq = 1000;

    Store(JsonObject seed) {
        db = dates(seed).getAsJsonObject();
    }

    static final Pattern DATE = Pattern.compile("\\{(today|month)([+-]\\d+)?}");

    /** Seed strings may hold "{today-3}" (a date N days off today) or "{month-1}" (yyyy-MM, N months off), so the data stays current. */
    static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(dates(m.getValue()));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dates(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{")) {
            Matcher m = DATE.matcher(e.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                m.appendReplacement(out, m.group(1).equals("today") ? LocalDate.now().plusDays(n).toString() : YearMonth.now().plusMonths(n).toString());
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return e;
    }

    /** Reads the seed: -Dgateway.seed, else stubs/gateway/seed.json from the working directory or beside the classes, else the class path. */
    static Store load() throws Exception {
        String prop = System.getProperty("gateway.seed");
        List<File> tries = new ArrayList<>();
        if (prop != null) tries.add(new File(prop));
        tries.add(new File("stubs/gateway/seed.json"));
        try {
            File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(new File(classes, "../../stubs/gateway/seed.json"));
        } catch (Exception ignored) {
        }
        for (File f : tries) {
            if (f.isFile()) return new Store(JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json not found (set -Dgateway.seed)");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ---- tables ----

    synchronized JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject map(String name) {
        return db.getAsJsonObject(name);
    }

    public List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Rows whose field equals the value (compared as strings); a null value matches every row. */
    public List<JsonObject> where(String table, String field, Object value) {
        return where(table, o -> value == null || eq(o, field, value));
    }

    public JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : all(table)) if (eq(o, field, value)) return o;
        return null;
    }

    public JsonObject insert(String table, JsonObject row) {
        synchronized (this) {
            table(table).add(row);
        }
        return row;
    }

    /** Removes the rows matching p; returns how many went. */
    synchronized int delete(String table, Predicate<JsonObject> p) {
        JsonArray t = table(table);
        int n = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (p.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                n++;
            }
        }
        return n;
    }

    synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** A fresh 6-digit code for the phone, kept until it is used or replaced. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[gateway] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a right code is used up. */
    boolean checkSms(String phone, String code, boolean consume) {
        String kept = phone == null ? null : smsCodes.get(phone);
        boolean ok = kept != null && kept.equals(code);
        if (ok && consume) smsCodes.remove(phone);
        return ok;
    }

    // ---- JSON helpers ----

    static boolean eq(JsonObject o, String field, Object value) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && str(e).equals(String.valueOf(value));
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k) {
        return o == null ? null : str(o.get(k));
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    /** Builds an object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    /** A copy of o holding only the named fields it has. */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f));
        return out;
    }

    /** Copies into row every field of src except the named ones (null values too, so a field can be cleared). */
    static JsonObject merge(JsonObject row, JsonObject src, String... except) {
        outer:
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            for (String x : except) if (x.equals(e.getKey())) continue outer;
            row.add(e.getKey(), e.getValue());
        }
        return row;
    }

    static Comparator<JsonObject> by(String field) {
        return Comparator.comparing(o -> s(o, field) == null ? "" : s(o, field));
    }

    /** One page of rows: page is 1-based; size <= 0 means all. */
    static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        if (size <= 0) return rows;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
