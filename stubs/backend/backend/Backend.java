// Stand-in for the app's server (https://api.recruit.example/api/v1/..., /index/..., the other ".example"
// hosts): a small HTTP server on loopback that answers the app's endpoints from in-memory state seeded by
// data.json. Each area registers its endpoints in its own *Routes class, listed in ROUTES.
// Start: java -cp <classes>:gson.jar -Dgarlavo.hasher.key=<key> backend.Backend [port] [data.json]
// and point the app at it with -Dgarlavo.backend=<printed base URL>.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Backend {

    /** The setting the app's HTTP layer (com.sd.lib.http) reads for this server's address. */
    public static final String ADDRESS_PROPERTY = "garlavo.backend";
    /** The data file to seed from, when none is given; default stubs/backend/data.json. */
    public static final String DATA_PROPERTY = "garlavo.backend.data";

    /** One class per area; a later area adds its own here. */
    static final Routes[] ROUTES = {new AuthRoutes(), new UserRoutes(), new IndexRoutes(), new CategoryRoutes(), new ResumeRoutes(), new RecordRoutes(), new NewsRoutes(), new WalletRoutes(), new ImRoutes(), new SchoolRoutes(), new CommunityRoutes(), new ServiceRoutes(), new ExamRoutes(), new AccountRoutes(), new HrRoutes(), new JobRoutes()};

    /** One endpoint: gets the request, returns the reply (or throws Fail), or null when it answered itself (a stream). */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** A group of endpoints of one area. */
    public interface Routes {
        void register(Backend backend);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final File dataFile;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Map<String, String>> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Random random = new Random();
    private Store store;
    private HttpServer server;

    public Backend() {
        this(0, null);
    }

    /** port 0 takes a free port; dataFile null takes the DATA_PROPERTY setting or the default file. */
    public Backend(int port, File dataFile) {
        this.port = port;
        this.dataFile = dataFile != null ? dataFile
                : new File(System.getProperty(DATA_PROPERTY, "stubs/backend/data.json"));
        for (Routes routes : ROUTES) {
            routes.register(this);
        }
    }

    /** Registers an endpoint by its path after /api/v1/ (or after / for index/..., app/...), e.g. "login/user". */
    public void route(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Loads the data file and starts listening; returns the base URL (http://127.0.0.1:port). */
    public synchronized String start() throws IOException {
        store = new Store(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return getBaseUrl();
    }

    /** Not synchronized while stopping: HttpServer.stop waits for a request in progress, which needs the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The in-memory state (what the data file seeded plus what requests changed). */
    public Store getStore() {
        return store;
    }

    /** The last SMS code sent to a phone, whatever its purpose; null if none. */
    public synchronized String getLastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Sends (records) a new 6-digit code for a phone and a purpose (signup, reg, fpwd, ...). */
    synchronized String sendSmsCode(String phone, String purpose) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.computeIfAbsent(phone, k -> new HashMap<>()).put(purpose, code);
        lastSms.put(phone, code);
        System.out.println("backend: SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** True when code is the one sent to phone for purpose; a matching code is used up. */
    synchronized boolean useSmsCode(String phone, String purpose, String code) {
        Map<String, String> codes = smsCodes.get(phone);
        if (codes == null || code == null || !code.equals(codes.get(purpose))) {
            return false;
        }
        codes.remove(purpose);
        return true;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Call call = new Call(this, exchange);
            Handler handler = null;
            String key = null;
            for (int n = Math.min(3, call.segments.size()); n >= 1 && handler == null; n--) {
                key = String.join("/", call.segments.subList(0, n));
                handler = handlers.get(key);
            }
            if (handler == null) {
                send(exchange, 404, GSON.toJson(Reply.fail(404, "no endpoint " + path)));
                return;
            }
            call.args = call.segments.subList(key.split("/").length, call.segments.size());
            Reply reply;
            try {
                synchronized (this) {
                    reply = handler.handle(call);
                }
            } catch (Fail fail) {
                reply = Reply.fail(fail.status, fail.getMessage());
            }
            if (reply != null) {
                send(exchange, 200, GSON.toJson(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, GSON.toJson(Reply.fail(500, String.valueOf(e))));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dataFile.getParentFile(), "files"), name);
        byte[] uploaded = store.file(name);
        if (uploaded == null && (name.contains("..") || !file.isFile())) {
            send(exchange, 404, "");
            return;
        }
        byte[] body = uploaded != null ? uploaded : Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The envelope the app parses: status first (the app looks for a leading {"status":400,), msg, then data or other fields. */
    public static final class Reply extends LinkedHashMap<String, Object> {
        private Reply(int status, String msg) {
            put("status", status);
            put("msg", msg);
        }

        public static Reply ok() {
            return new Reply(200, "");
        }

        public static Reply data(Object data) {
            return ok().with("data", data);
        }

        public static Reply fail(int status, String msg) {
            return new Reply(status, msg);
        }

        public Reply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    /** Thrown by a handler to answer with an error status and message (400 unless given). */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(String msg) {
            this(400, msg);
        }

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /**
     * The request WeChat Pay needs to pay a prepared order (OrderInfo). Paying happens with WeChat, which is not
     * here: nothing marks an order paid from it.
     */
    static JsonObject wxPrepay(String prepayId) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject info = new JsonObject();
        info.addProperty("appid", "wx0000000000000000");
        info.addProperty("partnerid", "1900000000");
        info.addProperty("prepayid", prepayId);
        info.addProperty("noncestr", nonce);
        info.addProperty("timestamp", timestamp);
        info.addProperty("package_str", "Sign=WXPay");
        info.addProperty("paySign", Codec.md5(prepayId + nonce + timestamp).toUpperCase());
        return info;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? new File(args[1]) : null);
        System.out.println(backend.start());
    }
}
