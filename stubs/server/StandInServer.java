/*
 * StandInServer: a stand-in for the app's server (the endpoints of com.zalbetra.base.CommonUrl), for runs
 * and tests on this machine. One source file on the JDK alone (com.sun.net.httpserver).
 *   Run:   java stubs/server/StandInServer.java <port>   (prints "StandInServer ready on port N" when it listens)
 *   App:   -Dbase.url=http://127.0.0.1:N/app/apartment/
 *   Tests: StandInServer s = StandInServer.start(0); s.port(); s.table("houses"); s.stop();
 * It keeps everything in memory while it runs (accounts, SMS codes, tokens, companies, branches, posts,
 * employees, markets, house types, houses, renters, orders, locks, lock passwords, cards,
 * operation logs, meter readings, uploaded images) and answers in JSON with "code" (0 = success) beside
 * the app's bean field names. Only the configuration catalogue (GETCONFIG) is seeded.
 * Requests are GET with URL-encoded query params; MODIFYPHOTO is a multipart POST.
 */

package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class StandInServer implements HttpHandler {
    static final String BASE = "/app/apartment/";
    static final Charset UTF8 = Charset.forName("UTF-8"), LATIN1 = Charset.forName("ISO-8859-1");
    static final String[] COMPANY = {"name:cName", "person:cPerson", "phone:cPhone", "servicephone:servicePhone", "address"};
    static final String[] MARKET = {"title", "content", "startTime", "endTime", "status"};
    static final String[] HOUSE = {"name", "branchId", "homeType:_homeType", "price", "priceType", "area", "address", "detail", "config:_config", "homeimgurl"};
    static final String[] ORDER = {"houseid", "startTime", "endTime", "priceunit", "price", "collecttype", "collectmoney", "deposit", "uuid"};
    static final String[] LOCKPWD = {"sn", "innerId", "password:value", "type", "from", "to", "name"};

    private final HttpServer http;
    private final Map<String, List<Map<String, Object>>> db = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1;

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StandInServer ready on port " + s.port() + " (base url http://127.0.0.1:" + s.port() + BASE + ")");
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        String[] config = {"0床", "0衣柜", "0书桌", "0沙发", "1空调", "1冰箱", "1洗衣机", "1热水器", "1电视", "2宽带", "2暖气", "2燃气"};
        for (String c : config) {
            insert("configs", null, "type", c.charAt(0) - '0', "name", c.substring(1));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * A copy of what a table now holds, one map per row (keys starting with "_" are internal: _owner is the
     * account a row belongs to). Tables: users, smscodes, tokens, companies, branches, posts, employees,
     * markets, housetypes, houses, configs, houserecords, renters, orders, locks, lockpwds, cards,
     * oplogs, waterpower.
     */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> r : t(name)) {
            copy.add(new LinkedHashMap<>(r));
        }
        return copy;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("/files/")) {
                synchronized (this) {
                    out = files.get(path.substring(7));
                }
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = out.length > 0 && out[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
            } else {
                Map<String, String> q = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), q);
                byte[] body = read(ex.getRequestBody());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("multipart/")) {
                    multipart(body, ct, q);
                } else if (body.length > 0) {
                    form(new String(body, UTF8), q);
                }
                Map<String, Object> reply = null;
                if (path.startsWith(BASE)) {
                    synchronized (this) {
                        reply = call(path.substring(BASE.length()), q, ex.getRequestHeaders().getFirst("Host"));
                    }
                }
                if (reply == null) {
                    status = 404;
                    reply = fail(404);
                }
                out = json(reply).getBytes(UTF8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = json(fail(500)).getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** One call: p is the path after BASE, exactly as the app sends it. Null for an unknown path. */
    private Map<String, Object> call(String p, Map<String, String> q, String host) {
        String acc = s(q, "account");
        Map<String, Object> u, r;
        switch (p) {
            case "app/v1/user/getcode": {
                if (acc.isEmpty()) return fail(1);
                int code = 100000 + random.nextInt(900000);
                t("smscodes").remove(find("smscodes", "account", acc, null));
                insert("smscodes", null, "account", acc, "smscode", code);
                System.out.println("SMS code for " + acc + ": " + code);
                return ok("smscode", code);
            }
            case "app/v1/user/doregist":
                if (acc.isEmpty() || s(q, "password").isEmpty() || find("users", "account", acc, null) != null
                        || !code(acc, q)) {
                    return fail(1);
                }
                insert("users", null, "account", acc, "password", s(q, "password"), "nickname", acc, "headimgurl", "");
                return ok();
            case "app/v1/user/resetpassword":
                u = find("users", "account", acc, null);
                if (u == null || s(q, "password").isEmpty() || !code(acc, q)) return fail(1);
                u.put("password", s(q, "password"));
                return ok();
            case "app/v1/user/login": {
                u = find("users", "account", acc, null);
                if (u == null || !u.get("password").equals(s(q, "password"))) return fail(1);
                String token = UUID.randomUUID().toString().replace("-", "");
                insert("tokens", null, "token", token, "account", acc);
                return ok("token", token, "userinfo", map("account", acc, "nickname", u.get("nickname"),
                        "headimgurl", u.get("headimgurl")), "companylist", out(mine("companies", acc)));
            }
        }
        Map<String, Object> tok = find("tokens", "token", s(q, "token"), null);
        if (tok == null) return p.contains("app/v1/") ? fail(2) : null;
        String me = (String) tok.get("account");
        u = find("users", "account", me, null);
        switch (p) {
            // account
            case "app/v1/user/dologout":
                t("tokens").remove(tok);
                return ok();
            case "app/v1/user/modifypassword":
                if (!u.get("password").equals(s(q, "oldpwd")) || s(q, "newpwd").isEmpty()) return fail(1);
                u.put("password", s(q, "newpwd"));
                return ok();
            case "app/v1/user/modifyUser":
                set(u, q, false, "nickname");
                return ok();
            case "app/v1/user/modifyUserImg": {
                if (q.get("_file") == null) return fail(1);
                String name = (nextId++) + ".jpg";
                files.put(name, q.get("_file").getBytes(LATIN1));
                u.put("headimgurl", "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/" + name);
                return ok("headimgurl", u.get("headimgurl"));
            }
            // company, branches, posts, employees, markets
            case "app/v1/company/addCompany":
                r = set(insert("companies", me), q, true, COMPANY);
                log(me, 5, r.get("cName"), r.get("id"));
                return ok("companyinfo", out(r));
            case "app/v1/company/updateCompany":
                return edit("companies", me, q, COMPANY);
            case "app/v1/company/delCompany":
                r = find("companies", "id", s(q, "id"), me);
                if (r == null || !code(me, q)) return fail(1);
                t("companies").remove(r);
                return ok();
            case "app/v1/brach/addbrach":
                set(insert("branches", me), q, true, "name", "phone:linkmanphone", "address");
                return ok();
            case "app/v1/brach/updateBrach":
                return edit("branches", me, q, "name", "phone:linkmanphone", "address");
            case "app/v1/brach/deleteBrach":
                return del("branches", me, s(q, "bid"));
            case "app/v1/brach/getListBrach":
                return ok("brachlist", out(mine("branches", me)));
            case "app/v1/jobPos/addJobPos":
                set(insert("posts", me), q, true, "name:posname", "permission");
                return ok();
            case "app/v1/jobPos/updateJobPos":
                return edit("posts", me, q, "name:posname", "permission");
            case "app/v1/jobPos/delJobPos":
                return del("posts", me, s(q, "id"));
            case "app/v1/jobPos/getJobPosList":
                return ok("joblist", out(mine("posts", me)));
            case "app/v1/employee/addEmployee":
                if (!acc.isEmpty() && find("employees", "id", acc, me) != null) return fail(1);
                r = set(insert("employees", me), q, true, "account", "name", "phone", "jobid:postId", "brachid");
                if (!acc.isEmpty()) r.put("id", acc);
                return ok();
            case "app/v1/employee/updateEmployee":
                return edit("employees", me, q, "name", "phone", "jobid:postId", "brachid");
            case "app/v1/employee/delEmployee":
                return del("employees", me, s(q, "id"));
            case "app/v1/employee/getListEmployee":
                return ok("employeelist", views("employees", mine("employees", me)));
            case "app/v1/market/addMarket":
                set(insert("markets", me), q, true, MARKET);
                return ok();
            case "app/v1/market/updateMarket":
                return edit("markets", me, q, MARKET);
            case "app/v1/market/deleteMarket":
                return del("markets", me, s(q, "id"));
            case "app/v1/market/getListMarket":
                return ok("marketlist", out(mine("markets", me)));
            // house types, houses, configuration, viewings
            case "app/v1/houseType/addhousetype":
                set(insert("housetypes", me), q, true, "name");
                return ok();
            case "app/v1/houseType/updateHouseType":
                return edit("housetypes", me, q, "name");
            case "app/v1/houseType/delHouseType":
                return del("housetypes", me, s(q, "id"));
            case "app/v1/houseType/getListHouseType":
                return ok("housetypelist", views("housetypes", mine("housetypes", me)));
            case "app/v1/home/add":
                set(insert("houses", me, "flag", "0", "homeimgurl", ""), q, true, HOUSE);
                return ok();
            case "app/v1/home/edit":
                if ("".equals(q.get("homeType"))) q.remove("homeType");
                return edit("houses", me, q, HOUSE);
            case "app/v1/home/del":
                return del("houses", me, s(q, "id"));
            case "app/v1/home/list":
                return ok("homeList", views("houses", mine("houses", me, "branchId", q.get("branchId"))));
            case "app/v1/home/get": {
                r = find("houses", "id", s(q, "id"), me);
                if (r == null) return fail(1);
                List<Object> cfg = new ArrayList<>();
                for (String id : s(r, "_config").split(",")) {
                    Map<String, Object> c = find("configs", "id", id.trim(), null);
                    if (c != null) cfg.add(out(c));
                }
                return ok("home", view("houses", r), "configList", cfg, "lockList", out(mine("locks", me, "houseId", s(r, "id"))));
            }
            case "app/v1/config/list":
                return ok("configList", out(t("configs")));
            case "app/v1/houseRecord/addHouseRecord": {
                String hid = "null".equals(q.get("houseid")) ? "" : s(q, "houseid");
                r = insert("houserecords", me, "opName", s(q, "opName"), "opPhone", s(q, "opPhone"), "houseid", hid, "createTime", now());
                Map<String, Object> h = find("houses", "id", hid, me);
                log(me, 3, h != null ? h.get("name") : r.get("opName"), hid);
                return ok();
            }
            // renters and orders
            case "app/v1/renter/getListRenter":
                return ok("renterlist", out(mine("renters", me)));
            case "app/v1/renter/delrenter":
                return del("renters", me, s(q, "id"));
            case "app/v1/renter/updaterenter":
                r = find("renters", "id", s(q, "id"), me);
                if (r == null) return fail(1);
                if (q.containsKey("istype")) q.put("idtype", q.get("istype"));
                renter(r, q);
                return ok();
            case "app/v1/order/addOrder": {
                Map<String, Object> h = find("houses", "id", s(q, "houseid"), me);
                long st = lng(q.get("startTime")), en = lng(q.get("endTime"));
                if (h == null || st < 0 || en < st || !free(s(h, "id"), st, en)) return fail(1);
                List<Object> ids = new ArrayList<>();
                try {
                    for (String js : s(q, "renter").split(";")) {
                        if (js.trim().isEmpty()) continue;
                        Map<String, Object> m = (Map<String, Object>) parse(js);
                        r = m.get("id") == null ? null : find("renters", "id", m.get("id"), me);
                        renter(r != null ? r : (r = newRenter(me)), m);
                        ids.add(r.get("id"));
                    }
                } catch (RuntimeException e) {
                    return fail(1);
                }
                if (ids.isEmpty()) return fail(1);
                set(insert("orders", me, "_renters", ids), q, true, ORDER);
                log(me, 1, h.get("name"), h.get("id"));
                return ok();
            }
            case "app/v1/order/getAuthBytime":
                return ok("auth", free(s(q, "houseId"), lng(q.get("startTime")), lng(q.get("endTime"))) ? "1" : "0");
            case "app/v1/order/getListOrderByHome":
                return ok("orderlist", views("orders", mine("orders", me, "houseid", s(q, "houseid"))));
            case "app/v1/order/getOrderByRenter": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> o : mine("orders", me)) {
                    if (((List<?>) o.get("_renters")).contains(s(q, "renterId"))) l.add(o);
                }
                return ok("orderlist", views("orders", l));
            }
            case "app/v1/order/delOrder":
                r = find("orders", "id", s(q, "id"), me);
                if (r == null) return fail(1);
                t("orders").remove(r);
                log(me, 2, field("houses", r.get("houseid"), "name"), r.get("houseid"));
                return ok();
            // locks, lock passwords, cards
            case "app/v1/lock/ble/add":
                if (s(q, "sn").isEmpty() || find("locks", "sn", s(q, "sn"), null) != null) return fail(1);
                r = set(insert("locks", me, "branchId", "", "houseId", ""), q, true, "sn", "name", "commKey", "fixedPassword", "usetype");
                if (s(r, "commKey").isEmpty()) r.put("commKey", String.format("%08X", random.nextInt()));
                if (s(r, "fixedPassword").isEmpty()) r.put("fixedPassword", "[{\"type\":2,\"value\":\"" + (100000 + random.nextInt(900000)) + "\"}]");
                place(r, q, me);
                return ok("lock", out(r));
            case "app/v1/lock/del":
                r = lock(q, me);
                if (r == null) return fail(1);
                t("locks").remove(r);
                t("lockpwds").removeAll(mine("lockpwds", me, "sn", s(r, "sn")));
                t("cards").removeAll(mine("cards", me, "sn", s(r, "sn")));
                return ok();
            case "app/v1/lock/list":
                return ok("lockList", out(mine("locks", me, "branchId", q.get("branchid"))));
            case "app/v1/locker/password/list": {
                List<Object> bl = new ArrayList<>();
                for (Map<String, Object> b : mine("branches", me)) {
                    Map<String, Object> m = (Map<String, Object>) out(b);
                    m.put("lockList", out(mine("locks", me, "branchId", s(b, "id"))));
                    bl.add(m);
                }
                Map<String, Object> reply = ok("brachlist", bl);
                if (!s(q, "sn").isEmpty()) {
                    reply.put("pwdlist", out(mine("lockpwds", me, "sn", s(q, "sn"))));
                }
                return reply;
            }
            case "app/v1/locker/password/add":
                if (find("locks", "sn", s(q, "sn"), me) == null) return fail(1);
                r = times(set(insert("lockpwds", me), q, true, LOCKPWD));
                if (s(r, "name").isEmpty()) r.put("name", "密码" + r.get("innerId"));
                return ok();
            case "app/v1/locker/password/delete":
                return del("lockpwds", me, s(q, "id"));
            case "app/v1/locker/password/delAll":
                if (s(q, "sn").isEmpty()) return fail(1);
                t("lockpwds").removeAll(mine("lockpwds", me, "sn", s(q, "sn")));
                return ok();
            case "app/v1/locker/card/add":
                return ok("card", out(params(insert("cards", me), q)));
            case "app/v1/locker/card/edit":
                r = find("cards", "id", s(q, "id"), me);
                if (r == null) return fail(1);
                params(r, q);
                return ok();
            case "app/v1/locker/card/delete":
                return del("cards", me, s(q, "id"));
            case "app/v1/locker/card/list":
                return ok("cardlist", out(mine("cards", me, "sn", q.get("sn"))));
            // operation logs
            case "app/v1/oplog/add":
                log(me, (int) lng(q.get("type")), s(q, "operateName"), s(q, "operateObj"));
                return ok();
            case "app/v1/oplog/getListByType":
                return ok("opList", out(mine("oplogs", me, "type", q.get("type"), "operateObj", q.get("operateObj"))));
            case "app/v1/oplog/del":
                return del("oplogs", me, s(q, "id"));
            case "/app/v1/oplog/getCountOpLog":
                return ok("rznum", mine("oplogs", me, "type", "1").size(), "kfnum", mine("oplogs", me, "type", "3").size(),
                        "tfnum", mine("oplogs", me, "type", "2").size());
            // water and power meters
            case "/app/v1/lock/getWE":
                return ok("result", json(map("eq", readings(me, q))));
            case "/app/v1/lock/addWaterPower":
                if (mine("waterpower", me, "houseid", s(q, "houseid"), "type", s(q, "type"), "ctTime", s(q, "time")).isEmpty()) {
                    r = insert("waterpower", me, "houseid", lng(q.get("houseid")), "xq", s(q, "xq"), "ctTime", s(q, "time"),
                            "ctTotal", s(q, "total"), "type", s(q, "type"));
                    r.put("id", Long.valueOf(s(r, "id")));
                }
                return ok();
            case "/app/v1/lock/getWaterPowerList":
                return ok("result", out(mine("waterpower", me, "houseid", s(q, "houseid"))));
        }
        return null;
    }

    // ---- the work behind the calls ----

    /** Uses up the account's SMS code when the request carries it. */
    private boolean code(String acc, Map<String, String> q) {
        Map<String, Object> c = find("smscodes", "account", acc, null);
        if (c == null || !s(c, "smscode").equals(s(q, "smscode"))) return false;
        t("smscodes").remove(c);
        return true;
    }

    private void log(String me, int type, Object name, Object obj) {
        List<Map<String, Object>> cs = mine("companies", me);
        insert("oplogs", me, "type", type, "createTime", now(), "operateName", name == null ? "" : String.valueOf(name),
                "operateUserName", field("users", me, "nickname"), "operateObj", obj == null ? "" : String.valueOf(obj),
                "companyId", cs.isEmpty() ? "" : cs.get(0).get("id"));
    }

    /** True when no order of the house overlaps [st, en]. */
    private boolean free(String houseId, long st, long en) {
        for (Map<String, Object> o : mine("orders", null, "houseid", houseId)) {
            long s1 = lng(o.get("startTime")), e1 = lng(o.get("endTime"));
            if (!houseId.isEmpty() && (s1 < en && st < e1 || s1 == st)) return false;
        }
        return true;
    }

    private Map<String, Object> newRenter(String me) {
        return insert("renters", me, "name", "", "phone", "", "sex", -1, "idtype", -1, "idnums", "");
    }

    /** Copies the renter fields present in m (RenterBean names; sex and idtype ints, "" = -1). */
    private static void renter(Map<String, Object> r, Map<String, ?> m) {
        for (String k : new String[]{"name", "phone", "idnums", "sex", "idtype"}) {
            Object v = m.get(k);
            if (v != null) {
                r.put(k, k.equals("sex") || k.equals("idtype") ? (Object) (v instanceof Number ? ((Number) v).intValue()
                        : (int) lng(v)) : String.valueOf(v));
            }
        }
    }

    private Map<String, Object> lock(Map<String, String> q, String me) {
        return q.get("id") != null ? find("locks", "id", q.get("id"), me) : find("locks", "sn", s(q, "sn"), me);
    }

    /** Links a lock to a house (houseid, or a house id sent as branchid) or else to a branch. */
    private void place(Map<String, Object> r, Map<String, String> q, String me) {
        String to = q.get("houseid") != null ? q.get("houseid") : q.get("branchid");
        if (to != null) {
            Map<String, Object> h = find("houses", "id", to, me);
            r.put("houseId", h != null ? to : "");
            r.put("branchId", h != null ? h.get("branchId") : to);
        }
    }

    /** A lock password's shown dates: "yyyy-MM-dd" of from/to (ms) when type is "1", else "". */
    private static Map<String, Object> times(Map<String, Object> r) {
        boolean timed = "1".equals(r.get("type"));
        r.put("fromTime", timed ? day(lng(r.get("from"))) : "");
        r.put("toTime", timed ? day(lng(r.get("to"))) : "");
        return r;
    }

    /** Meter readings of the user's houses (or the one houseid): one a month from "from", and one on "to", newest first. */
    private List<Object> readings(String me, Map<String, String> q) {
        List<Object> eq = new ArrayList<>();
        long from = day(q.get("from")), to = day(q.get("to"));
        if (from < 0 || to < from) return eq;
        List<Long> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (c.setTimeInMillis(from); c.getTimeInMillis() < to; c.add(Calendar.MONTH, 1)) {
            days.add(c.getTimeInMillis());
        }
        days.add(to);
        for (int i = days.size() - 1; i >= 0; i--) {
            long n = Math.max(0, days.get(i) / 86400000L - 17897);
            for (Map<String, Object> h : mine("houses", me, "id", q.get("houseid"))) {
                for (String type : new String[]{"0", "3"}) {
                    eq.add(map("Cust_id", h.get("id"), "Total", String.valueOf(n * ("0".equals(type) ? 1 : 6) + lng(h.get("id")) % 100),
                            "Cust_name", h.get("name"), "meterNo", ("0".equals(type) ? "W" : "E") + h.get("id"), "Xq", s(q, "xq"),
                            "C_time", day(days.get(i)), "type", type));
                }
            }
        }
        return eq;
    }

    /** A row as the app reads it: internal keys dropped, names resolved from ids. */
    private Map<String, Object> view(String table, Map<String, Object> r) {
        Map<String, Object> m = (Map<String, Object>) out(r);
        if (table.equals("houses")) {
            m.put("branchName", field("branches", r.get("branchId"), "name"));
            m.put("homeTypeName", field("housetypes", r.get("_homeType"), "name"));
        } else if (table.equals("housetypes")) {
            m.put("num", String.valueOf(mine("houses", s(r, "_owner"), "_homeType", s(r, "id")).size()));
        } else if (table.equals("employees")) {
            m.put("postName", field("posts", r.get("postId"), "posname"));
        } else if (table.equals("orders")) {
            m.put("houseName", field("houses", r.get("houseid"), "name"));
            List<Object> rl = new ArrayList<>();
            for (Object id : (List<?>) r.get("_renters")) {
                Map<String, Object> x = find("renters", "id", id, null);
                if (x != null) rl.add(out(x));
            }
            m.put("rentList", rl);
        }
        return m;
    }

    private List<Object> views(String table, List<Map<String, Object>> rows) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            l.add(view(table, r));
        }
        return l;
    }

    // ---- tables ----

    private List<Map<String, Object>> t(String name) {
        if (!db.containsKey(name)) {
            db.put(name, new ArrayList<Map<String, Object>>());
        }
        return db.get(name);
    }

    private Map<String, Object> insert(String table, String owner, Object... kv) {
        Map<String, Object> r = map("id", String.valueOf(nextId++));
        if (owner != null) r.put("_owner", owner);
        r.putAll(map(kv));
        t(table).add(r);
        return r;
    }

    /** The first row whose key equals val (as text), of the owner (null: anyone's). */
    private Map<String, Object> find(String table, String key, Object val, String owner) {
        for (Map<String, Object> r : t(table)) {
            if (String.valueOf(r.get(key)).equals(String.valueOf(val)) && (owner == null || owner.equals(r.get("_owner")))) return r;
        }
        return null;
    }

    /** The owner's rows (null: everyone's), filtered by key/value pairs whose value is neither null nor "". */
    private List<Map<String, Object>> mine(String table, String owner, String... kv) {
        List<Map<String, Object>> l = new ArrayList<>();
        next:
        for (Map<String, Object> r : t(table)) {
            if (owner != null && !owner.equals(r.get("_owner"))) continue;
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] != null && !kv[i + 1].isEmpty() && !kv[i + 1].equals(String.valueOf(r.get(kv[i])))) continue next;
            }
            l.add(r);
        }
        return l;
    }

    private String field(String table, Object id, String key) {
        Map<String, Object> r = find(table, table.equals("users") ? "account" : "id", id, null);
        return r == null ? "" : s(r, key);
    }

    private Map<String, Object> edit(String table, String me, Map<String, String> q, String... specs) {
        Map<String, Object> r = find(table, "id", s(q, "id"), me);
        if (r == null) return fail(1);
        set(r, q, false, specs);
        return ok();
    }

    private Map<String, Object> del(String table, String me, String id) {
        Map<String, Object> r = find(table, "id", id, me);
        if (r == null) return fail(1);
        t(table).remove(r);
        return ok();
    }

    /** Copies params into the row, each spec "param" or "param:field"; add = also absent ones, as "". */
    private static Map<String, Object> set(Map<String, Object> r, Map<String, String> q, boolean add, String... specs) {
        for (String spec : specs) {
            String[] f = spec.split(":");
            String v = q.get(f[0]);
            if (v != null || add) r.put(f[f.length - 1], v == null ? "" : v);
        }
        return r;
    }

    /** Stores every param the app sent (but token and id) as is. */
    private static Map<String, Object> params(Map<String, Object> r, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!e.getKey().equals("token") && !e.getKey().equals("id") && !e.getKey().startsWith("_")) r.put(e.getKey(), e.getValue());
        }
        return r;
    }

    /** Drops the internal "_" keys of a row or of each row of a list. */
    private static Object out(Object o) {
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) o) {
                l.add(out(e));
            }
            return l;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        return m;
    }

    // ---- small helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("code", 0);
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> fail(int code) {
        return map("code", code);
    }

    static String s(Map<String, ?> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static long lng(Object o) {
        try {
            return Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String day(long ms) {
        return ms < 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(ms);
    }

    static long day(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    static void form(String s, Map<String, String> q) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become params; the (first) file part goes to "_file" as ISO-8859-1 text of its bytes. */
    static void multipart(byte[] body, String ct, Map<String, String> q) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        for (String part : new String(body, LATIN1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, h).contains("filename=")) {
                if (!q.containsKey("_file")) q.put("_file", data);
            } else {
                q.put(n.group(1), new String(data.getBytes(LATIN1), UTF8));
            }
        }
    }

    // ---- JSON, by hand ----

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        json(b, o);
        return b.toString();
    }

    static void json(StringBuilder b, Object o) {
        if (o instanceof Map || o instanceof Collection) {
            boolean isMap = o instanceof Map;
            b.append(isMap ? '{' : '[');
            String sep = "";
            for (Object e : isMap ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o) {
                b.append(sep);
                sep = ",";
                if (isMap) {
                    json(b, String.valueOf(((Map.Entry<?, ?>) e).getKey()));
                    b.append(':');
                    e = ((Map.Entry<?, ?>) e).getValue();
                }
                json(b, e);
            }
            b.append(isMap ? '}' : ']');
        } else if (o == null || o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else {
            b.append('"');
            for (char c : String.valueOf(o).toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 0x20) {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            b.append('"');
        }
    }

    static Object parse(String s) {
        return value(s, new int[]{0});
    }

    /** Objects to LinkedHashMap, arrays to ArrayList, numbers to Long or Double. */
    static Object value(String s, int[] at) {
        while (Character.isWhitespace(s.charAt(at[0]))) {
            at[0]++;
        }
        char c = s.charAt(at[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            at[0]++;
            while (true) {
                while (Character.isWhitespace(s.charAt(at[0]))) {
                    at[0]++;
                }
                if (s.charAt(at[0]) == (c == '{' ? '}' : ']')) {
                    at[0]++;
                    return c == '{' ? m : l;
                }
                if (s.charAt(at[0]) == ',') {
                    at[0]++;
                    continue;
                }
                Object v = value(s, at);
                if (c == '{') {
                    while (s.charAt(at[0]) != ':') {
                        at[0]++;
                    }
                    at[0]++;
                    m.put((String) v, value(s, at));
                } else {
                    l.add(v);
                }
            }
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            at[0]++;
            while ((c = s.charAt(at[0]++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(at[0]++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16);
                        at[0] += 4;
                    } else if ("bfnrt".indexOf(c) >= 0) {
                        c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                    }
                }
                b.append(c);
            }
            return b.toString();
        }
        int start = at[0];
        while (at[0] < s.length() && "{}[],: \t\r\n".indexOf(s.charAt(at[0])) < 0) {
            at[0]++;
        }
        String w = s.substring(start, at[0]);
        if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
        if (w.equals("null")) return null;
        return w.matches("-?\\d+") ? (Object) Long.valueOf(w) : Double.valueOf(w);
    }
}
