// Part of the backend stand-in: one request as a handler sees it (path segments after /api/v1/, the
// params from the query, a url-encoded or a multipart body, the headers, and the user its token names).
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Call {

    public final Backend backend;
    public final String method;
    /** The path after /api/v1/ (or after /), split on "/". */
    final List<String> segments;
    /** The segments after the endpoint's own, e.g. ["id", "12"] for category/getareas/id/12. */
    List<String> args;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, List<byte[]>> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private final HttpExchange exchange;

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(api/v1/)?", "");
        segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A path segment after the endpoint's own, by index; null if absent. */
    public String arg(int index) {
        return index < args.size() ? args.get(index) : null;
    }

    /** The segment after a named one, e.g. path("id") of .../id/12 is "12"; null if absent. */
    public String path(String name) {
        int i = args.indexOf(name);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : null;
    }

    public String param(String name) {
        return params.get(name);
    }

    public int paramInt(String name, int fallback) {
        String value = params.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A param the app sends through Hasher.encode, decoded; null if absent or not decodable. */
    public String encodedParam(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : Codec.decode(value);
    }

    /** The bytes of an uploaded file part, by its part name; null if absent. */
    public byte[] file(String name) {
        return files.containsKey(name) ? files.get(name).get(0) : null;
    }

    /** The bytes of every uploaded file part of that name (e.g. "files[]"), in order; empty if none. */
    public List<byte[]> files(String name) {
        return files.containsKey(name) ? files.get(name) : new ArrayList<byte[]>();
    }

    /** The file name an uploaded file part was sent with, by its part name; null if absent. */
    public String fileName(String name) {
        return fileNames.get(name);
    }

    /** The exchange itself, for a handler that writes its own answer (e.g. an event stream) and returns null. */
    public HttpExchange exchange() {
        return exchange;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user the "token" header names, or null when there is no valid token. */
    public JsonObject userOrNull() {
        String token = header("token");
        String text = token == null || token.isEmpty() ? null : Codec.decode(token);
        String[] fields = text == null ? new String[0] : text.split("\\|\\|");
        return fields.length < 2 ? null : backend.getStore().byId("users", fields[1]);
    }

    /** The user the "token" header names; answers "没有登录" (the app then clears its token) when none. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Backend.Fail("没有登录");
        }
        return user;
    }

    /** The logged-in user's id (see user()). */
    public String uid() {
        return Store.id(user());
    }

    /** The logged-in user's records of a collection (ownerField holds their id), newest first. */
    public List<JsonObject> mine(String collection, String ownerField) {
        return backend.getStore().newest(collection, ownerField, uid());
    }

    /** The logged-in user's record of that id (ownerField holds their id); fails when it isn't theirs. */
    public JsonObject own(String collection, String ownerField, String recordId) {
        JsonObject item = backend.getStore().byId(collection, recordId);
        if (item == null || !uid().equals(Store.text(item, ownerField))) {
            throw new Backend.Fail("记录不存在");
        }
        return item;
    }

    /** A page number: the path segment at that index after the endpoint's own; 0 if absent or not a number. */
    public int pageArg(int index) {
        try {
            return index < args.size() ? Integer.parseInt(args.get(index).trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The answer of one page of 10 of the items, its number from pageArg(index); an empty page answers 400 "暂无数据". */
    public <T> Backend.Reply listPage(List<T> items, int index) {
        return listPage(items, pageArg(index), "暂无数据");
    }

    /** The answer of one page of 10 of the items (pages from 0); an empty page answers 400 with the text empty. */
    public static <T> Backend.Reply listPage(List<T> items, int page, String empty) {
        List<T> list = page(items, page, 10);
        if (list.isEmpty()) {
            throw new Backend.Fail(empty);
        }
        return Backend.Reply.data(list);
    }

    /** The items of one page, page counted from 0 (an endpoint whose app side counts from 1 passes page - 1). */
    public static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, page * size);
        return from >= items.size() ? new ArrayList<T>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            if (headers.contains("filename=\"")) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.put(name, new String(between(headers, "filename=\"", "\"").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start, String end) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf(end, i + start.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
