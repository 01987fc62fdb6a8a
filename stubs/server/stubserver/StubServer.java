package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP server (which can't be had here), written from the app's calls.
 * It binds 127.0.0.1 and answers:
 * <ul>
 * <li>{@code POST /example/app/interface/<name>} with form fields (url-encoded, or multipart for
 * uploadimage): the handler registered under that name answers JSON with code, msg and rows;</li>
 * <li>{@code GET /example/wap/getabout?aboutCode=...}: the agreement and about pages as HTML;</li>
 * <li>{@code GET /example/upload/<path>}: the uploaded files, the image address in getappconfig.</li>
 * </ul>
 * State is kept in memory ({@link Store}); reference data comes from one data file.
 *
 * <p>Usage, from the project root:
 * <pre>
 *   java -Dstub.port=8100 -Dstub.data=stubs/server/data.json -cp &lt;classes&gt;:&lt;gson&gt;:&lt;zxing core&gt; stubserver.StubServer
 * </pre>
 * Settings (system properties): {@code stub.port} (default 8100, used by main only) and
 * {@code stub.data} (default {@code stubs/server/data.json}, relative to the working directory).
 * In tests: {@code StubServer s = StubServer.start(0);} (any free port), {@code s.port()},
 * {@code s.store().lastCode(phone)}, {@code s.stop()}.
 *
 * <p>Areas add their calls in classes of their own, each with a static {@code register(StubServer)}
 * that calls {@link #on} (or {@link #onUpload}) once per call name; {@link #start} calls each
 * area's register. Handlers run one at a time, holding the store's lock. The static helpers here
 * are shared by the areas: the answers of the Alipay and WeChat stand-ins, data file lookups, and
 * small field and time helpers; {@link Store} has the ones on records.
 */
public class StubServer {

    private static final String BASE_PATH = "/example/";
    private static final String CALL_PATH = BASE_PATH + "app/interface/";
    private static final String ABOUT_PATH = BASE_PATH + "wap/getabout";
    private static final String UPLOAD_PATH = BASE_PATH + "upload/";

    /** Answers one call from its form fields; the returned object is sent as JSON. */
    public interface Handler {
        Object handle(Map<String, String> fields);
    }

    /** Like {@link Handler}, for multipart calls: also gets the file parts by field name. */
    public interface UploadHandler {
        Object handle(Map<String, String> fields, Map<String, Upload> files);
    }

    /** One file part of a multipart request. */
    public static class Upload {
        public final String fileName;
        public final byte[] content;

        Upload(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    /** Thrown from a handler (or a helper it calls) to answer {@code fail(code, msg)}. */
    public static class Refused extends RuntimeException {
        public final String code;

        public Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, UploadHandler> handlers = new HashMap<>();
    private final Store store = new Store();
    private final JsonObject data;
    private HttpServer http;

    private StubServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.getInteger("stub.port", 8100));
        System.out.println("Stub server at " + s.baseUrl() + " (data: " + dataPath() + ")");
    }

    /** Loads the data file, registers every area's calls and starts serving; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(dataPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        StubServer s = new StubServer(data);
        AccountApi.register(s);
        ServiceApi.register(s);
        UserApi.register(s);
        OrderApi.register(s);
        HomeApi.register(s);
        SalesApi.register(s);
        FindCarApi.register(s);
        CatalogApi.register(s);
        ConfigApi.register(s);
        MarketApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    private static Path dataPath() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The data file's content; handlers read it, tests may change it (e.g. the app version). */
    public JsonObject data() {
        return data;
    }

    /** The address the app's InterfaceConstants should use, e.g. "http://127.0.0.1:8100/example/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    /** Where uploaded files are served; getappconfig gives it as rows.imagehttp. */
    public String imageUrl() {
        return "http://127.0.0.1:" + port() + UPLOAD_PATH;
    }

    /** Replaces "{server}" in a text from the data file by {@link #baseUrl()}. */
    public String fill(String text) {
        return text.replace("{server}", baseUrl());
    }

    /** Registers the handler of one call name; a name can be registered once. */
    public void on(String name, final Handler handler) {
        onUpload(name, (fields, files) -> handler.handle(fields));
    }

    public void onUpload(String name, UploadHandler handler) {
        if (handlers.put(name, handler) != null) {
            throw new IllegalStateException("call registered twice: " + name);
        }
    }

    /** {"code":"0","msg":"操作成功","rows":rows}; the map is open for more keys (e.g. "total"). */
    public static Map<String, Object> ok(Object rows) {
        return ok("操作成功", rows);
    }

    public static Map<String, Object> ok(String msg, Object rows) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("msg", msg);
        answer.put("rows", rows);
        return answer;
    }

    /** {"code":code,"msg":msg}: the server refuses. "-99" is kept for an unknown token. */
    public static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /**
     * One page of the records, as the app asks for it with pageNo (from 1) and pageSize (10 when
     * missing), answered as ok(rows) with "total" set to the count of all records.
     */
    public static Map<String, Object> page(List<? extends Object> all, Map<String, String> fields) {
        int no = fields.get("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(fields.get("pageNo")));
        int size = fields.get("pageSize") == null ? 10 : Integer.parseInt(fields.get("pageSize"));
        int from = Math.min(all.size(), (no - 1) * size);
        Map<String, Object> answer = ok(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))));
        answer.put("total", all.size());
        return answer;
    }

    /** The user of the form field userToken; an unknown or missing token refuses the call with "-99". */
    public Store.User requireUser(Map<String, String> fields) {
        Store.User user = store.userByToken(fields.get("userToken"));
        if (user == null) {
            throw new Refused("-99", "登录已失效，请重新登录");
        }
        return user;
    }

    /** Like {@link #requireUser}, for calls that need a verified company: "-98" sends the app to the verification forms. */
    public Store.User requireVerified(Map<String, String> fields) {
        Store.User user = requireUser(fields);
        if (user.checkStatus != 1) {
            throw new Refused("-98", "请先完成企业认证");
        }
        return user;
    }

    // ---- payments through Alipay and WeChat: both are stand-ins here, nothing is paid through them

    /** The order string the app hands to Alipay. */
    public static String aliPayOrder(String orderNo, String amount, String subject) {
        return "out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + subject;
    }

    /**
     * The parameters the app hands to WeChat, "stub" standing for the partner id and the sign;
     * packageKey is "packageX" or "package", as the screen's bean reads it.
     */
    public static Map<String, Object> weChatPay(String prepayId, String packageKey) {
        return weChatPay(prepayId, packageKey, "stub", Long.toHexString(System.nanoTime()));
    }

    /** As above, with what stands for the partner id and the sign, and the nonce. */
    public static Map<String, Object> weChatPay(String prepayId, String packageKey, String stub, String nonce) {
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("appid", "YOUR_WECHAT_APP_ID");
        rows.put("partnerid", stub);
        rows.put("prepayid", prepayId);
        rows.put(packageKey, "Sign=WXPay");
        rows.put("noncestr", nonce);
        rows.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        rows.put("sign", stub);
        return rows;
    }

    /**
     * The answer of a pay call for payType 1 (Alipay's order string) or 2 (WeChat's parameters,
     * prepay id "stub" + orderNo); the order stays unpaid. Null for 3: the caller takes the
     * balance. Any other payType is refused.
     */
    public static Map<String, Object> payOutside(String payType, String orderNo, String amount, String subject) {
        if ("1".equals(payType)) {
            return ok(aliPayOrder(orderNo, amount, subject));
        }
        if ("2".equals(payType)) {
            return ok(weChatPay("stub" + orderNo, "packageX"));
        }
        if (!"3".equals(payType)) {
            throw new Refused("1", "请选择支付方式");
        }
        return null;
    }

    // ---- small helpers the areas share

    /** The entry of a data file list with the id, or null. */
    public static JsonObject entry(Iterable<JsonElement> list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {id, name} of an area, province, city or region of the data file. */
    public static Map<String, Object> place(JsonObject place) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", place.get("id").getAsLong());
        row.put("name", place.get("name").getAsString());
        return row;
    }

    /** Great-circle distance in km. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** An order number: the prefix, the time to the second ("yyyyMMddHHmmss") and the record's id. */
    public static String orderNo(String prefix, Object id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    /** Now as the records keep times: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** True for a missing or blank field. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The field, or "" when it is missing. */
    public static String text(String text) {
        return text == null ? "" : text;
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(CALL_PATH)) {
                call(ex, path.substring(CALL_PATH.length()));
            } else if (path.equals(ABOUT_PATH)) {
                about(ex);
            } else if (path.startsWith(UPLOAD_PATH)) {
                file(ex, path.substring(UPLOAD_PATH.length()));
            } else if (path.startsWith(BASE_PATH + "download/")) {
                // the app update that getappconfig announces
                file(ex, path.substring(BASE_PATH.length()));
            } else {
                send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private void call(HttpExchange ex, String name) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Map<String, Upload> files = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), fields, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        UploadHandler handler = handlers.get(name);
        Object answer;
        synchronized (store) {
            if (handler == null) {
                answer = fail("404", "未知接口：" + name);
            } else {
                try {
                    answer = handler.handle(fields, files);
                } catch (Refused r) {
                    answer = fail(r.code, r.getMessage());
                }
            }
        }
        String json = gson.toJson(answer);
        System.out.println("[stub] " + name + " -> " + (json.length() > 200 ? json.substring(0, 200) + "..." : json));
        send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void about(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        JsonElement page = data.getAsJsonObject("about").get(String.valueOf(query.get("aboutCode")));
        if (page == null) {
            send(ex, 404, "text/html;charset=utf-8", html("页面不存在", "<p>页面不存在</p>"));
            return;
        }
        String title = page.getAsJsonObject().get("title").getAsString();
        StringBuilder body = new StringBuilder();
        for (JsonElement p : page.getAsJsonObject().getAsJsonArray("paragraphs")) {
            body.append("<p>").append(escape(p.getAsString())).append("</p>\n");
        }
        send(ex, 200, "text/html;charset=utf-8", html(title, body.toString()));
    }

    private static byte[] html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body>\n<h3>" + escape(title) + "</h3>\n"
                + body + "</body></html>\n";
        return page.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] content = store.file(path);
        if (content == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = path.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, 200, type, content);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads "a=1&b=%E4%BD%A0" (UTF-8, url-encoded) into fields. */
    private static void parseForm(String text, Map<String, String> fields) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private static String boundary(String contentType) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) {
            throw new IllegalArgumentException("multipart without boundary: " + contentType);
        }
        return m.group(1);
    }

    /** Splits a multipart/form-data body: text parts go to fields, file parts to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // the closing delimiter
            }
            start += 2; // the line break after the delimiter
            int next = indexOf(body, delimiter, start);
            int headStop = indexOf(body, headEnd, start);
            if (next < 0 || headStop < 0 || headStop > next) {
                break;
            }
            String head = new String(body, start, headStop - start, StandardCharsets.UTF_8);
            // the part's content ends with the line break before the next delimiter
            byte[] content = Arrays.copyOfRange(body, headStop + headEnd.length, next - 2);
            Matcher name = NAME.matcher(head);
            if (name.find()) {
                Matcher fileName = FILE_NAME.matcher(head);
                if (fileName.find()) {
                    files.put(name.group(1), new Upload(fileName.group(1), content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
