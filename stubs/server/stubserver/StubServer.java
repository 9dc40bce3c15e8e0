package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's HTTP backend, which can't be had. It listens on loopback at the address
 * that the system property dorlaria.baseUrl names (the app reads the same property), keeps its
 * state in memory, seeded from the data files in seed/ beside it, and computes every reply from the
 * request. Replies are JSON {code, msg, data}: "1001" success, "1010" log in again (an unknown
 * token), "1002" refused, with the reason in msg. Files uploaded to it and the files/ beside it are
 * served under /files/, the pages of the seed under /pages/.
 */
public class StubServer {
    public static final String OK = "1001";
    public static final String RELOGIN = "1010";
    public static final String REFUSED = "1002";

    private static StubServer instance;

    /** The address the app is pointed at, such as http://127.0.0.1:18183. */
    public final String base;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** token → ownerId of the sessions that logged in. */
    final Map<String, String> sessions = new HashMap<>();
    /** The whole state: one array of records per table. */
    JsonObject db;

    /** An endpoint: the reply to one call. */
    interface Api {
        JsonObject handle(Call call) throws Exception;
    }

    /** Thrown where a call's token names no session. */
    static class Relogin extends Exception {
    }

    private StubServer(String base) throws IOException {
        this.base = base;
        URI uri = URI.create(base);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        http.createContext("/", this::serve);
        http.start();
        Accounts.register(this);
        Uploads.register(this);
        Messages.register(this);
        Home.register(this);
        Ledger.register(this);
        Drivers.register(this);
        Waybills.register(this);
        Cars.register(this);
        Owners.register(this);
        reset();
    }

    /** Starts the server once, at the address of dorlaria.baseUrl. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer(System.getProperty("dorlaria.baseUrl", "http://127.0.0.1:18183"));
        }
        return instance;
    }

    /** Back to the seed data, with no sessions, codes or uploads. */
    public synchronized void reset() throws IOException {
        db = new JsonObject();
        File dir = new File(URI.create(StubServer.class.getResource("/seed").toString()));
        for (File file : dir.listFiles()) {
            try (InputStreamReader in = new InputStreamReader(file.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    db.add(table.getKey(), table.getValue());
                }
            }
        }
        sessions.clear();
        uploads.clear();
        Accounts.codes.clear();
        Home.baselines.clear();
    }

    /** The code last issued to a mobile, as the SMS would have brought it. */
    public synchronized String codeSentTo(String mobile) {
        return Accounts.codes.get(mobile);
    }

    /** Logs the owner with that mobile in, as ownerLogin does: {ownerId, token}. */
    public synchronized String[] login(String mobile) {
        JsonObject session = Accounts.login(this, mobile);
        return new String[]{str(session, "ownerId"), str(session, "token")};
    }

    void route(String name, Api api) {
        apis.put("/Api/index/" + name, api);
    }

    void routeExact(String path, Api api) {
        apis.put(path, api);
    }

    // ---------------------------------------------------------------- state helpers

    /** A table of the state; tests may add records to it. */
    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, r -> value != null && value.equals(str(r, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The next free id of a table, as a string. */
    String nextId(String table, String key) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, Integer.parseInt(str(row.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A new record with those fields of a record, as strings ("" where absent). */
    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.addProperty(key, str(from, key));
        }
        return to;
    }

    /** One page of rows, pages counted from 1. */
    static JsonArray page(List<JsonObject> rows, String pageNumber, String pageSize) {
        int page = Math.max(1, Integer.parseInt(pageNumber));
        int size = Integer.parseInt(pageSize);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i).deepCopy());
        }
        return list;
    }

    static JsonObject listOf(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Absolute address of a file this server serves. */
    String fileUrl(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + "/files/" + path;
    }

    String store(String name, byte[] bytes) {
        String path = "upload/" + (uploads.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put(path, bytes);
        return path;
    }

    // ---------------------------------------------------------------- replies

    static JsonObject ok(String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("msg", msg);
        reply.add("data", new Gson().toJsonTree(data));
        return reply;
    }

    static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    static JsonObject fail(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    static JsonObject fail(String msg) {
        return fail(REFUSED, msg);
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its form values (query, urlencoded or multipart) and uploaded files. */
    class Call {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<Upload>> files = new LinkedHashMap<>();
        /** A raw body (neither a form nor a JSON object), as OkGo's upBytes and upFile send it. */
        byte[] body = new byte[0];

        /** A form value, "" where it was not sent. */
        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** The owner of the call's token. */
        String owner() throws Relogin {
            String owner = sessions.get(p("token"));
            if (owner == null) {
                throw new Relogin();
            }
            return owner;
        }
    }

    static class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/pages/") && db.getAsJsonObject("pages").has(path.substring(7))) {
                send(exchange, 200, "text/html;charset=utf-8", str(db.getAsJsonObject("pages"), path.substring(7)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = apis.get(path);
            if (api == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = parse(exchange);
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = api.handle(call);
                } catch (Relogin e) {
                    reply = fail(RELOGIN, "登录已失效，请重新登录");
                }
            }
            System.out.println("[stub] " + path + " " + call.params + " -> " + reply.get("code"));
            send(exchange, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(path);
        }
        if (bytes == null) {
            InputStream in = StubServer.class.getResourceAsStream("/files/" + path);
            if (in == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            bytes = readAll(in);
        }
        String type = URLConnection.getFileNameMap().getContentTypeFor(path);
        send(exchange, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Call parse(HttpExchange exchange) throws IOException {
        Call call = new Call();
        decodeForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (!readJson(body, call.params)) {
            call.body = body;
        }
        return call;
    }

    /**
     * A body that is a JSON object (OkGo's upJson, or upString with JSON text) is read as the form
     * values: its members that are not objects or arrays, by name.
     */
    private static boolean readJson(byte[] body, Map<String, String> into) {
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return false;
        }
        if (!json.isJsonObject()) {
            return false;
        }
        for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
            if (member.getValue().isJsonPrimitive()) {
                into.put(member.getKey(), member.getValue().getAsString());
            }
        }
        return true;
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body at its boundary; a part with a filename is a file. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename == null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                call.files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(filename, type, content));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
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

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
